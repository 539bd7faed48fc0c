/*
 * Provider whose get creates a new ModuleE inner-class instance on the held
 * AccessActivitySubcomponent, passing null to its constructor.
 */
package app.di;

import javax.inject.Provider;

public class BindingModuleL0Factory implements Provider<Object> {
  public final AppComponent2.AccessActivitySubcomponent module;

  public BindingModuleL0Factory(AppComponent2.AccessActivitySubcomponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new ModuleE(null);
  }
}
