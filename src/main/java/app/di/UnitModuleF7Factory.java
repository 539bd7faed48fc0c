/*
 * Provider whose get creates a new ModuleW3 inner-class instance on the held ScreenSubcomponent,
 * passing null to its constructor.
 */
package app.di;

import javax.inject.Provider;

public class UnitModuleF7Factory implements Provider<Object> {
  public final AppComponent.ScreenSubcomponent module;

  public UnitModuleF7Factory(AppComponent.ScreenSubcomponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new ModuleW3(null);
  }
}
