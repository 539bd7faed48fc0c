/*
 * Creates a new IntentBroadcaster on every get call from the provided Context and the fixed
 * identifier "global_state_receiver_id", so all instances built here share that identifier.
 */
package app.di;

import android.content.Context;

import app.broadcast.IntentBroadcaster;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * {@link IntentBroadcaster} provider for global state receiver
 */
public final class GlobalStateReceiverIdProvider implements Factory {
  public final Provider<Context> contextProvider;

  public GlobalStateReceiverIdProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    return new IntentBroadcaster(context, "global_state_receiver_id");
  }
}
