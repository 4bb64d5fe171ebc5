/*
 * Annotation kept at runtime for fields and methods; value gives one name, and alternate gives
 * optional extra names that default to none.
 */
package com.rentevik.reachview3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface NameAlias {
    String value();

    String[] alternate() default {};
}
