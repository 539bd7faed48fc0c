/*
 * Each get() builds a fresh AccessActivityFourthFactory inner instance bound to the
 * AccessActivityComponent given at construction, typed only as Object.
 */
package app.di;

import javax.inject.Provider;

public class AccessActivityFourthFactoryProvider implements Provider<Object> {
 public final AppComponent.AccessActivityComponent component;

 @Override
 public Object get() {
   return component.new AccessActivityFourthFactory();
 }

 public AccessActivityFourthFactoryProvider(AppComponent.AccessActivityComponent component) {
 this.component = component;
 }
}
