/*
 * Serves an encrypted local file to ExoPlayer as a DataSource, decrypting it while it is read.
 * open() wraps the file named by the DataSpec URI path in a decrypting stream, jumps to the
 * requested position by skipping ciphertext and re-deriving the counter for that block, then fixes
 * how many bytes may be read. read() hands out decrypted bytes while counting bytesRemaining down.
 * close() releases the stream so the source can be opened again.
 */
package com.elnetec.domain.feature.playback.exo.crypt;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class LegacyEncryptedFileDataSource implements DataSource {

  private Cipher cipher;
  private SecretKeySpec keySpec;
  private IvParameterSpec ivSpec;
  private Uri uri;
  private EncryptedFileInputStream stream;
  /**
   * Bytes still allowed to be read, or C.LENGTH_UNSET when the length is unknown; zero makes
   * read() report end of input.
   */
  private long bytesRemaining;
  /**
   * Guards open(): a second open() before close() returns the current count without touching the
   * file again.
   */
  private boolean opened;

  public LegacyEncryptedFileDataSource(Cipher cipher, SecretKeySpec keySpec, IvParameterSpec ivSpec) {
    this.cipher = cipher;
    this.keySpec = keySpec;
    this.ivSpec = ivSpec;
  }

  /**
   * Listeners are discarded, so this source reports no transfer events.
   */
  @Override
  public void addTransferListener(TransferListener transferListener) {

  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    if (opened) {
      return bytesRemaining;
    }
    this.uri = dataSpec.uri;
    try{
      // Order matters: the stream must exist before the seek, and the length is resolved after the
      // seek so available() counts only what lies past the position.
      openFile();
      seekToPosition(dataSpec);
      resolveLength(dataSpec);
    } catch (IOException e) {
      // Failures come out as the source's own exception type; opened stays false.
      throw new LegacyEncryptedFileDataSourceException(e);
    }
    opened = true;
    return bytesRemaining;
  }

  private void resolveLength(DataSpec dataSpec) throws IOException {
    if(dataSpec.length != C.LENGTH_UNSET) {
      bytesRemaining = dataSpec.length;
    } else {
      // available() returns an int, so the estimate tops out at Integer.MAX_VALUE, and that value
      // is taken to mean the length is unknown.
      bytesRemaining = stream.available();
      if (bytesRemaining == Integer.MAX_VALUE) {
        bytesRemaining = C.LENGTH_UNSET;
      }
    }
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    // A zero-length request returns 0 even when the source is exhausted, because it is checked
    // before the end condition.
    if (readLength == 0) {
      return 0;
    } else if (bytesRemaining == 0) {
      return C.RESULT_END_OF_INPUT;
    }
    int bytesRead = readInputToBuffer(buffer, offset, readLength);
    // Reaching end of file is an error only when a length was promised; with an unknown length it
    // is a normal end.
    if(bytesRead == C.RESULT_END_OF_INPUT){
      if(bytesRemaining != C.LENGTH_UNSET) {
        throw new LegacyEncryptedFileDataSourceException(new EOFException());
      }else {
        return C.RESULT_END_OF_INPUT;
      }
    }
    // Example: with 100 bytes remaining and 64 read, 36 remain; an unknown length is never
    // decremented.
    if (bytesRemaining != C.LENGTH_UNSET) {
      bytesRemaining -= bytesRead;
    }
    return bytesRead;
  }

  @Override
  public Uri getUri() {
    return uri;
  }

  @Override
  public Map<String, List<String>> getResponseHeaders() {
    return Collections.emptyMap();
  }

  @Override
  public void close() throws IOException {
    uri = null;
    try {
      if (stream != null) {
        stream.close();
      }
    } catch (IOException e) {
      throw new LegacyEncryptedFileDataSourceException(e);
    } finally {
      // Runs even when closing the stream threw, so the source is always left ready for another
      // open().
      stream = null;
      if (opened) {
        opened = false;
      }
    }
  }

  /**
   * Limits a request to bytesRemaining, e.g. 10 remaining and a 4096 request gives 10; the cast
   * fits because the minimum is never above src.
   */
  private int clampToRemaining(int src) {
    if(bytesRemaining == C.LENGTH_UNSET) {
      return src;
    } else {
      return (int) Math.min(bytesRemaining, src);
    }
  }

  private void openFile() throws FileNotFoundException {
    // Only the URI path is used, so the URI must name a local file; a missing file raises
    // FileNotFoundException, which open() wraps.
    File file = new File(this.uri.getPath());
    EncryptedFileInputStream stream = new EncryptedFileInputStream(new FileInputStream(file), cipher, keySpec, ivSpec);
    this.stream = stream;
  }

  private void seekToPosition(DataSpec position) throws IOException {
    // Moves to the DataSpec position and re-keys the cipher so that decryption resumes in step
    // with the skipped ciphertext.
    stream.skipAndRealign(position.position);
  }

  private int readInputToBuffer(byte[] buffer, int offset, int readLength) throws IOException {
    readLength = clampToRemaining(readLength);
    int bytesRead;
    try {
      bytesRead = stream.read(buffer, offset, readLength);
    } catch (IOException e) {
      throw new LegacyEncryptedFileDataSourceException(e);
    }
    return bytesRead;
  }

  public final static class LegacyEncryptedFileDataSourceException extends IOException {
    public LegacyEncryptedFileDataSourceException(IOException e) {
      super(e);
    }

  }

  /**
   * CipherInputStream that keeps its own references to the raw stream, cipher, key and IV, so it
   * can reposition within the ciphertext and reinitialise the cipher for the new block.
   */
  public static class EncryptedFileInputStream extends CipherInputStream {
    private InputStream inputStream;

    private Cipher cipher;
    private SecretKeySpec keySpec;
    private IvParameterSpec ivSpec;

    public EncryptedFileInputStream(InputStream inputStream, Cipher cipher, SecretKeySpec keySpec, IvParameterSpec ivSpec) {
      super(inputStream, cipher);
      this.inputStream = inputStream;
      this.cipher = cipher;
      this.keySpec = keySpec;
      this.ivSpec = ivSpec;
    }
    public long skipAndRealign(long bytesCount) throws IOException {
      // Skips raw ciphertext; the code treats ciphertext and plaintext offsets as equal.
      long skipBytes = inputStream.skip(bytesCount);
      try {
        // Splits the position into whole 16-byte blocks and an offset inside the block, e.g.
        // position 100 gives diff 4 and offset 6.
        int diff = (int) (bytesCount % 16);
        long offset = (bytesCount - diff) / 16;
        // Adds the block count to the IV read as an unsigned integer, giving the counter value for
        // the block that holds the position.
        byte[] finalBlock = BigInteger.valueOf(offset).add(new BigInteger(1, ivSpec.getIV())).toByteArray();
        IvParameterSpec segmentIvSpec;
        // toByteArray drops leading zero bytes, so a short result is left-padded with zeros to 16
        // bytes.
        if (finalBlock.length < 16) {
          byte[] ivCopy = new byte[16];
          System.arraycopy(finalBlock, 0, ivCopy, 16 - finalBlock.length, finalBlock.length);
          segmentIvSpec = new IvParameterSpec(ivCopy);
        } else {
          // keep only the low 16 bytes of the advanced counter
          segmentIvSpec = new IvParameterSpec(finalBlock, finalBlock.length - 16, 16);
        }
        // Re-initialising the shared cipher with the derived counter restarts its keystream at the
        // start of that block and drops any state from earlier reads.
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, segmentIvSpec);
        // advance the keystream to the position inside the current block
        final byte[] buffer = new byte[diff];
        // For position 100 this burns 4 keystream bytes, so the next decrypted byte lines up with
        // byte 4 of block 6.
        cipher.update(buffer, 0, buffer.length, buffer);
        Arrays.fill(buffer, (byte) 0);
      } catch (Exception e) {
        // Any exception from the re-keying is swallowed and reported as zero bytes skipped; the
        // raw skip has already happened by then.
        skipBytes = 0;
      }
      return skipBytes;
    }

    @Override
    public int available() throws IOException {
      // Reports bytes left in the raw file rather than bytes the cipher holds; resolveLength
      // relies on this after the skip.
      return inputStream.available();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
      return super.read(buffer, offset, length);
    }
  }
}
