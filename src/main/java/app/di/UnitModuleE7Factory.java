/*
 * Provider whose get creates a new ModuleE4 inner-class instance on the held ScreenSubcomponent,
 * passing null to its constructor.
 */
package app.di;

import javax.inject.Provider;

public class UnitModuleE7Factory implements Provider<Object> {
  public final AppComponent.ScreenSubcomponent module;

  public UnitModuleE7Factory(AppComponent.ScreenSubcomponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new ModuleE4(null);
  }
}
