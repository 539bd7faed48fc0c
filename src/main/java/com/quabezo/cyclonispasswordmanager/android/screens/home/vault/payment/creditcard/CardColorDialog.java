/*
 * Color picker for a payment card, backed by the CardViewModel in the payment card details graph's
 * back stack entry. The base choice dialog gets the PaymentCard.Color constants and two array
 * resources, for colors and names. It reads the current pick from the view model's color value and
 * writes the chosen color back to it.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.creditcard;

import app.ui.dialog.ChoiceDialogFragment;
import app.vault.payment.card.CardViewModel;

import com.quabezo.api.models.PaymentCard;
import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;
public final class CardColorDialog extends ChoiceDialogFragment {
    public final Lazy viewModel;
    @Override
    public int getColorsResId() { return colorsArrayRes; }
    @Override
    public int getNamesResId() { return colorNamesArrayRes; }

    public CardColorDialog() {
        // One shared lazy back stack entry of the payment card graph
        final Lazy graphEntry = kotlin.LazyKt.lazy(new CardColorGraphProvider(this, R.id.payment_card_details_graph));
        // The view model is created on first use from getViewModelFactory(), or from the graph
        // entry's default factory when that returns null.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CardViewModel.class),
                new CardColorBackStackOwnerProvider(graphEntry, null),
                new CardColorFactoryProvider(() -> getViewModelFactory(), graphEntry, null));
    }

    public final int colorsArrayRes = R.array.payment_method_colors;
    public final int colorNamesArrayRes = R.array.payment_method_colors_names;
    /**
     * Every PaymentCard.Color constant, in declaration order as values() returns them; getValues
     * hands this array to the base dialog.
     */
    public final PaymentCard.Color[] colors = PaymentCard.Color.values();
    @Override
    public Object[] getValues() { return colors; }
    @Override
    public Object getSelectedValue() { return (PaymentCard.Color) ((CardViewModel) viewModel.getValue()).color.value.getValue(); }

    @Override
    public void onValueSelected(Object value) {
        // value must be non-null or checkNotNullParameter throws. Values that come from getValues
        // are PaymentCard.Color, so the cast holds for them.
        Intrinsics.checkNotNullParameter(value, "value");

        ((CardViewModel) viewModel.getValue()).color.value.setValue((PaymentCard.Color) value);
    }

    /**
     * Empty override: nothing extra runs on post-resume.
     */
    @Override
    public void onPostResume() {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
