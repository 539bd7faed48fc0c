/*
 * Dagger factory whose get builds a fresh ProgressStateImpl per call; Holder keeps one shared
 * factory.
 */
package app.ui.dialog;

public final class StateProviderFactory implements dagger.internal.Factory {
  @Override
  public Object get() {
    return new ProgressStateImpl();
  }

  public static final class Holder {
    public static final StateProviderFactory INSTANCE = new StateProviderFactory();
  }
}
