package com.elnetec.domain.feature.playback.exo.crypt;

import com.google.android.exoplayer2.upstream.DataSource;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Every data source created here gets its own Cipher instance of the same algorithm and provider,
 * and each source initialises it when opened.
 */
public class LegacyEncryptedDataSourceFactory implements DataSource.Factory {

  private Cipher cipher;
  private SecretKeySpec keySpec;
  private IvParameterSpec ivSpec;

  public LegacyEncryptedDataSourceFactory(Cipher cipher, SecretKeySpec keySpec, IvParameterSpec ivSpec) {
    this.cipher = cipher;
    this.keySpec = keySpec;
    this.ivSpec = ivSpec;
  }

  @Override
  public LegacyEncryptedFileDataSource createDataSource() {
    Cipher sourceCipher;
    try {
      sourceCipher = Cipher.getInstance(cipher.getAlgorithm(), cipher.getProvider());
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
    return new LegacyEncryptedFileDataSource(sourceCipher, keySpec, ivSpec);
  }
}
