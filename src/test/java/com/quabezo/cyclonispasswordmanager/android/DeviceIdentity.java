/*
 * Robolectric calls onSetupApplicationState before it creates the application, so startup code
 * that reads Settings.Secure already finds this fixed ANDROID_ID.
 */
package com.quabezo.cyclonispasswordmanager.android;

import android.provider.Settings;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric's device has no ANDROID_ID, which every real device has and the API layer reads
 * when the application starts; this gives the device one before the application is created
 * (registered in META-INF/services).
 */
public class DeviceIdentity implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a7f0c31d2e94b68");
    }
}
