package app.vault.details;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import o.p.o0;

/** Supplies the default view model factory of the fragment's activity. */
public final class ViewModelFactoryProvider extends r.q.b.k implements r.q.a.a {
  public final Fragment fragment;

  /**
   * The activity is fetched on every call rather than stored, so the factory always comes from the
   * fragment's current activity.
   */
  @Override
  public Object b() {
    ComponentActivity activity = fragment.w0();
    r.q.b.j.b(activity, "requireActivity()");
    o0.b factory = activity.k();
    r.q.b.j.b(factory, "requireActivity().defaultViewModelProviderFactory");
    return factory;
  }

  public ViewModelFactoryProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
