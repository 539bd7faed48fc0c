/*
 * Each get() builds a fresh ScreenSecondFactory inner instance bound to the ScreenSubcomponent
 * given at construction, typed only as Object.
 */
package app.di;

import javax.inject.Provider;

public class ScreenSecondFactoryProvider implements Provider<Object> {
 public final AppComponent.ScreenSubcomponent component;

 @Override
 public Object get() {
   return component.new ScreenSecondFactory();
 }

 public ScreenSecondFactoryProvider(AppComponent.ScreenSubcomponent component) {
 this.component = component;
 }
}
