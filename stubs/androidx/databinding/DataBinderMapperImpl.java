/*
 * Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime), which
 * is not served by any registry. Written from the project's callers: it holds only the members
 * that the app's binding classes and their users call or override, under the library's names.
 */
package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil uses. The data-binding compiler generates this class in
 * the app with the app module's mapper added to it; here that mapper is added by its class name,
 * com.quabezo.cyclonispasswordmanager.android.DataBinderMapperImpl, and loaded on first use. Its
 * dependencies (collectDependencies) are added with it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper("com.quabezo.cyclonispasswordmanager.android.DataBinderMapperImpl");
    }
}
