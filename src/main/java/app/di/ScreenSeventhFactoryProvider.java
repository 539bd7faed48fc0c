/*
 * Each get() builds a fresh ScreenSeventhFactory inner instance bound to the ScreenSubcomponent
 * given at construction, typed only as Object.
 */
package app.di;

import javax.inject.Provider;

public class ScreenSeventhFactoryProvider implements Provider<Object> {
 public final AppComponent.ScreenSubcomponent component;

 @Override
 public Object get() {
   return component.new ScreenSeventhFactory();
 }

 public ScreenSeventhFactoryProvider(AppComponent.ScreenSubcomponent component) {
 this.component = component;
 }
}
