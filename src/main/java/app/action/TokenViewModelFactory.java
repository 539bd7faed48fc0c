/*
 * Supplies a new TokenViewModel on each get call, while the nested holder keeps one factory
 * instance, built when that holder class first loads.
 */
package app.action;

public final class TokenViewModelFactory implements dagger.internal.Factory {
  @Override
  public Object get() {
    return new TokenViewModel();
  }

  // Holds the shared factory instance.
  public static final class SingletonHolder {
    public static final TokenViewModelFactory INSTANCE;

    static {
      TokenViewModelFactory factory = new TokenViewModelFactory();
      INSTANCE = factory;
    }
  }
}
