/*
 * Provider whose get creates a new ModuleC_2 inner-class instance on the held
 * AutofillUnlockActivityComponent, passing null to its constructor.
 */
package app.di;

import javax.inject.Provider;

public class NetworkModuleF5Factory implements Provider<Object> {
  public final AppComponent.AutofillUnlockActivityComponent module;

  public NetworkModuleF5Factory(AppComponent.AutofillUnlockActivityComponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new ModuleC_2(null);
  }
}
