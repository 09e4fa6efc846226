package com.elnetec.di.factory;

import com.elnetec.ui.dialog.DialogView;
import com.elnetec.ui.common.view.dialog.DialogViewImpl;
import h.b.c;
import h.b.e_2;
import k.a.a;

/**
 * Exposes the provider's DialogViewImpl as DialogView, returning the same object rather than a
 * wrapper.
 */
public final class PaymentFactory implements c<DialogView> {
  private final a<DialogViewImpl> provider;

  public PaymentFactory(a<DialogViewImpl> provider) {
    this.provider = provider;
  }

  public static PaymentFactory create(a<DialogViewImpl> provider) {
    return new PaymentFactory(provider);
  }

  public static DialogView provide(DialogViewImpl dialogViewImpl) {
    // The bind call's result is discarded, and the argument is returned.
    AppModule.INSTANCE.bindDialogView(dialogViewImpl);
    e_2.d(dialogViewImpl);
    return dialogViewImpl;
  }

  @Override
  public DialogView get() {
    return provide(this.provider.get());
  }
}
