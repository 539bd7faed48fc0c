/*
 * Zero-argument function that invokes its wrapped producer, casts the result to
 * ViewModelStoreOwner and returns that owner's ViewModelStore.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.phone;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer
    extends Lambda
    implements Function0 {

  public final Function0 producer;

  public ViewModelStoreProducer(final Function0 producer) {
    super(0);
    this.producer = producer;
  }

  @Override
  public Object invoke() {
    // A producer result that is not a ViewModelStoreOwner fails with ClassCastException.
    return ((ViewModelStoreOwner)
        producer.invoke())
        .getViewModelStore();
  }

}
