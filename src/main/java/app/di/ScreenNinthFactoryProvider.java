/*
 * Each get() builds a fresh ScreenNinthFactory inner instance bound to the ScreenSubcomponent
 * given at construction, typed only as Object.
 */
package app.di;

import javax.inject.Provider;

public class ScreenNinthFactoryProvider implements Provider<Object> {
 public final AppComponent.ScreenSubcomponent component;

 @Override
 public Object get() {
   return component.new ScreenNinthFactory();
 }

 public ScreenNinthFactoryProvider(AppComponent.ScreenSubcomponent component) {
 this.component = component;
 }
}
