/*
 * Marks methods for AspectUtil.onSingleClick, which reads time() by reflection, hence RUNTIME
 * retention.
 */
package com.dramelio.recopos.app.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface SingleClick {

    //点击间隔时间
    long time() default 600L;
}
