/*
 * Each get() builds a fresh ScreenFirstFactory inner instance bound to the ScreenSubcomponent
 * given at construction, typed only as Object.
 */
package app.di;

import javax.inject.Provider;

public class ScreenFirstFactoryProvider implements Provider<Object> {
 public final AppComponent.ScreenSubcomponent component;

 @Override
 public Object get() {
   return component.new ScreenFirstFactory();
 }

 public ScreenFirstFactoryProvider(AppComponent.ScreenSubcomponent component) {
 this.component = component;
 }
}
