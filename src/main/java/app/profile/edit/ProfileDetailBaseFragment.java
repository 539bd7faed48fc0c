/*
 * Base for the profile detail dialogs. Each instance shares one ProfileEditViewModel scoped to the
 * profile_details_graph back-stack entry and records which entry it edits in selectedIndex.
 * onCreate must fill selectedIndex from the arguments or the saved state, and onSaveInstanceState
 * writes it back under the same key.
 */
package app.profile.edit;

import android.os.Bundle;

import app.dialog.BaseDialogFragment;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public abstract class ProfileDetailBaseFragment extends BaseDialogFragment {
    /**
     * Created lazily, so the back-stack lookup happens on first access and not while the fragment
     * is constructed.
     */
    public final Lazy viewModel;
    public int selectedIndex;

    public final ProfileEditViewModel getViewModel() {
        return (ProfileEditViewModel) viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the onPostResume hook after teardown; the base version does nothing, so only
        // subclasses give it an effect.
        onPostResume();
    }

    @Override
    public void onPostResume() {}

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads, so the selection survives recreation.
        outState.putInt("argument_which", selectedIndex);
    }

    /** Reads the selected entry from the arguments, else from the saved state. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if (b != null) {
            // Arguments replace the saved state entirely, so a value saved on recreation is read
            // only when the fragment has no arguments.
            savedInstanceState = b;
        }
        // With neither bundle present, the index stays at -1 and onCreate throws.
        selectedIndex = savedInstanceState != null ? savedInstanceState.getInt("argument_which") : -1;
        if (selectedIndex == -1) {
            throw new IllegalStateException("ARG_WHICH is unset".toString());
        }
    }

    public ProfileDetailBaseFragment() {
        super();
        // Defers to the fragment's own getViewModelFactory, which BackStackFactoryLookup asks
        // first before using the entry's default factory.
        Function0 factoryGetter = new Function0() {
            @Override
            public final Object invoke() {
                return ProfileDetailBaseFragment.this.getViewModelFactory();
            }
        };
        // One Lazy entry feeds both the store and the factory lookups, so the graph entry is
        // resolved once and the ViewModel store and factory come from the same entry.
        Lazy backStackEntry = (Lazy) kotlin.LazyKt.lazy(new NavControllerLookup(this, R.id.profile_details_graph));
        viewModel = (Lazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ProfileEditViewModel.class),
                new BackStackStoreLookup(backStackEntry, null),
                new BackStackFactoryLookup(factoryGetter, backStackEntry, null));
        // Stays unset until onCreate reads the arguments.
        this.selectedIndex = -1;
    }
}
