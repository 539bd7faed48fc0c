/*
 * Hosts the access screen layout and holds a TokenViewModel that is created on first use through a
 * saved-state factory and the activity's own view model store. Each new intent delivered to the
 * running activity is passed to the view model's captureToken.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access;

import android.content.Intent;
import android.os.Bundle;

import app.action.TokenViewModel;
import app.dialog.BaseActivity;

import com.quabezo.cyclonispasswordmanager.android.R;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AccessActivity extends BaseActivity {

    public final Lazy viewModel;

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        ((TokenViewModel) viewModel.getValue()).captureToken(intent);
    }

    public AccessActivity() {
        // Declared as a local class so invoke can reach the enclosing activity; the lazy calls it
        // only when the view model is first requested, not at construction.
        final class ViewModelFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return AccessActivity.this.getModelFactory().createSavedStateFactory(AccessActivity.this, null);
            }

            public ViewModelFactory() {
                super(0);
            }
        }
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TokenViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactory());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.access_v2_main);
    }
}
