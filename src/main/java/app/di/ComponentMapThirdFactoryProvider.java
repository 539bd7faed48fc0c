/*
 * Each get() builds a fresh ComponentMapThirdFactory inner instance bound to the
 * ComponentMapProvider given at construction, typed only as Object.
 */
package app.di;

import javax.inject.Provider;

public class ComponentMapThirdFactoryProvider implements Provider<Object> {
 public final AppComponent2.ComponentMapProvider component;

 @Override
 public Object get() {
   return component.new ComponentMapThirdFactory();
 }

 public ComponentMapThirdFactoryProvider(AppComponent2.ComponentMapProvider component) {
 this.component = component;
 }
}
