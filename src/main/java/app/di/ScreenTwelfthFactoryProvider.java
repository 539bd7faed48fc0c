/*
 * Each get() builds a fresh ScreenTwelfthFactory inner instance bound to the ScreenSubcomponent
 * given at construction, typed only as Object.
 */
package app.di;

import javax.inject.Provider;

public class ScreenTwelfthFactoryProvider implements Provider<Object> {
 public final AppComponent.ScreenSubcomponent component;

 @Override
 public Object get() {
   return component.new ScreenTwelfthFactory();
 }

 public ScreenTwelfthFactoryProvider(AppComponent.ScreenSubcomponent component) {
 this.component = component;
 }
}
