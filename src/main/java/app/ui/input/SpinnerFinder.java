/*
 * Zero-argument function that finds the child with id spinner inside the captured ProgressButton
 * and returns it as an ImageView. The lookup runs again on every invoke.
 */
package app.ui.input;

import android.view.View;
import android.widget.ImageView;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.ProgressButton;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpinnerFinder extends Lambda implements Function0 {

    public final ProgressButton progressButton;

    public SpinnerFinder(ProgressButton progressButton) {
        super(0);
        this.progressButton = progressButton;
    }

    @Override
    public Object invoke() {
        int id = R.id.spinner;
        View findViewById = progressButton.findViewById(id);
        // A missing child fails here with a null-check exception; a child of another view type
        // fails at the ImageView cast.
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(id)");
        return (ImageView) findViewById;
    }

}
