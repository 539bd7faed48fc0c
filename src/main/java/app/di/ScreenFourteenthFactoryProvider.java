/*
 * Each get() builds a fresh ScreenFourteenthFactory inner instance bound to the ScreenSubcomponent
 * given at construction, typed only as Object.
 */
package app.di;

import javax.inject.Provider;

public class ScreenFourteenthFactoryProvider implements Provider<Object> {
 public final AppComponent.ScreenSubcomponent component;

 @Override
 public Object get() {
   return component.new ScreenFourteenthFactory();
 }

 public ScreenFourteenthFactoryProvider(AppComponent.ScreenSubcomponent component) {
 this.component = component;
 }
}
