/*
 * Small replacement of DBFlow 4's @Database annotation (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface Database {
    String name() default "";

    int version();
}
