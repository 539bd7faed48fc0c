/*
 * Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime), which
 * is not served by any registry. Written from the project's callers: it holds only the members
 * that the app's binding classes and their users call or override, under the library's names.
 */
package androidx.databinding;

/**
 * The component handed to the binding classes; the data-binding compiler generates its getters
 * for instance binding adapters. The app has none, so it has no members, and the bindings get
 * null.
 */
public interface DataBindingComponent {
}
