// Stand-in for ExoPlayer 2's AesCipherDataSource: a small replacement written from the app's
// callers. Decrypts what the upstream reads with the app's key (AES/CTR, see AesCtr).
package com.google.android.exoplayer2.upstream.crypto;

import android.net.Uri;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import java.io.IOException;
import javax.crypto.Cipher;

public final class AesCipherDataSource implements DataSource {
  private final byte[] secretKey;
  private final DataSource upstream;
  @Nullable private Cipher cipher;

  public AesCipherDataSource(byte[] secretKey, DataSource upstream) {
    this.secretKey = secretKey;
    this.upstream = upstream;
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    long length = upstream.open(dataSpec);
    // The nonce comes from AesCtr's SHA-256 of the cache key, while ExoPlayer uses a 64-bit FNV
    // hash, so their encrypted files are not interchangeable.
    cipher = AesCtr.cipherFor(secretKey, dataSpec);
    return length;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    int n = upstream.read(buffer, offset, readLength);
    if (n > 0) AesCtr.apply(cipher, buffer, offset, n, buffer, offset);
    return n == C.RESULT_END_OF_INPUT ? C.RESULT_END_OF_INPUT : n;
  }

  @Nullable
  @Override
  public Uri getUri() {
    return upstream.getUri();
  }

  @Override
  public void close() throws IOException {
    cipher = null;
    upstream.close();
  }
}
