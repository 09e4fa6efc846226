/*
 * Small replacement of DBFlow 4's Delete (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.sql.language;

/** DELETE FROM a table. */
public class Delete {
    public static <T> void table(Class<T> table, SQLOperator... conditions) {
        new Delete().from(table).where(conditions).execute();
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>("DELETE FROM ", table, From.Kind.DELETE);
    }
}
