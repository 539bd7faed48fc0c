/*
 * Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime), which
 * is not served by any registry. Written from the project's callers: it holds only the members
 * that the app's binding classes and their users call or override, under the library's names.
 */
package androidx.databinding;

/**
 * Superclass of ViewDataBinding. The bindings call notifyPropertyChanged from their setters; the
 * library then tells the OnPropertyChangedCallbacks registered on the binding. The project
 * registers none (nothing calls addOnPropertyChangedCallback), so there is nobody to tell.
 */
public class BaseObservable {

    public BaseObservable() {
    }

    /** Notifies listeners that the property with the given BR id changed. */
    public void notifyPropertyChanged(int fieldId) {
        // No property callbacks can be registered in this runtime, so none is called.
    }
}
