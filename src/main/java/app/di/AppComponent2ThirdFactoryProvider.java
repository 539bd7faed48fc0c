/*
 * Each get() builds a fresh AppComponent2ThirdFactory inner instance bound to the AppComponent2
 * given at construction, typed as Object.
 */
package app.di;

import javax.inject.Provider;

public class AppComponent2ThirdFactoryProvider implements Provider<Object> {
 public final AppComponent2 component;

 @Override
 public Object get() {
   return component.new AppComponent2ThirdFactory();
 }

 public AppComponent2ThirdFactoryProvider(AppComponent2 component) {
 this.component = component;
 }
}
