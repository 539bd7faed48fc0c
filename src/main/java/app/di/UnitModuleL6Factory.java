/*
 * Provider whose get creates a new ModuleM3 inner-class instance on the held ScreenSubcomponent,
 * passing null to its constructor.
 */
package app.di;

import javax.inject.Provider;

public class UnitModuleL6Factory implements Provider<Object> {
  public final AppComponent.ScreenSubcomponent module;

  public UnitModuleL6Factory(AppComponent.ScreenSubcomponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new ModuleM3(null);
  }
}
