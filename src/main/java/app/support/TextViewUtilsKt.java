/*
 * Small helpers for filling text views with markup-converted strings and for toggling view
 * visibility.
 */
package app.support;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import app.util.AppUtils;

public final class TextViewUtilsKt
{
    public static void setLinkText(TextView textView, String linkString)
    {
        textView.setText(AppUtils.toHtml(linkString));
        // Lets taps on links in the converted text open them; setPlainText omits this, so its
        // links do not respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setPlainText(TextView textView, String linkString)
    {
        textView.setText(AppUtils.toHtml(linkString));
    }

    public static void setVisible(View view, boolean value)
    {
        view.setVisibility(value ? View.VISIBLE : View.GONE);
    }
}
