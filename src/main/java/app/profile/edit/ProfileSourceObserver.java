/*
 * Attaches one of a ProfileEditViewModel's field LiveData as a source of a MediatorLiveData. The
 * owner is stored as Object and cast to ProfileEditViewModel in each case, and the argument to
 * invoke must be a MediatorLiveData. The constructor index picks both the watched field and the
 * observer class that wraps the mediator, and invoke returns Unit.
 */
package app.profile.edit;

import androidx.lifecycle.MediatorLiveData;

// Adds the matching field's data as a source of the given mediator
public final class ProfileSourceObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Index mapping: 0 addresses, 1 birthday, 2 companies, 3 default login, 4 emails, 5 gender, 6
     * middle name, 7 phones. Each observer is constructed with the mediator itself.
     */
    public final int index;
    public final Object owner;

    public ProfileSourceObserver(int _index, Object _owner) {
        super(1);
        index = _index;
        owner = _owner;
    }

    @Override
    public final Object invoke(Object o1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (index) {
            case 0: {
                // The same mediator is both the target of addSource and the argument to its
                // observer, so that observer writes back into the mediator it is attached to.
                MediatorLiveData item = (MediatorLiveData) o1;
                item.addSource(((ProfileEditViewModel) owner).addresses.value, new ListNonEmptyValidator<>(item));
                return unit;
            }

            case 1: {
                MediatorLiveData item = (MediatorLiveData) o1;
                item.addSource(((ProfileEditViewModel) owner).birthdayField.value, new DateNonNullValidator<>(item));
                return unit;
            }

            case 2: {
                MediatorLiveData item = (MediatorLiveData) o1;
                item.addSource(((ProfileEditViewModel) owner).companies.value, new ListNonEmptyEnabler<>(item));
                return unit;
            }

            case 3: {
                MediatorLiveData item = (MediatorLiveData) o1;
                item.addSource(((ProfileEditViewModel) owner).defaultLoginField.value, new StringNotBlankValidator<>(item));
                return unit;
            }

            case 4: {
                MediatorLiveData item = (MediatorLiveData) o1;
                item.addSource(((ProfileEditViewModel) owner).emails.value, new ListNonEmptyVisibility<>(item));
                return unit;
            }

            case 5: {
                MediatorLiveData item = (MediatorLiveData) o1;
                item.addSource(((ProfileEditViewModel) owner).genderField.value, new GenderNonNullValidator<>(item));
                return unit;
            }

            case 6: {
                MediatorLiveData item = (MediatorLiveData) o1;
                item.addSource(((ProfileEditViewModel) owner).middleNameField.value, new StringNotBlankEnabler<>(item));
                return unit;
            }

            case 7: {
                MediatorLiveData item = (MediatorLiveData) o1;
                item.addSource(((ProfileEditViewModel) owner).phones.value, new ListNotEmptyFlag<>(item));
                return unit;
            }

            default:
                // Any other index reaches throw null, which throws NullPointerException.
                throw null;
        }
    }
}
