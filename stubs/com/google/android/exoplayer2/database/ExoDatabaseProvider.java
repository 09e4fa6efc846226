// Stand-in for ExoPlayer 2's ExoDatabaseProvider: a small replacement written from the app's
// callers. One SQLite database file; the download index and the caches make their own tables.
package com.google.android.exoplayer2.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ExoDatabaseProvider extends SQLiteOpenHelper implements DatabaseProvider {
  private static final String DATABASE_NAME = "exo_internal.db";

  public ExoDatabaseProvider(Context context) {
    super(context.getApplicationContext(), DATABASE_NAME, null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // Tables are created by their users.
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Only one version so far.
  }
}
