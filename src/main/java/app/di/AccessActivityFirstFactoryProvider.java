/*
 * Each get() builds a fresh AccessActivityFirstFactory inner instance bound to the
 * AccessActivityComponent given at construction, typed only as Object.
 */
package app.di;

import javax.inject.Provider;

public class AccessActivityFirstFactoryProvider implements Provider<Object> {
 public final AppComponent.AccessActivityComponent component;

 @Override
 public Object get() {
   return component.new AccessActivityFirstFactory();
 }

 public AccessActivityFirstFactoryProvider(AppComponent.AccessActivityComponent component) {
 this.component = component;
 }
}
