/*
 * Base view model for a list of vault items where opening an item goes through a master-password
 * field. A subclass supplies the item list and maps each item to a details action. requestItem
 * consults the query validator and, when the field passes, publishes an ItemReady state on the
 * shared state LiveData. A ValueErrorCooldownException raised in that step is turned into a
 * Cooldown state instead, and reset puts the state back to Idle.
 */
package app.home.vault.collection;

import androidx.lifecycle.LiveData;

import com.quabezo.api.CpmApi;
import com.quabezo.api.exceptions.ValueErrorCooldownException;
import com.quabezo.api.models.VaultEntity;
import com.quabezo.api.models.header.VaultItem;

import java.util.List;

import account.SessionManager;

import app.lock.LicenseGate;
import app.biometric.BiometricPolicy;
import app.validation.rules.FieldValidator;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.util.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ItemViewModel<E extends VaultEntity, I extends VaultItem> extends ViewModel implements ItemHandler {
    public final LicenseGate accessPolicy;
    public final CpmApi api;
    public final SessionManager session;
    /**
     * Every state change goes through this one stream. The setters below need it to be a
     * MutableLiveData at run time and throw ClassCastException otherwise.
     */
    public final LiveData<ViewState> state;
    public final BiometricPolicy unlocker;

    /**
     * Closed set of screen states pushed on state; each subclass carries only the data its state
     * needs.
     */
    public abstract static class ViewState {

        /**
         * Published when requestItem catches ValueErrorCooldownException; both numbers are copied
         * from the exception.
         */
        public static final class Cooldown extends ViewState {
            public final int waitMinutes;
            public final int attemptCount;

            public Cooldown(int waitMinutes, int attemptCount) {
                super(null);
                this.waitMinutes = waitMinutes;
                this.attemptCount = attemptCount;
            }
        }

        public static final class Idle extends ViewState {
            public Idle() {
                super(null);
            }
        }

        public static final class ItemLoaded extends ViewState {
            public final VaultItem item;

            public ItemLoaded(VaultItem item) {
                super(null);
                this.item = item;
            }
        }

        public static final class ItemOpened extends ViewState {
            public final VaultItem item;

            public ItemOpened(VaultItem item) {
                super(null);
                this.item = item;
            }
        }

        /**
         * Built by showItem: itemIndex holds the subclass's getDetailsAction result for the item,
         * itemId the item's id.
         */
        public static final class ItemReady extends ViewState {
            public final int itemIndex;
            public final int itemId;

            public ItemReady(int itemIndex, int itemId) {
                super(null);
                this.itemIndex = itemIndex;
                this.itemId = itemId;
            }
        }

        public static final class Loading extends ViewState {
            public Loading() {
                super(null);
            }
        }

        public ViewState() {
        }

        /**
         * Every subclass calls this with null; the marker is ignored and the no-arg constructor
         * runs.
         */
        public ViewState(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public abstract LiveData<List<I>> getItems();

    /**
     * Gives the int stored in ItemReady.itemIndex; showItem hands any VaultItem to it through an
     * unchecked cast to I.
     */
    public abstract int getDetailsAction(I item);

    @Override
    public FieldValidator<String> getQuery() {
        return this.query;
    }

    /**
     * Master-password entry, built in the constructor with a MasterPasswordCheck rule bound to
     * this view model.
     */
    public final FieldValidator<String> query;

    @Override // app.home.vault.collection.ItemHandler
    public void requestItem(VaultItem item) {
        // Does nothing while the field's error LiveData holds a value; only a null error lets the
        // check run.
        if (this.query.error.getValue() == null) {
            try {
                // Keeps the catch below valid although the validator declares no checked exception.
                if (false) {
                    throw (ValueErrorCooldownException) null;
                }
                // Only a valid field leads to ItemReady; an invalid one leaves state as it was.
                if (this.query.isValid()) {
                    showItem(item);
                }
            } catch (ValueErrorCooldownException e) {
                LiveData<ViewState> liveData = this.state;
                if (liveData instanceof MutableLiveData) {
                    ((MutableLiveData) liveData).setValue(new ViewState.Cooldown(e.getWaitTimeInMinutes(), e.getAttemptCount()));
                    return;
                }
                throw new ClassCastException(liveData + " can not be cast to MutableLiveData");
            }
        }
    }

    public ItemViewModel(LicenseGate acl, SessionManager session, BiometricPolicy unlock, CpmApi api, SavedStateHandle savedStateHandle) {
        this.accessPolicy = acl;
        this.session = session;
        this.unlocker = unlock;
        this.api = api;
        this.state = AppUtils.createEventLiveData();
        FieldValidator<String> validator = AppUtils.createFieldValidator();
        // The rule captures both the validator and this view model, so when it runs it can read
        // the typed value and reach api and session.
        validator.addRule(AppUtils.createRule(new MasterPasswordCheck(validator, this)));
        this.query = validator;
    }

    /**
     * Publishes Idle, with the same MutableLiveData requirement as the other setters.
     */
    public final void reset() {
        LiveData<ViewState> liveData = this.state;
        if (liveData instanceof MutableLiveData) {
            ((MutableLiveData) liveData).setValue(new ViewState.Idle());
            return;
        }
        throw new ClassCastException(liveData + " can not be cast to MutableLiveData");
    }

    /**
     * Publishes ItemReady directly, without consulting query; requestItem calls it only after the
     * field has passed.
     */
    public final void showItem(VaultItem item) {
        LiveData<ViewState> liveData = this.state;
        if (liveData instanceof MutableLiveData) {
            ((MutableLiveData) liveData).setValue(new ViewState.ItemReady(getDetailsAction((I) item), item.getId()));
            return;
        }
        throw new ClassCastException(liveData + " can not be cast to MutableLiveData");
    }
}
