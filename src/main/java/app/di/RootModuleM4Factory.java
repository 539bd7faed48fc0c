/*
 * Provider whose get creates a new ModuleC_2 inner-class instance on the held AppComponent,
 * passing null.
 */
package app.di;

import javax.inject.Provider;

public class RootModuleM4Factory implements Provider<Object> {
  public final AppComponent module;

  public RootModuleM4Factory(AppComponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new ModuleC_2(null);
  }
}
