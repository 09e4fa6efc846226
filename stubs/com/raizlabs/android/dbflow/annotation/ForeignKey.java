/*
 * Small replacement of DBFlow 4's @ForeignKey annotation (com.raizlabs.android.dbflow), written from the app's
 * callers. It keeps the library's name and only the members the app uses; the work is done on
 * android.database.sqlite.
 */
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface ForeignKey {
    boolean stubbedRelationship() default false;
}
