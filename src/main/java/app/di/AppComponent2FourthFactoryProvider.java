/*
 * Each get() builds a fresh AppComponent2FourthFactory inner instance bound to the AppComponent2
 * given at construction, typed as Object.
 */
package app.di;

import javax.inject.Provider;

public class AppComponent2FourthFactoryProvider implements Provider<Object> {
 public final AppComponent2 component;

 @Override
 public Object get() {
   return component.new AppComponent2FourthFactory();
 }

 public AppComponent2FourthFactoryProvider(AppComponent2 component) {
 this.component = component;
 }
}
