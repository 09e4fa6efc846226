/*
 * Supplies DeleteGeorestrictedAudiobookInteractor to Dagger from SessionSettings, a DialogView, a
 * DeleteMediaCommand and a MediaStore. The constructor only keeps the four providers. get resolves
 * them in declaration order and hands the results to newInstance, which constructs the interactor
 * directly.
 */
package com.elnetec.interactor;

import com.elnetec.data.analytics.SessionSettings;
import com.elnetec.cache.store.MediaStore;
import com.elnetec.ui.dialog.DialogView;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlayerEngineFactory implements Factory<DeleteGeorestrictedAudiobookInteractor> {
  private final Provider<SessionSettings> sessionSettingsProvider;

  private final Provider<DialogView> dialogViewProvider;

  private final Provider<DeleteMediaCommand> deleteMediaCommandProvider;

  private final Provider<MediaStore> mediaStoreProvider;

  public PlayerEngineFactory(Provider<SessionSettings> sessionSettingsProvider,
      Provider<DialogView> dialogViewProvider,
      Provider<DeleteMediaCommand> deleteMediaCommandProvider,
      Provider<MediaStore> mediaStoreProvider) {
    this.sessionSettingsProvider = sessionSettingsProvider;
    this.dialogViewProvider = dialogViewProvider;
    this.deleteMediaCommandProvider = deleteMediaCommandProvider;
    this.mediaStoreProvider = mediaStoreProvider;
  }

  public static PlayerEngineFactory create(Provider<SessionSettings> sessionSettingsProvider,
      Provider<DialogView> dialogViewProvider,
      Provider<DeleteMediaCommand> deleteMediaCommandProvider,
      Provider<MediaStore> mediaStoreProvider) {
    return new PlayerEngineFactory(sessionSettingsProvider, dialogViewProvider, deleteMediaCommandProvider, mediaStoreProvider);
  }

  /**
   * The parameter order is fixed by the interactor constructor: settings, dialog view, delete
   * command, then the MediaStore, which is named localMediaDao here.
   */
  public static DeleteGeorestrictedAudiobookInteractor newInstance(SessionSettings sessionSettings,
      DialogView dialogView, DeleteMediaCommand ref,
      MediaStore localMediaDao) {
    return new DeleteGeorestrictedAudiobookInteractor(sessionSettings, dialogView, ref, localMediaDao);
  }

  @Override
  public DeleteGeorestrictedAudiobookInteractor get() {
    // Returns a separate interactor on each call; the DialogView in particular is whatever the
    // provider returns at call time, not one captured when the factory was made.
    return newInstance(sessionSettingsProvider.get(), dialogViewProvider.get(), deleteMediaCommandProvider.get(), mediaStoreProvider.get());
  }
}
