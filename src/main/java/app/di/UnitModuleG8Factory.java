/*
 * Provider whose get creates a new ModuleM5 inner-class instance on the held ScreenSubcomponent,
 * passing null to its constructor.
 */
package app.di;

import javax.inject.Provider;

public class UnitModuleG8Factory implements Provider<Object> {
  public final AppComponent.ScreenSubcomponent module;

  public UnitModuleG8Factory(AppComponent.ScreenSubcomponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new ModuleM5(null);
  }
}
