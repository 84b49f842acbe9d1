/*
 * Marks methods and constructors for AspectUtil.onDebugTrace; CLASS retention keeps it in bytecode
 * for weaving but not for reflection.
 */
package com.dramelio.recopos.app.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD})
public @interface DebugTrace {}
