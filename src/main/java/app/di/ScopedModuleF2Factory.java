/*
 * Provider whose get creates a new ModuleK4 inner-class instance on the held ComponentMapProvider,
 * passing null to its constructor.
 */
package app.di;

import javax.inject.Provider;

public class ScopedModuleF2Factory implements Provider<Object> {
  public final AppComponent2.ComponentMapProvider module;

  public ScopedModuleF2Factory(AppComponent2.ComponentMapProvider module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new ModuleK4(null);
  }
}
