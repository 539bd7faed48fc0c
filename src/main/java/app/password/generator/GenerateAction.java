/*
 * Callback that, on a true confirmation, computes the target password length from the view model's
 * minimum and extra lengths and starts generation in the view model's coroutine scope.
 */
package app.password.generator;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class GenerateAction extends Lambda implements Function1 {
    public final PasswordGeneratorViewModel viewModel;

    @Override
    public Object invoke(Object confirmed) {
        // A false value does nothing; a null value throws when it is unboxed.
        if ((Boolean) confirmed) {
            PasswordGeneratorViewModel model = this.viewModel;
            // Held in an IntRef so the coroutine lambda can read the computed value.
            Ref.IntRef length = new Ref.IntRef();
            Object extra = model.extraLength.getValue();
            Intrinsics.checkNotNull(extra);
            int intValue = ((Number) extra).intValue();
            Object minimum = model.minLength.getValue();
            Intrinsics.checkNotNull(minimum);
            Intrinsics.checkNotNullExpressionValue(minimum, "minLength.value!!");
            // Target length is minimum plus extra, for example minLength 8 and extraLength 4 give
            // 12; both values must already be set or checkNotNull throws.
            length.element = ((Number) minimum).intValue() + intValue;
            // Launched in viewModelScope, so the generation is cancelled when the view model is
            // cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GenerateCoroutineKt.generatePassword(model, length.element, continuation));
        }
        return Unit.INSTANCE;
    }

    public GenerateAction(PasswordGeneratorViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
