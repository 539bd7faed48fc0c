/*
 * Provider whose get creates a new ModuleS1 inner-class instance on the held ComponentMapProvider,
 * passing null to its constructor.
 */
package app.di;

import javax.inject.Provider;

public class ScopedModuleF3Factory implements Provider<Object> {
  public final AppComponent2.ComponentMapProvider module;

  public ScopedModuleF3Factory(AppComponent2.ComponentMapProvider module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new ModuleS1(null);
  }
}
