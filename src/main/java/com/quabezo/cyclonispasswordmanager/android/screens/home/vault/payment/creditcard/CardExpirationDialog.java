/*
 * Date picker dialog that edits the card's expiration date held in the CardViewModel from the card
 * details graph entry's store. The constructor wires the same lazy store and factory chain as the
 * card screens and adds a date listener. onCreateDialog opens the picker on the stored date, or on
 * today when none is stored. It bounds the choice from today to the last day of December twenty
 * years ahead. Picking a date writes it into the model's expirationDate value.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.creditcard;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import app.vault.payment.card.CardViewModel;
import app.dialog.BaseDialogFragment;

import com.quabezo.cyclonispasswordmanager.android.R;

import java.util.Calendar;
import java.util.Date;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentViewModelLazyKt;
import app.util.AppUtils;

public final class CardExpirationDialog extends BaseDialogFragment {

    public final Lazy viewModel;

    public final DatePickerDialog.OnDateSetListener dateSetListener;

    public CardExpirationDialog() {
        // Supplies the view model factory for the shared card view model.
        final class ModelFactoryLookup extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Unlike the card fragments, this returns getViewModelFactory directly rather than
                // a saved-state factory; when it is non-null, it wins over the entry default.
                return CardExpirationDialog.this.getViewModelFactory();
            }

            public ModelFactoryLookup() {
                super(0);
            }
        }
        ModelFactoryLookup factoryLookup = new ModelFactoryLookup();
        // The card view model is scoped to the card details navigation graph.
        Lazy backStackEntry = kotlin.LazyKt.lazy(new CardExpirationGraphLookup(this, R.id.payment_card_details_graph));
        CardExpirationBackStackStoreOwner storeOwner = new CardExpirationBackStackStoreOwner(backStackEntry, null);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CardViewModel.class), storeOwner,
                new CardExpirationViewModelFactory(factoryLookup, backStackEntry, null));
        // The year, month and day arguments are not used; the date is rebuilt from the DatePicker
        // through AppUtils.getDate.
        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker view, int year, int month, int day) {
                ((CardViewModel) CardExpirationDialog.this.viewModel.getValue()).expirationDate
                        .value
                        .setValue(AppUtils.getDate(view));
            }
        };
    }

    @Override
    public void onPostResume() {
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int year;
        int month;
        int day;

        Calendar calendar = Calendar.getInstance();

        Date card_expiration_date = ((CardViewModel) viewModel.getValue()).expirationDate.value.getValue();
        // With no stored date, the calendar is set to its own current time, so the picker opens on
        // today.
        calendar.setTimeInMillis(card_expiration_date != null ? card_expiration_date.getTime() : calendar.getTimeInMillis());
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero based, as DatePickerDialog expects, so it is passed unchanged.
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(requireContext(), dateSetListener, year, month, day);

        // A fresh Calendar is taken because the first one may hold the stored date, while the
        // bounds must count from now.
        calendar = Calendar.getInstance();
        DatePicker datePicker = dialog.getDatePicker();
        // The earliest selectable day is today.
        datePicker.setMinDate(calendar.getTimeInMillis());
        datePicker = dialog.getDatePicker();
        // Latest selectable date: end of December, twenty years from now.
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 20);
        // Month 11 is December because months are zero based; for current year Y, the bound
        // becomes December of Y plus 20.
        calendar.set(Calendar.MONTH, 11);
        // This is read after year and month are set, so it gives 31, the last day of December.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

        datePicker.setMaxDate(calendar.getTimeInMillis());

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
