/*
 * Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime), which
 * is not served by any registry. Written from the project's callers: it holds only the members
 * that the app's binding classes and their users call or override, under the library's names.
 */
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

/**
 * Base of every generated binding class: it keeps the root view, maps the views of an inflated
 * layout into the binding's slots, schedules and runs the bindings, and observes the LiveData
 * fields that executeBindings registers, with the binding's LifecycleOwner.
 */
public abstract class ViewDataBinding extends BaseObservable {

    /**
     * The platform's API level. Public here (package-private in the library) because the
     * project's code reads it outside the binding classes, where R8 inlined a generated static
     * inflate and kept this read for the class initialisation.
     */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    /** Prefix of the tags that mark a bound view: "binding_N" fills slot N. */
    private static final String BINDING_TAG_PREFIX = "binding_";

    private static final int BINDING_NUMBER_START = BINDING_TAG_PREFIX.length();

    /** Name of the id resource under which a root view holds its binding (R.id.dataBinding). */
    private static final String DATA_BINDING_ID_NAME = "dataBinding";

    /** R.id.dataBinding once looked up (0 when the app has no such id), -1 before. */
    private static volatile int sDataBindingId = -1;

    /**
     * This runs executePendingBindings even when the root is detached from its window. On API 19
     * and up, the library's runnable instead waits until the root is attached again before it
     * binds.
     */
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /** True while a rebind is posted and has not run yet. */
    private boolean mPendingRebind = false;

    /** The LiveData listeners, one slot per local field id. */
    private final LiveDataListener[] mLocalFieldObservers;

    private final View mRoot;

    private final Handler mUIThreadHandler;

    private final DataBindingComponent mBindingComponent;

    private boolean mIsExecutingPendingBindings;

    /** True while updateLiveDataRegistration attaches an observer (LiveData calls it at once). */
    private boolean mInLiveDataRegisterObserver;

    private LifecycleOwner mLifecycleOwner;

