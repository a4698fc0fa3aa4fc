/*
 * Field-level annotation kept at runtime so reflection can read its string value, empty by
 * default.
 */
package com.norvonor.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldName {
    String value() default "";
}
