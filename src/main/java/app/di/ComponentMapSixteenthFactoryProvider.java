/*
 * Each get() builds a fresh ComponentMapSixteenthFactory inner instance bound to the
 * ComponentMapProvider given at construction, typed only as Object.
 */
package app.di;

import javax.inject.Provider;

public class ComponentMapSixteenthFactoryProvider implements Provider<Object> {
 public final AppComponent2.ComponentMapProvider component;

 @Override
 public Object get() {
   return component.new ComponentMapSixteenthFactory();
 }

 public ComponentMapSixteenthFactoryProvider(AppComponent2.ComponentMapProvider component) {
 this.component = component;
 }
}
