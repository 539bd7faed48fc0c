/*
 * Provider whose get creates a new ModuleI inner-class instance on the held AppComponent, passing
 * null.
 */
package app.di;

import javax.inject.Provider;

public class RootModuleH4Factory implements Provider<Object> {
  public final AppComponent module;

  public RootModuleH4Factory(AppComponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new ModuleI(null);
  }
}
