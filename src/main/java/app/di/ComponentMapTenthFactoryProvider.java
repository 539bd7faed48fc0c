/*
 * Each get() builds a fresh ComponentMapTenthFactory inner instance bound to the
 * ComponentMapProvider given at construction, typed only as Object.
 */
package app.di;

import javax.inject.Provider;

public class ComponentMapTenthFactoryProvider implements Provider<Object> {
 public final AppComponent2.ComponentMapProvider component;

 @Override
 public Object get() {
   return component.new ComponentMapTenthFactory();
 }

 public ComponentMapTenthFactoryProvider(AppComponent2.ComponentMapProvider component) {
 this.component = component;
 }
}
