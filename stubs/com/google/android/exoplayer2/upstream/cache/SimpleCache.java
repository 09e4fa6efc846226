// Stand-in for ExoPlayer 2's SimpleCache: a small replacement written from the app's callers.
// Each resource (cache key) is one file in the cache folder, filled from byte 0 onwards; the
// resource's total length, once known, is kept in a table of the DatabaseProvider's database.
// One writer per key at a time.
package com.google.android.exoplayer2.upstream.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.database.DatabaseProvider;
import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;

public final class SimpleCache {
  private final File cacheDir;
  private final DatabaseProvider databaseProvider;
  private final String table;
  private final Set<String> writers = new HashSet<>();

  public SimpleCache(File cacheDir, NoOpCacheEvictor evictor, DatabaseProvider databaseProvider) {
    this.cacheDir = cacheDir;
    this.databaseProvider = databaseProvider;
    this.table = "cache_" + hex(cacheDir.getAbsolutePath()).substring(0, 16);
    if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
      throw new IllegalStateException("Cannot create cache folder " + cacheDir);
    }
    databaseProvider.getWritableDatabase().execSQL("CREATE TABLE IF NOT EXISTS " + table
        + " (cache_key TEXT PRIMARY KEY NOT NULL, content_length INTEGER NOT NULL)");
  }

  public File getCacheDir() {
    return cacheDir;
  }

  /** The file holding the key's bytes (it may not exist yet). */
  File fileFor(String key) {
    return new File(cacheDir, hex(key) + ".cache");
  }

  /** How many bytes from 0 are in the cache. */
  public synchronized long getCachedLength(String key) {
    File file = fileFor(key);
    return file.exists() ? file.length() : 0;
  }

  /** The resource's total length, or C.LENGTH_UNSET while it is not known. */
  public synchronized long getContentLength(String key) {
    try (Cursor c = databaseProvider.getReadableDatabase().query(table,
        new String[] {"content_length"}, "cache_key = ?", new String[] {key}, null, null, null)) {
      return c.moveToFirst() ? c.getLong(0) : C.LENGTH_UNSET;
    }
  }

  synchronized void setContentLength(String key, long contentLength) {
    ContentValues values = new ContentValues();
    values.put("cache_key", key);
    values.put("content_length", contentLength);
    databaseProvider.getWritableDatabase().insertWithOnConflict(table, null, values,
        SQLiteDatabase.CONFLICT_REPLACE);
  }

  public synchronized boolean isFullyCached(String key) {
    long length = getContentLength(key);
    return length != C.LENGTH_UNSET && getCachedLength(key) >= length;
  }

  /** Takes the key's write lock; waits for it when block is set, else gives up at once. */
  synchronized boolean startWrite(String key, boolean block) throws InterruptedException {
    while (writers.contains(key)) {
      if (!block) return false;
      wait();
    }
    writers.add(key);
    return true;
  }

  synchronized void endWrite(String key) {
    writers.remove(key);
    notifyAll();
  }

  /** Drops the key's bytes and length. */
  public synchronized void removeResource(String key) {
    File file = fileFor(key);
    if (file.exists() && !file.delete()) {
      throw new IllegalStateException("Cannot delete " + file);
    }
    databaseProvider.getWritableDatabase().delete(table, "cache_key = ?", new String[] {key});
  }

  private static String hex(String text) {
    try {
      byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"));
      StringBuilder sb = new StringBuilder();
      for (byte b : digest) sb.append(String.format("%02x", b));
      return sb.toString();
    } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }
}
