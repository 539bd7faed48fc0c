/*
 * Assembles a CpmApi from an Android Context. The one-argument constructor wires the native
 * request interface, token assembler and root certificate provider, while the other accepts these
 * collaborators so they can be substituted. create derives the app version and a hashed device id
 * from the context and passes them, with the files directory path, into a new NativeCpmApi and
 * ActivityTracker that share the same request interface and token assembler.
 */
package com.quabezo.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.quabezo.api.certificates.RootCertificatesProvider;
import com.quabezo.api.certificates.RootCertificatesProviderInterface;
import com.quabezo.api.token.ApiTokenAssembler;
import com.quabezo.api.token.FuscationBasedApiTokenAssembler;
import com.quabezo.api.tracking.ActivityTracker;
import com.quabezo.api.util.ContextBasedResourcesProvider;
import com.quabezo.api.util.Crypto;
import com.quabezo.api.util.NativeStringObfuscator;

import java.util.Locale;

public class NativeCpmApiFactory {

    private Context context = null;
    private String filesDirPath = null;
    private ApiInterface apiInterface = null;
    private ApiTokenAssembler tokenAssembler = null;
    private RootCertificatesProviderInterface certificatesProvider = null;

    public NativeCpmApiFactory(@NonNull Context context) {
        this(context,
            new NativeApiInterface(),
            new FuscationBasedApiTokenAssembler(new NativeStringObfuscator()),
            new RootCertificatesProvider());
    }

    public NativeCpmApiFactory(
        @NonNull Context context,
        @NonNull ApiInterface apiInterface,
        @NonNull ApiTokenAssembler tokenAssembler,
        @NonNull RootCertificatesProviderInterface certificatesProvider) {
        this.context = context;
        // The files directory path is read once here, so every API created later uses this same
        // path.
        this.filesDirPath = context.getFilesDir().getPath();
        this.apiInterface = apiInterface;
        this.tokenAssembler = tokenAssembler;
        this.certificatesProvider = certificatesProvider;
    }

    private String getAppVersion() {
        String appVersion;
        try {
            // Looks up this package's own info; if the package name is not found, the version
            // falls back to an empty string instead of failing.
            PackageInfo pInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            appVersion = "";
        }

        return appVersion;
    }

    private String getAndroidIdHash() {
        // Only the hash of the Android ID leaves this method, and create passes that hash on as
        // the uuid.
        String macId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return Crypto.calculateMD5Hash(macId);
    }

    public CpmApi create() {
        String appVersion = getAppVersion();
        // The version and id are read again on every create call, and each call returns a new API
        // instance built with the locale that is the default at that moment.
        String uuid = getAndroidIdHash();
        return new NativeCpmApi(
                filesDirPath,
                appVersion,
                uuid,
                apiInterface,
                tokenAssembler,
                certificatesProvider,
                new ContextBasedResourcesProvider(context),
                new ActivityTracker(apiInterface, context, tokenAssembler, appVersion, Locale.getDefault().toString(), filesDirPath));
    }

}
