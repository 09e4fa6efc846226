// Part of the stand-in for ExoPlayer 2's AES data sink and source: a small replacement written
// from the app's callers. AES/CTR keyed by the app's secret key; the counter block is the first
// 8 bytes of SHA-256(cache key) followed by the 16-byte block number of the position, so a range
// can be encrypted or decrypted from any position.
package com.google.android.exoplayer2.upstream.crypto;

import com.google.android.exoplayer2.upstream.DataSpec;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class AesCtr {
  private AesCtr() {}

  static Cipher cipherFor(byte[] secretKey, DataSpec dataSpec) {
    try {
      byte[] nonce = MessageDigest.getInstance("SHA-256")
          .digest(dataSpec.cacheKey().getBytes("UTF-8"));
      long position = dataSpec.position;
      byte[] iv = ByteBuffer.allocate(16).put(nonce, 0, 8).putLong(position / 16).array();
      Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
      cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secretKey, "AES"), new IvParameterSpec(iv));
      int skip = (int) (position % 16);
      if (skip > 0) cipher.update(new byte[skip]);
      return cipher;
    } catch (GeneralSecurityException | java.io.UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

  static void apply(Cipher cipher, byte[] in, int inOffset, int length, byte[] out, int outOffset) {
    try {
      int n = cipher.update(in, inOffset, length, out, outOffset);
      if (n != length) throw new IllegalStateException("AES/CTR returned " + n + " of " + length);
    } catch (javax.crypto.ShortBufferException e) {
      throw new IllegalStateException(e);
    }
  }
}
