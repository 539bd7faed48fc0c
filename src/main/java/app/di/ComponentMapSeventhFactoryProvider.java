/*
 * Each get() builds a fresh ComponentMapSeventhFactory inner instance bound to the
 * ComponentMapProvider given at construction, typed only as Object.
 */
package app.di;

import javax.inject.Provider;

public class ComponentMapSeventhFactoryProvider implements Provider<Object> {
 public final AppComponent2.ComponentMapProvider component;

 @Override
 public Object get() {
   return component.new ComponentMapSeventhFactory();
 }

 public ComponentMapSeventhFactoryProvider(AppComponent2.ComponentMapProvider component) {
 this.component = component;
 }
}
