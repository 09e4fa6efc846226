// Stand-in for ExoPlayer 2's DefaultDownloadIndex: a small replacement written from the app's
// callers. Keeps downloads in a table of the DatabaseProvider's database.
package com.google.android.exoplayer2.offline;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.database.DatabaseProvider;
import java.util.ArrayList;
import java.util.List;

/**
 * Persists only id, URI, MIME type and the state and progress fields; ExoPlayer's index also keeps
 * stream keys, key set id, custom cache key and request data, and versions its table.
 */
public final class DefaultDownloadIndex implements WritableDownloadIndex {
  private static final String TABLE = "downloads";
  private static final String[] COLUMNS = {"id", "uri", "mime_type", "state", "start_time_ms",
      "update_time_ms", "content_length", "stop_reason", "failure_reason", "bytes_downloaded",
      "percent_downloaded"};

  private final DatabaseProvider databaseProvider;
  private boolean created;

  public DefaultDownloadIndex(DatabaseProvider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  private synchronized void ensureTable() {
    if (created) return;
    databaseProvider.getWritableDatabase().execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
        + " (id TEXT PRIMARY KEY NOT NULL, uri TEXT NOT NULL, mime_type TEXT,"
        + " state INTEGER NOT NULL, start_time_ms INTEGER NOT NULL,"
        + " update_time_ms INTEGER NOT NULL, content_length INTEGER NOT NULL,"
        + " stop_reason INTEGER NOT NULL, failure_reason INTEGER NOT NULL,"
        + " bytes_downloaded INTEGER NOT NULL, percent_downloaded REAL NOT NULL)");
    created = true;
  }

  @Nullable
  @Override
  public Download getDownload(String id) {
    ensureTable();
    // SQLite errors pass through as they are; ExoPlayer's index wraps them in DatabaseIOException.
    try (Cursor c = databaseProvider.getReadableDatabase().query(TABLE, COLUMNS, "id = ?",
        new String[] {id}, null, null, null)) {
      return c.moveToFirst() ? fromCursor(c) : null;
    }
  }

  @Override
  public DownloadCursor getDownloads(int... states) {
    ensureTable();
    String selection = null;
    if (states.length > 0) {
      StringBuilder sb = new StringBuilder("state IN (");
      for (int i = 0; i < states.length; i++) sb.append(i == 0 ? "" : ",").append(states[i]);
      selection = sb.append(')').toString();
    }
    List<Download> downloads = new ArrayList<>();
    try (Cursor c = databaseProvider.getReadableDatabase().query(TABLE, COLUMNS, selection, null,
        null, null, "start_time_ms ASC")) {
      while (c.moveToNext()) downloads.add(fromCursor(c));
    }
    // Every matching row is read into a list up front; ExoPlayer's cursor reads the database rows
    // lazily.
    return new DownloadCursor(downloads);
  }

  @Override
  public void putDownload(Download d) {
    ensureTable();
    ContentValues v = new ContentValues();
    v.put("id", d.request.id);
    v.put("uri", d.request.uri.toString());
    v.put("mime_type", d.request.mimeType);
    v.put("state", d.state);
    v.put("start_time_ms", d.startTimeMs);
    v.put("update_time_ms", d.updateTimeMs);
    v.put("content_length", d.contentLength);
    v.put("stop_reason", d.stopReason);
    v.put("failure_reason", d.failureReason);
    v.put("bytes_downloaded", d.getBytesDownloaded());
    v.put("percent_downloaded", d.getPercentDownloaded());
    databaseProvider.getWritableDatabase().insertWithOnConflict(TABLE, null, v,
        SQLiteDatabase.CONFLICT_REPLACE);
  }

  @Override
  public void removeDownload(String id) {
    ensureTable();
    databaseProvider.getWritableDatabase().delete(TABLE, "id = ?", new String[] {id});
  }

  private static Download fromCursor(Cursor c) {
    DownloadRequest request = new DownloadRequest(c.getString(0), Uri.parse(c.getString(1)),
        c.isNull(2) ? null : c.getString(2));
    return new Download(request, c.getInt(3), c.getLong(4), c.getLong(5), c.getLong(6),
        c.getInt(7), c.getInt(8), c.getLong(9), c.getFloat(10));
  }
}
