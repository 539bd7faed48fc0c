/*
 * Zero-argument function that returns the fragment it was built with, so ViewModelStoreProducer
 * can obtain that fragment's store lazily.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.phone;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProducer
    extends Lambda
    implements Function0 {

  public final Fragment fragment;

  public FragmentProducer(
      final Fragment fragment) {
    // Arity 0 matches Function0.
    super(0);
    this.fragment = fragment;
  }

  @Override
  public Object invoke() {
    return fragment;
  }

}
