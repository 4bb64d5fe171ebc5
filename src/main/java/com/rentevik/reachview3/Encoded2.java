/*
 * Runtime-retained annotation for method parameters, with one encoded flag that defaults to false
 * and can be read through reflection.
 */
package com.rentevik.reachview3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface Encoded2 {
    boolean encoded() default false;
}
