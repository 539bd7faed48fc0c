package app.settings.about;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Convenience view helpers.
 */
public final class ViewLinks {

    /**
     * Opens the given link in a viewer when the view is clicked.
     */
    public static final void bindLink(View view, String link) {
        // The view and link are captured once. The view's context is read again on each click.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                Context context = view.getContext();
                Uri uri;
                // A null link still fires a VIEW intent, just with no data URI.
                if (link != null) {
                    uri = Uri.parse(link);
                } else {
                    uri = null;
                }
                context.startActivity(new Intent("android.intent.action.VIEW", uri));
            }
        });
    }

    /**
     * Shows text on the view (a link button's label); a view with no text is hidden.
     */
    public static final void bindText(android.widget.TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
