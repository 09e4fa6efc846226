package com.elnetec.domain.feature.playback.exo.crypt;

import com.google.android.exoplayer2.upstream.DataSource;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Every data source created here shares this one Cipher instance, and each source re-initialises
 * it when opened.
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
    return new LegacyEncryptedFileDataSource(cipher, keySpec, ivSpec);
  }
}