    private OnStartListener mOnStartListener;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mLocalFieldObservers = new LiveDataListener[localFieldCount];
        this.mRoot = root;
        mUIThreadHandler = new Handler(Looper.getMainLooper());
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this(checkAndCastToBindingComponent(bindingComponent), root, localFieldCount);
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must"
                    + " be an instance of DataBindingComponent. See "
                    + " https://issuetracker.google.com/issues/116541301 for details of why this"
                    + " parameter is not defined as DataBindingComponent");
        }
        return (DataBindingComponent) bindingComponent;
    }

    /** The API level the bindings test against. */
    protected static int getBuildSdkInt() {
        return SDK_INT;
    }

    /** The outermost view of the bound layout. */
    public View getRoot() {
        return mRoot;
    }

    /** Stores this binding on the root view under R.id.dataBinding. */
    protected void setRootTag(View view) {
        view.setTag(dataBindingId(view, true), this);
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Sets the LifecycleOwner that the LiveData fields are observed with, and re-attaches every
     * registered LiveData to it. With an owner, rebinds wait until it is at least STARTED, and
     * pending bindings run when it starts. A null owner stops the observation.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (LiveDataListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    /** Sets the variable with the given BR id; returns false when the layout has no such one. */
    public abstract boolean setVariable(int variableId, Object value);

    /** True when some binding still has to be applied to the views. */
    public abstract boolean hasPendingBindings();

    /** Applies the changed values to the views. */
    protected abstract void executeBindings();

    /**
     * Called when the observed field localFieldId changed; returns true when the binding must be
     * run again.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Runs the pending bindings now, on the calling (UI) thread. */
    public void executePendingBindings() {
        // This always runs this binding's own bindings. The library forwards the call to the
        // containing binding when this one belongs to an included layout, and this stub never
        // builds such a binding.
        executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        // No OnRebindCallback is consulted here. In the library such callbacks can halt or cancel
        // the binding before executeBindings runs; in this stub a pending binding always runs.
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /**
     * Schedules executePendingBindings on the main thread, once for any number of requests before
     * it runs. With a LifecycleOwner that is not yet STARTED nothing is posted: the bindings run
     * when it starts.
     */
    protected void requestRebind() {
        final LifecycleOwner owner = this.mLifecycleOwner;
        if (owner != null) {
            Lifecycle.State state = owner.getLifecycle().getCurrentState();
            if (!state.isAtLeast(Lifecycle.State.STARTED)) {
                return;
            }
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // The rebind is always posted through a Handler on the main looper. On API 16 and up, the
        // library posts a Choreographer frame callback instead, so its rebinds run at the next
        // frame.
        mUIThreadHandler.post(mRebindRunnable);
    }

    /**
     * Observes observable as the local field localFieldId (replacing what that field observed
     * before; null stops observing). Returns true when the observed object changed.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            return updateRegistration(localFieldId, observable);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    /**
     * Only LiveData fields can be observed in this stub. The library's registrations also cover
     * Observable, ObservableList and ObservableMap fields through their own listener kinds.
     */
    private boolean updateRegistration(int localFieldId, LiveData<?> observable) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        LiveDataListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            registerTo(localFieldId, observable);
            return true;
        }
        if (listener.getTarget() == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        registerTo(localFieldId, observable);
        return true;
    }

    private boolean unregisterFrom(int localFieldId) {
        LiveDataListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            return listener.unregister();
        }
        return false;
    }

    private void registerTo(int localFieldId, LiveData<?> observable) {
        LiveDataListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            listener = new LiveDataListener(this, localFieldId);
            mLocalFieldObservers[localFieldId] = listener;
            if (mLifecycleOwner != null) {
                listener.setLifecycleOwner(mLifecycleOwner);
            }
        }
        listener.setTarget(observable);
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            // LiveData delivers its current value while the observer is being attached; the
            // binding that registers it reads that value itself.
            return;
        }
        boolean result = onFieldChange(localFieldId, object, fieldId);
        if (result) {
            requestRebind();
        }
    }

    /** Unboxes a bound value, null giving 0. */
    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    /** Unboxes a bound value, null giving false. */
    protected static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }

    /**
     * Inflates layoutId through DataBindingUtil and returns its binding. Public here (protected in
     * the library) because R8 inlined the generated static inflate methods into the project's
     * callers, which call this directly.
     */
    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    /**
     * Walks the view tree under root and returns the bound views by slot: the root's tag
     * "layout/..._N" fills slot N, a tag "binding_N" fills slot N, and any other view whose id is
     * a key of viewsWithIds fills the slot it maps to. Views inside an already bound layout are
     * skipped.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /**
     * mapBindings in the form the project's binding classes call it: R8 dropped the IncludedLayouts
     * argument, which is null for every layout of the app (none has an include).
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, null, viewsWithIds);
    }

    /**
     * includes is passed down the walk but never read. The library's walk uses it to bind the
     * views of include tags to their own binding classes. With the null that the app passes, both
     * walks fill the same slots.
     */
    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        final String tag = (objTag instanceof String) ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            final int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                final int index = parseTagInt(tag, underscoreIndex + 1);
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int tagIndex = parseTagInt(tag, BINDING_NUMBER_START);
            if (bindings[tagIndex] == null) {
                bindings[tagIndex] = view;
            }
            isBound = true;
        }
        if (!isBound) {
            final int id = view.getId();
            if (id > 0) {
                int index;
                if (viewsWithIds != null && (index = viewsWithIds.get(id, -1)) >= 0
                        && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            final int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                mapBindings(bindingComponent, viewGroup.getChildAt(i), bindings, includes,
                        viewsWithIds, false);
            }
        }
    }

    private static boolean isNumeric(String tag, int startIndex) {
        int length = tag.length();
        if (length == startIndex) {
            return false;
        }
        for (int i = startIndex; i < length; i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int parseTagInt(String str, int startIndex) {
        final int end = str.length();
        int val = 0;
        for (int i = startIndex; i < end; i++) {
            final char c = str.charAt(i);
            val *= 10;
            val += c - '0';
        }
        return val;
    }

    /** The binding stored on view under R.id.dataBinding, or null. */
    static ViewDataBinding getBinding(View view) {
        if (view != null) {
            int id = dataBindingId(view, false);
            if (id != 0) {
                Object tag = view.getTag(id);
                if (tag instanceof ViewDataBinding) {
                    return (ViewDataBinding) tag;
                }
            }
        }
        return null;
    }

    /**
     * The id R.id.dataBinding. The library declares it in its own resources; here it is the app's
     * id resource of that name, looked up once through the view's resources.
     */
    private static int dataBindingId(View view, boolean required) {
        int id = sDataBindingId;
        if (id == -1) {
            id = view.getResources().getIdentifier(DATA_BINDING_ID_NAME, "id",
                    view.getContext().getPackageName());
            sDataBindingId = id;
        }
        // The library takes R.id.dataBinding from its own resources, so it never fails this way.
        // Here, an app with no id of that name throws when setRootTag stores a binding, while
        // getBinding just finds nothing.
        if (id == 0 && required) {
            throw new IllegalStateException("No id resource named '" + DATA_BINDING_ID_NAME
                    + "' in " + view.getContext().getPackageName());
        }
        return id;
    }

    /**
     * The included layouts of a binding layout. No layout of the app has an include, so the
     * bindings always pass null and nothing builds one.
     */
    protected static class IncludedLayouts {
        /**
         * This class has no members here, while the library's class carries the names, indexes and
         * layout ids of the included layouts.
         */
        private IncludedLayouts() {
        }
    }

    /** Observes one LiveData for one local field id of a binding, held weakly. */
    private static final class LiveDataListener implements Observer<Object> {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        private LiveData<?> mTarget;
        private LifecycleOwner mLifecycleOwner;

        LiveDataListener(ViewDataBinding binding, int localFieldId) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
        }

        LiveData<?> getTarget() {
            return mTarget;
        }

        void setTarget(LiveData<?> target) {
            mTarget = target;
            if (target != null && mLifecycleOwner != null) {
                observe(target, mLifecycleOwner);
            }
        }

        boolean unregister() {
            boolean unregistered = false;
            if (mTarget != null) {
                mTarget.removeObserver(this);
                unregistered = true;
            }
            mTarget = null;
            return unregistered;
        }

        void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            LiveData<?> target = mTarget;
            if (target != null) {
                if (mLifecycleOwner != null) {
                    target.removeObserver(this);
                }
                if (lifecycleOwner != null) {
                    observe(target, lifecycleOwner);
                }
            }
            mLifecycleOwner = lifecycleOwner;
        }

        @SuppressWarnings("unchecked")
        private void observe(LiveData<?> target, LifecycleOwner owner) {
            ((LiveData<Object>) target).observe(owner, this);
        }

        @Override
        public void onChanged(Object value) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                // The binding is gone: stop observing.
                unregister();
                return;
            }
            binding.handleFieldChange(mLocalFieldId, mTarget, 0);
        }
    }

    /** Runs the pending bindings when the LifecycleOwner starts. */
    private static final class OnStartListener implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> mBinding;

        OnStartListener(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                ViewDataBinding binding = mBinding.get();
                if (binding != null) {
                    binding.executePendingBindings();
                }
            }
        }
    }
}
