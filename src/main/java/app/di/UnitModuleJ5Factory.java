/*
 * Provider whose get creates a new ModuleM0 inner-class instance on the held ScreenSubcomponent,
 * passing null to its constructor.
 */
package app.di;

import javax.inject.Provider;

public class UnitModuleJ5Factory implements Provider<Object> {
  public final AppComponent.ScreenSubcomponent module;

  public UnitModuleJ5Factory(AppComponent.ScreenSubcomponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new ModuleM0(null);
  }
}
