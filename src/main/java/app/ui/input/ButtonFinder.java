/*
 * Zero-argument function that finds the child with id button inside the captured ProgressButton
 * and returns it as a Button. The lookup runs again on every invoke.
 */
package app.ui.input;

import android.view.View;
import android.widget.Button;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.ProgressButton;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonFinder extends Lambda implements Function0 {

    public final ProgressButton progressButton;

    public ButtonFinder(ProgressButton progressButton) {
        super(0);
        this.progressButton = progressButton;
    }

    @Override
    public Object invoke() {
        int id = R.id.button;
        View findViewById = progressButton.findViewById(id);
        // A missing child fails here with a null-check exception; a child of another view type
        // fails at the cast below.
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(id)");
        return (Button) findViewById;
    }

}
