/*
 * Provider whose get creates a new ModuleK2 inner-class instance on the held ScreenSubcomponent,
 * passing null to its constructor.
 */
package app.di;

import javax.inject.Provider;

public class UnitModuleJ6Factory implements Provider<Object> {
  public final AppComponent.ScreenSubcomponent module;

  public UnitModuleJ6Factory(AppComponent.ScreenSubcomponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new ModuleK2(null);
  }
}
