package app.logging;

import c.d.a.a;

public final class ReleaseLogTree extends a {
  @Override
  public boolean b(int priority, String tag) {
    return false;
  }
}
