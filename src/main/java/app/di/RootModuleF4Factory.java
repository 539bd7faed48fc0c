/*
 * Provider whose get creates a new ModuleZ inner-class instance on the held AppComponent, passing
 * null.
 */
package app.di;

import javax.inject.Provider;

public class RootModuleF4Factory implements Provider<Object> {
  public final AppComponent module;

  public RootModuleF4Factory(AppComponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new ModuleZ(null);
  }
}
