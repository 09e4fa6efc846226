/*
 * Dagger factory that presents a DialogViewImpl as DialogView. get() obtains the implementation
 * from the provider, and provide() returns it after passing it to AppModule.bindDialogView.
 */
package com.elnetec.di.factory;

import com.elnetec.ui.dialog.DialogView;
import com.elnetec.app.feature.navigation.DialogViewImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentFactory implements Factory<DialogView> {
  private final Provider<DialogViewImpl> provider;

  public PaymentFactory(Provider<DialogViewImpl> provider) {
    this.provider = provider;
  }

  public static PaymentFactory create(Provider<DialogViewImpl> provider) {
    return new PaymentFactory(provider);
  }

  public static DialogView provide(DialogViewImpl dialogViewImpl) {
    // Module result is not used.
    AppModule.INSTANCE.bindDialogView(dialogViewImpl);
    // Null from the provider throws NullPointerException.
    Preconditions.checkNotNullFromProvides(dialogViewImpl);
    return dialogViewImpl;
  }

  @Override
  public DialogView get() {
    return provide(this.provider.get());
  }
}
