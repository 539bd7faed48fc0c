/*
 * Builds the view model factory for UsernameFragment, chosen by mode. Mode 1 gives a saved-state
 * factory with no default arguments and backs UsernameViewModel. Mode 0 backs
 * RegistrationViewModel with a factory seeded by a bundle taken from the UsernameViewModel. Any
 * other mode throws NullPointerException.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.registration;

import androidx.core.os.BundleKt;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.di.multibinding.ViewModelFactoryMap;
import app.username.check.UsernameViewModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class UsernameArgumentsProvider
extends Lambda<ViewModelProvider.Factory>
implements Function0<ViewModelProvider.Factory> {
  /**
   * Typed Object but cast to UsernameFragment on each call, so any other type fails with
   * ClassCastException.
   */
  public final Object fragment;
  public final int mode;

  public UsernameArgumentsProvider(int mode, Object fragment) {
    super(0);
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final ViewModelProvider.Factory invoke() {
    switch (this.mode) {
      default: {
        throw null;
      }
      case 1: {
        return ((UsernameFragment)this.fragment).getModelFactory().createSavedStateFactory((UsernameFragment)this.fragment, null);
      }
      case 0:
    }
    // The registration view model starts with the username and survey flag of the access view model.
    ViewModelFactoryMap viewModelFactoryMap = ((UsernameFragment)this.fragment).getModelFactory();
    UsernameFragment usernameFragment = (UsernameFragment)this.fragment;
    // Reading accessViewModel$delegate here resolves the UsernameViewModel first, so creating the
    // registration view model always pulls in the access one.
    Pair[] pairArray = new Pair[]{new Pair<String, Object>("registration_view_model_username", ((UsernameViewModel)usernameFragment.accessViewModel$delegate.getValue()).getUsername().value.getValue()), new Pair<String, Object>("registration_view_model_survey_enabled", ((UsernameViewModel)((UsernameFragment)this.fragment).accessViewModel$delegate.getValue()).showSurvey.getValue())};
    Bundle bundle = BundleKt.bundleOf(pairArray);
    // The factory is used only when the registration store lacks the view model, so these values
    // seed creation once and later changes do not reach it.
    ViewModelProvider.Factory factory = viewModelFactoryMap.createSavedStateFactory(usernameFragment, bundle);
    return factory;
  }
}
