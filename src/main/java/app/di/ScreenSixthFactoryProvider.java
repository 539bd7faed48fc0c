/*
 * Each get() builds a fresh ScreenSixthFactory inner instance bound to the ScreenSubcomponent
 * given at construction, typed only as Object.
 */
package app.di;

import javax.inject.Provider;

public class ScreenSixthFactoryProvider implements Provider<Object> {
 public final AppComponent.ScreenSubcomponent component;

 @Override
 public Object get() {
   return component.new ScreenSixthFactory();
 }

 public ScreenSixthFactoryProvider(AppComponent.ScreenSubcomponent component) {
 this.component = component;
 }
}
