/*
 * Provider whose get creates a new ModuleA inner-class instance on the held
 * AutofillUnlockActivityComponent, passing null to its constructor.
 */
package app.di;

import javax.inject.Provider;

public class NetworkModuleG5Factory implements Provider<Object> {
  public final AppComponent.AutofillUnlockActivityComponent module;

  public NetworkModuleG5Factory(AppComponent.AutofillUnlockActivityComponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new ModuleA(null);
  }
}
