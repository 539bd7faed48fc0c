/*
 * Each get() builds a fresh ScreenEighthFactory inner instance bound to the ScreenSubcomponent
 * given at construction, typed only as Object.
 */
package app.di;

import javax.inject.Provider;

public class ScreenEighthFactoryProvider implements Provider<Object> {
 public final AppComponent.ScreenSubcomponent component;

 @Override
 public Object get() {
   return component.new ScreenEighthFactory();
 }

 public ScreenEighthFactoryProvider(AppComponent.ScreenSubcomponent component) {
 this.component = component;
 }
}
