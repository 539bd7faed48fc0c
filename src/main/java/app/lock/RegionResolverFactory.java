/*
 * Dagger factory that builds a new RegionResolver on each get() from the context its provider
 * supplies at that moment.
 */
package app.lock;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionResolverFactory implements Factory {

  @Override
  public Object get() {
    final Context context = contextProvider.get();
    return new RegionResolver(context);
  }

  public RegionResolverFactory(Provider<Context> _context) {
    contextProvider = _context;
  }

  public final Provider<Context> contextProvider;
}
