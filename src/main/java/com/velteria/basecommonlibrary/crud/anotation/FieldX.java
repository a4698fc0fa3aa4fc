package com.velteria.basecommonlibrary.crud.anotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * add the extra information to field of entity class
 */
@Target({ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldX {
    // Display name of the field. It is required because it has no default, and runtime retention
    // lets it be read by reflection.
    String name();
    /**
     * identify field can do fuzzy search
     */
    boolean fuzzySearch() default false;

    /**
     * identify field can be altered in batch
     */
    boolean batchAlter() default false;
}
