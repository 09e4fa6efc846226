/*
 * Supplies RatingDialogInteractor to Dagger from PlayerSettings, a PromptCondition, a
 * DownloadAllowance and a DialogView. The four providers are kept at construction. get resolves
 * them in that order and passes the results to newInstance, so each call builds a new interactor.
 */
package com.elnetec.interactor;

import com.elnetec.download.connectivity.DownloadAllowance;
import com.elnetec.h.g.prompt.PromptCondition;
import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.ui.dialog.DialogView;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecureStoreFactory implements Factory<RatingDialogInteractor> {
  private final Provider<PlayerSettings> playerSettingsProvider;

  private final Provider<PromptCondition> promptConditionProvider;

  private final Provider<DownloadAllowance> downloadAllowanceProvider;

  private final Provider<DialogView> dialogViewProvider;

  public SecureStoreFactory(Provider<PlayerSettings> playerSettingsProvider,
      Provider<PromptCondition> promptConditionProvider,
      Provider<DownloadAllowance> downloadAllowanceProvider,
      Provider<DialogView> dialogViewProvider) {
    this.playerSettingsProvider = playerSettingsProvider;
    this.promptConditionProvider = promptConditionProvider;
    this.downloadAllowanceProvider = downloadAllowanceProvider;
    this.dialogViewProvider = dialogViewProvider;
  }

  public static SecureStoreFactory create(Provider<PlayerSettings> playerSettingsProvider,
      Provider<PromptCondition> promptConditionProvider,
      Provider<DownloadAllowance> downloadAllowanceProvider,
      Provider<DialogView> dialogViewProvider) {
    return new SecureStoreFactory(playerSettingsProvider, promptConditionProvider, downloadAllowanceProvider, dialogViewProvider);
  }

  /**
   * Local parameter names differ from the types: dataRequester receives the PromptCondition and
   * notificationManager receives the DownloadAllowance. The order follows the
   * RatingDialogInteractor constructor.
   */
  public static RatingDialogInteractor newInstance(PlayerSettings playerSettings,
      PromptCondition dataRequester, DownloadAllowance notificationManager,
      DialogView dialogView) {
    return new RatingDialogInteractor(playerSettings, dataRequester, notificationManager, dialogView);
  }

  @Override
  public RatingDialogInteractor get() {
    // PlayerSettings is resolved first and the DialogView last; if any provider fails, no
    // interactor is built.
    return newInstance(playerSettingsProvider.get(), promptConditionProvider.get(), downloadAllowanceProvider.get(), dialogViewProvider.get());
  }
}
