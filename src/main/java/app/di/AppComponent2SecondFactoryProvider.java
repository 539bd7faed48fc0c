/*
 * Each get() builds a fresh AppComponent2SecondFactory inner instance bound to the AppComponent2
 * given at construction, typed as Object.
 */
package app.di;

import javax.inject.Provider;

public class AppComponent2SecondFactoryProvider implements Provider<Object> {
 public final AppComponent2 component;

 @Override
 public Object get() {
   return component.new AppComponent2SecondFactory();
 }

 public AppComponent2SecondFactoryProvider(AppComponent2 component) {
 this.component = component;
 }
}
