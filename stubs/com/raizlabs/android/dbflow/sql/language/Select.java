/*
 * Small replacement of DBFlow 4's Select (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/** SELECT of some columns (all when none are named), or of their COUNT. */
public class Select {
    private final String columns;
    private final boolean count;

    public Select(IProperty... properties) {
        this(join(properties), false);
    }

    private Select(String columns, boolean count) {
        this.columns = columns;
        this.count = count;
    }

    static Select countOf(IProperty... properties) {
        String inner = properties == null || properties.length == 0 ? "*" : join(properties);
        return new Select("COUNT(" + inner + ")", true);
    }

    private static String join(IProperty... properties) {
        if (properties == null || properties.length == 0) {
            return "*";
        }
        StringBuilder builder = new StringBuilder();
        for (IProperty property : properties) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(property.getQuery());
        }
        return builder.toString();
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>("SELECT " + columns + " FROM ", table, count ? From.Kind.COUNT : From.Kind.SELECT);
    }
}
