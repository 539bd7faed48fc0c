/*
 * Each get() builds a fresh AccessActivityThirdFactory inner instance bound to the
 * AccessActivityComponent given at construction, typed only as Object.
 */
package app.di;

import javax.inject.Provider;

public class AccessActivityThirdFactoryProvider implements Provider<Object> {
 public final AppComponent.AccessActivityComponent component;

 @Override
 public Object get() {
   return component.new AccessActivityThirdFactory();
 }

 public AccessActivityThirdFactoryProvider(AppComponent.AccessActivityComponent component) {
 this.component = component;
 }
}
