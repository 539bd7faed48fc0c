/*
 * Each get() builds a fresh AppComponent2FirstFactory inner instance bound to the AppComponent2
 * given at construction, typed as Object.
 */
package app.di;

import javax.inject.Provider;

public class AppComponent2FirstFactoryProvider implements Provider<Object> {
 public final AppComponent2 component;

 @Override
 public Object get() {
   return component.new AppComponent2FirstFactory();
 }

 public AppComponent2FirstFactoryProvider(AppComponent2 component) {
 this.component = component;
 }
}
