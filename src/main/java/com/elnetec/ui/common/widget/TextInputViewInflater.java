/*
 * Intercepts ViewPump view inflation and puts AppTextInputEditText in place of any requested view
 * whose name ends in TextInputEditText, passing every other request down the chain unchanged.
 */
package com.elnetec.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

public class TextInputViewInflater implements Interceptor {
  private View createTaggedView(String name, Context context, AttributeSet attrs) {
    // The suffix match covers both a bare and a fully qualified class name, and a null return
    // means no substitution.
    if (name.endsWith("TextInputEditText")) {
      return new AppTextInputEditText(context, attrs);
    }
    return null;
  }

  @Override
  public InflateResult intercept(Interceptor.Chain chain) {
    io.github.inflationx.viewpump.InflateRequest request = chain.request();

    View inflatedView = createTaggedView(request.name(), request.context(), request.attrs());
    if (inflatedView != null) {
      InflateResult.Builder builder = InflateResult.builder();
      builder.view(inflatedView);
      // The result carries the substitute's class name, not the name that was requested.
      builder.name(inflatedView.getClass().getName());
      builder.context(request.context());
      builder.attrs(request.attrs());

      return builder.build();
    } else {
      // No substitute was made, so later interceptors or the default inflater build the view.
      return chain.proceed(request);
    }
  }
}
