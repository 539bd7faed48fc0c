/*
 * Provider whose get creates a new ModuleK inner-class instance on the held AppComponent, passing
 * null.
 */
package app.di;

import javax.inject.Provider;

public class RootModuleJ4Factory implements Provider<Object> {
  public final AppComponent module;

  public RootModuleJ4Factory(AppComponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new ModuleK(null);
  }
}
