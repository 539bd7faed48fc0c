/*
 * Each get() builds a fresh ScreenEleventhFactory inner instance bound to the ScreenSubcomponent
 * given at construction, typed only as Object.
 */
package app.di;

import javax.inject.Provider;

public class ScreenEleventhFactoryProvider implements Provider<Object> {
 public final AppComponent.ScreenSubcomponent component;

 @Override
 public Object get() {
   return component.new ScreenEleventhFactory();
 }

 public ScreenEleventhFactoryProvider(AppComponent.ScreenSubcomponent component) {
 this.component = component;
 }
}
