/*
 * Provider whose get creates a new ModuleO0 inner-class instance on the held ScreenSubcomponent,
 * passing null to its constructor.
 */
package app.di;

import javax.inject.Provider;

public class UnitModuleH5Factory implements Provider<Object> {
  public final AppComponent.ScreenSubcomponent module;

  public UnitModuleH5Factory(AppComponent.ScreenSubcomponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new ModuleO0(null);
  }
}
