/*
 * Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime), which
 * is not served by any registry. Written from the project's callers: it holds only the members
 * that the app's binding classes and their users call or override, under the library's names.
 */
package androidx.databinding;

/**
 * Told by a two-way binding adapter when the view's bound attribute changed, so that the binding
 * writes the new value back into its model.
 */
public interface InverseBindingListener {

    /** The bound attribute of the view changed. */
    void onChange();
}
