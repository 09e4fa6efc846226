/*
 * Small replacement of DBFlow 4's FlowLog (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.config;

import android.util.Log;

/** Logging of the database layer, at or above a minimum level. */
public final class FlowLog {
    private static final String TAG = "FlowLog";
    private static Level level = Level.E;

    private FlowLog() {
    }

    public static void setMinimumLoggingLevel(Level minimumLoggingLevel) {
        level = minimumLoggingLevel;
    }

    public enum Level {
        V(Log.VERBOSE), D(Log.DEBUG), I(Log.INFO), W(Log.WARN), E(Log.ERROR), WTF(Log.ASSERT);

        final int priority;

        Level(int priority) {
            this.priority = priority;
        }
    }
}
