/*
 * Copies text to the system clipboard through the ClipboardManager obtained when the writer is
 * constructed.
 */
package app.password.generator;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ClipboardWriterImpl implements ClipboardWriter {
    public ClipboardManager clipboardManager;

    @Override
    public void copy(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // The clip has a null label and replaces whatever was on the primary clip before.
        this.clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /**
     * Fails fast with IllegalStateException when the context yields no ClipboardManager, so copy
     * never runs without a manager.
     */
    public ClipboardWriterImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object systemService = context.getSystemService(ClipboardManager.class);
        if (systemService != null) {
            this.clipboardManager = (ClipboardManager) systemService;
            return;
        }
        throw new IllegalStateException(("unable to retrieve " + ClipboardManager.class).toString());
    }
}
