/*
 * Supplies a new WelcomeViewModel on every get(), while InstanceHolder keeps the single provider
 * object, created when the holder class is first touched.
 */
package app.di;

import app.welcome.pager.WelcomeViewModel;

import dagger.internal.Factory;

/**
 * {@link WelcomeViewModel} provider. The view model takes no dependencies, so one shared holder
 * instance serves the view-model map; get() still returns a fresh WelcomeViewModel.
 */
public final class WelcomeViewModelProvider implements Factory {

  @Override
  public Object get() {
    return new WelcomeViewModel();
  }

  public static final class InstanceHolder {
    public static final WelcomeViewModelProvider INSTANCE = new WelcomeViewModelProvider();
  }
}
