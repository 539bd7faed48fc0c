/*
 * Provider whose get creates a new ModuleI0 inner-class instance on the held ScreenSubcomponent,
 * passing null to its constructor.
 */
package app.di;

import javax.inject.Provider;

public class UnitModuleL5Factory implements Provider<Object> {
  public final AppComponent.ScreenSubcomponent module;

  public UnitModuleL5Factory(AppComponent.ScreenSubcomponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new ModuleI0(null);
  }
}
