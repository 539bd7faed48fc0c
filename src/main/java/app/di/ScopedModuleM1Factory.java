/*
 * Provider whose get creates a new ModuleU_2 inner-class instance on the held
 * ComponentMapProvider, passing null to its constructor.
 */
package app.di;

import javax.inject.Provider;

public class ScopedModuleM1Factory implements Provider<Object> {
  public final AppComponent2.ComponentMapProvider module;

  public ScopedModuleM1Factory(AppComponent2.ComponentMapProvider module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new ModuleU_2(null);
  }
}
