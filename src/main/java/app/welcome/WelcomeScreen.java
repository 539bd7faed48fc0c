package app.welcome;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.ContainerBinding;
import app.dialog.BaseActivity;

import com.quabezo.cyclonispasswordmanager.android.R;

/**
 * Welcome Screen: hosts the welcome slides (WelcomeFragment) shown on a first launch.
 */
public final class WelcomeScreen extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContainerBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.welcome_v2_main, null, false);
        setContentView(binding.getRoot());
    }
}
