/*
 * Each get() builds a fresh ScreenThirteenthFactory inner instance bound to the ScreenSubcomponent
 * given at construction, typed only as Object.
 */
package app.di;

import javax.inject.Provider;

public class ScreenThirteenthFactoryProvider implements Provider<Object> {
 public final AppComponent.ScreenSubcomponent component;

 @Override
 public Object get() {
   return component.new ScreenThirteenthFactory();
 }

 public ScreenThirteenthFactoryProvider(AppComponent.ScreenSubcomponent component) {
 this.component = component;
 }
}
