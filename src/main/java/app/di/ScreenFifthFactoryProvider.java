/*
 * Each get() builds a fresh ScreenFifthFactory inner instance bound to the ScreenSubcomponent
 * given at construction, typed only as Object.
 */
package app.di;

import javax.inject.Provider;

public class ScreenFifthFactoryProvider implements Provider<Object> {
 public final AppComponent.ScreenSubcomponent component;

 @Override
 public Object get() {
   return component.new ScreenFifthFactory();
 }

 public ScreenFifthFactoryProvider(AppComponent.ScreenSubcomponent component) {
 this.component = component;
 }
}
