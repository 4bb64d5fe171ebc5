package com.rentevik.reachview3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the encoding expected for the annotated parameter.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface Encoded {
    /** Name of the encoding; "binary" by default. */
    String encoding() default "binary";
    /**
     * Optional additional value; empty by default.
     */
    String value() default "";
}
