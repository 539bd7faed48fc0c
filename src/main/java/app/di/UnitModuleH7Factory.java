/*
 * Provider whose get creates a new ModuleA2 inner-class instance on the held ScreenSubcomponent,
 * passing null to its constructor.
 */
package app.di;

import javax.inject.Provider;

public class UnitModuleH7Factory implements Provider<Object> {
  public final AppComponent.ScreenSubcomponent module;

  public UnitModuleH7Factory(AppComponent.ScreenSubcomponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new ModuleA2(null);
  }
}
