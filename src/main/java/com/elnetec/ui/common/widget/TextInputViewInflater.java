package com.elnetec.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import j.a.a.a.c;
import j.a.a.a.d;

public class TextInputViewInflater implements d {
  /**
   * Suffix match, so both short and fully qualified names are swapped; every other name yields
   * null.
   */
  private View createTaggedView(String name, Context context, AttributeSet attrs) {
    if (name.endsWith("TextInputEditText")) {
      return new AppTextInputEditText(context, attrs);
    }
    return null;
  }

  @Override
  public c a(d.a chain) {
    j.a.a.a.b request = chain.a();

    View inflatedView = createTaggedView(request.d(), request.b(), request.a());
    if (inflatedView != null) {
      c.a builder = c.a();
      builder.e(inflatedView);
      builder.d(inflatedView.getClass().getName());
      builder.c(request.b());
      builder.a(request.a());

      return builder.b();
    } else {
      // No replacement made, so the unchanged request goes on down the chain.
      return chain.b(request);
    }
  }
}
