/*
 * Each get() builds a fresh ComponentMapThirteenthFactory inner instance bound to the
 * ComponentMapProvider given at construction, typed only as Object.
 */
package app.di;

import javax.inject.Provider;

public class ComponentMapThirteenthFactoryProvider implements Provider<Object> {
 public final AppComponent2.ComponentMapProvider component;

 @Override
 public Object get() {
   return component.new ComponentMapThirteenthFactory();
 }

 public ComponentMapThirteenthFactoryProvider(AppComponent2.ComponentMapProvider component) {
 this.component = component;
 }
}
