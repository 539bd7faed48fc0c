/*
 * Each get() builds a fresh ScreenFourthFactory inner instance bound to the ScreenSubcomponent
 * given at construction, typed only as Object.
 */
package app.di;

import javax.inject.Provider;

public class ScreenFourthFactoryProvider implements Provider<Object> {
 public final AppComponent.ScreenSubcomponent component;

 @Override
 public Object get() {
   return component.new ScreenFourthFactory();
 }

 public ScreenFourthFactoryProvider(AppComponent.ScreenSubcomponent component) {
 this.component = component;
 }
}
