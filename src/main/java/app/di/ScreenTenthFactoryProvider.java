/*
 * Each get() builds a fresh ScreenTenthFactory inner instance bound to the ScreenSubcomponent
 * given at construction, typed only as Object.
 */
package app.di;

import javax.inject.Provider;

public class ScreenTenthFactoryProvider implements Provider<Object> {
 public final AppComponent.ScreenSubcomponent component;

 @Override
 public Object get() {
   return component.new ScreenTenthFactory();
 }

 public ScreenTenthFactoryProvider(AppComponent.ScreenSubcomponent component) {
 this.component = component;
 }
}
