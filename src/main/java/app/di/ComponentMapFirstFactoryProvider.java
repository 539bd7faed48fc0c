/*
 * Each get() builds a fresh ComponentMapFirstFactory inner instance bound to the
 * ComponentMapProvider given at construction, typed only as Object.
 */
package app.di;

import javax.inject.Provider;

public class ComponentMapFirstFactoryProvider implements Provider<Object> {
 public final AppComponent2.ComponentMapProvider component;

 @Override
 public Object get() {
   return component.new ComponentMapFirstFactory();
 }

 public ComponentMapFirstFactoryProvider(AppComponent2.ComponentMapProvider component) {
 this.component = component;
 }
}
