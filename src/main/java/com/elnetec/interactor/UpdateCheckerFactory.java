/*
 * Supplies AppUpdateChecker to Dagger from an AppConfigSource, a DialogView and a
 * VersionComparator. The constructor only stores the providers. get resolves all three in that
 * order and passes them to newInstance. UpdateStatusSwitchMap translates the checker's
 * UpdateStatus values for switch statements.
 */
package com.elnetec.interactor;

import com.elnetec.app.util.VersionComparator;
import com.elnetec.repository.AppConfigSource;
import com.elnetec.ui.dialog.DialogView;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateCheckerFactory implements Factory<AppUpdateChecker> {
  private final Provider<AppConfigSource> appConfigSourceProvider;

  private final Provider<DialogView> dialogViewProvider;

  private final Provider<VersionComparator> versionComparatorProvider;

  public UpdateCheckerFactory(Provider<AppConfigSource> appConfigSourceProvider,
      Provider<DialogView> dialogViewProvider,
      Provider<VersionComparator> versionComparatorProvider) {
    this.appConfigSourceProvider = appConfigSourceProvider;
    this.dialogViewProvider = dialogViewProvider;
    this.versionComparatorProvider = versionComparatorProvider;
  }

  public static UpdateCheckerFactory create(Provider<AppConfigSource> appConfigSourceProvider,
      Provider<DialogView> dialogViewProvider,
      Provider<VersionComparator> versionComparatorProvider) {
    return new UpdateCheckerFactory(appConfigSourceProvider, dialogViewProvider, versionComparatorProvider);
  }

  /**
   * The order follows the AppUpdateChecker constructor: config source, dialog view, then
   * comparator.
   */
  public static AppUpdateChecker newInstance(AppConfigSource appConfigSource, DialogView dialogView,
      VersionComparator versionComparator) {
    return new AppUpdateChecker(appConfigSource, dialogView, versionComparator);
  }

  @Override
  public AppUpdateChecker get() {
    // Returns a new AppUpdateChecker on each call, with all three dependencies looked up at call
    // time.
    return newInstance(appConfigSourceProvider.get(), dialogViewProvider.get(), versionComparatorProvider.get());
  }
}
