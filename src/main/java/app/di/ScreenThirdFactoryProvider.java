/*
 * Each get() builds a fresh ScreenThirdFactory inner instance bound to the ScreenSubcomponent
 * given at construction, typed only as Object.
 */
package app.di;

import javax.inject.Provider;

public class ScreenThirdFactoryProvider implements Provider<Object> {
 public final AppComponent.ScreenSubcomponent component;

 @Override
 public Object get() {
   return component.new ScreenThirdFactory();
 }

 public ScreenThirdFactoryProvider(AppComponent.ScreenSubcomponent component) {
 this.component = component;
 }
}
