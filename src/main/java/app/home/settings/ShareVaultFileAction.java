/*
 * Shares the vault file through the system share sheet. It asks the API's vault settings for the
 * file path and name, wraps the file in a FileProvider content URI, and opens a chooser for an
 * ACTION_SEND intent. The settings are fetched again on every invoke, so the shared file follows
 * the current account's token.
 */
package app.home.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.quabezo.api.request.execution.data.VaultSettings;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.SettingsFragment;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ShareVaultFileAction extends kotlin.jvm.internal.Lambda implements Function0 {
	public final SettingsFragment fragment;

	public ShareVaultFileAction(SettingsFragment settingsFragment) {
		super(0);
		this.fragment = settingsFragment;
	}

	@Override
	public Object invoke() {
		Uri uri;
		SettingsViewModel viewModel = this.fragment.getSettingsViewModel();
		// The token comes from requireCurrentAccount, so this path expects an account to be present.
		VaultSettings handler = viewModel.api.settings().vault(viewModel.sessionManager.getToken(viewModel.sessionManager.requireCurrentAccount()));
		Intrinsics.checkNotNullExpressionValue(handler, "api.settings().vault(ses\u2026anager.requireAccount()))");
		VaultSettings settings = handler;
		Context context = this.fragment.requireContext();
		// getUriForFile throws IllegalArgumentException unless this authority names a configured
		// FileProvider and the file lies in a path that provider exposes.
		String string = this.fragment.getResources().getString(R.string.app_filesprovider);
		File newFile = new File(settings.getFilePath());
		uri = FileProvider.getUriForFile(context, string, newFile);
		Intent intent = new Intent("android.intent.action.SEND");
		// Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
		// content URI.
		intent.addFlags(1);
		// A generic binary MIME type is used, so any target that accepts octet-stream is offered.
		intent.setType("application/octet-stream");
		intent.putExtra("android.intent.extra.STREAM", uri);
		// The file name is used as the subject, the body text and the chooser title.
		intent.putExtra("android.intent.extra.SUBJECT", settings.getFileName());
		intent.putExtra("android.intent.extra.TEXT", settings.getFileName());
		this.fragment.startActivity(Intent.createChooser(intent, settings.getFileName()));
		return kotlin.Unit.INSTANCE;
	}
}
