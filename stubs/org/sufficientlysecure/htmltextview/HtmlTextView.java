// Replaces HtmlTextView (org.sufficientlysecure.htmltextview), which the registry doesn't serve.
// A small replacement written from the app's callers (bundle/ViewExtensionsKt2.kt,
// presentation/screen/productcard/details/DetailsLayout.kt, presentation/screen/main/messages,
// productcard/navigation/ProductCardFragment.kt).
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** A TextView showing HTML, rendered by {@link Html#fromHtml}. */
public class HtmlTextView extends AppCompatTextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the HTML as styled text (a null string shows nothing). */
    public void setHtml(String html) {
        if (html == null) {
            setText("");
            return;
        }
        setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }
}
