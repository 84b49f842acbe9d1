/*
 * Marks methods that AspectUtil.onCheckNetWork routes through a non-blocking network check before
 * they may run.
 */
package com.dramelio.recopos.app.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface CheckNetWork {}
