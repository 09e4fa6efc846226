// Stand-in for ExoPlayer 2's AesCipherDataSink: a small replacement written from the app's
// callers. Encrypts what it is given with the app's key (AES/CTR, see AesCtr) into the wrapped sink.
package com.google.android.exoplayer2.upstream.crypto;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.upstream.DataSink;
import com.google.android.exoplayer2.upstream.DataSpec;
import java.io.IOException;
import javax.crypto.Cipher;

public final class AesCipherDataSink implements DataSink {
  private final byte[] secretKey;
  private final DataSink wrappedSink;
  @Nullable private Cipher cipher;
  private byte[] scratch = new byte[0];

  public AesCipherDataSink(byte[] secretKey, DataSink wrappedSink) {
    this.secretKey = secretKey;
    this.wrappedSink = wrappedSink;
  }

  @Override
  public void open(DataSpec dataSpec) throws IOException {
    wrappedSink.open(dataSpec);
    cipher = AesCtr.cipherFor(secretKey, dataSpec);
  }

  @Override
  public void write(byte[] buffer, int offset, int length) throws IOException {
    if (scratch.length < length) scratch = new byte[length];
    AesCtr.apply(cipher, buffer, offset, length, scratch, 0);
    wrappedSink.write(scratch, 0, length);
  }

  @Override
  public void close() throws IOException {
    cipher = null;
    wrappedSink.close();
  }
}
