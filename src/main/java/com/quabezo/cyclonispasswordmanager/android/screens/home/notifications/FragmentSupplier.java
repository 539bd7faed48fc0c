/*
 * Wraps a single fragment as a no-argument Kotlin function that returns it on every call, so it
 * can be passed wherever a lazily evaluated owner producer is expected.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.notifications;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
   public final Fragment fragment;

   public FragmentSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.fragment;
   }
}
