/*
 * A method annotation that carries a free-text description, empty by default. It is documented and
 * kept at runtime, so it can be read through reflection.
 */
package com.rentevik.reachview3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.METHOD)
public @interface MethodDescription {
    public String value() default "";
}
