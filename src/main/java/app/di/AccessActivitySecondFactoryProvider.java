/*
 * Each get() builds a fresh AccessActivitySecondFactory inner instance bound to the
 * AccessActivityComponent given at construction, typed only as Object.
 */
package app.di;

import javax.inject.Provider;

public class AccessActivitySecondFactoryProvider implements Provider<Object> {
 public final AppComponent.AccessActivityComponent component;

 @Override
 public Object get() {
   return component.new AccessActivitySecondFactory();
 }

 public AccessActivitySecondFactoryProvider(AppComponent.AccessActivityComponent component) {
 this.component = component;
 }
}
