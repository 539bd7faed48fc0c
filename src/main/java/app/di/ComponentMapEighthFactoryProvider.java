/*
 * Each get() builds a fresh ComponentMapEighthFactory inner instance bound to the
 * ComponentMapProvider given at construction, typed only as Object.
 */
package app.di;

import javax.inject.Provider;

public class ComponentMapEighthFactoryProvider implements Provider<Object> {
 public final AppComponent2.ComponentMapProvider component;

 @Override
 public Object get() {
   return component.new ComponentMapEighthFactory();
 }

 public ComponentMapEighthFactoryProvider(AppComponent2.ComponentMapProvider component) {
 this.component = component;
 }
}
