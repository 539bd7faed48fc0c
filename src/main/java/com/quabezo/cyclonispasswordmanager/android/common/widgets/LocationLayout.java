/*
 * Turns radio button selections inside an inflated group into vault location callbacks. The
 * constructor installs one checked-change listener that maps the checked button's ID to a
 * VaultLocation. It forwards that location to whichever listener setOnLocationChange last stored,
 * and ignores selections until one is set. The nested Companion holds no state or behaviour.
 */
package com.quabezo.cyclonispasswordmanager.android.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RadioGroup;

import com.quabezo.api.models.VaultLocation;
import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LocationLayout extends RadioGroup {

    public interface OnLocationChangeListener {
        void onLocationSelected(final VaultLocation location);
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Null means no listener; each setOnLocationChange call replaces it rather than adding
     * another.
     */
    public OnLocationChangeListener listener;

    public LocationLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_location, this, true);
        this.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup group, final int checkedId) {
                // Copied to a local so the null check and the call use the same listener even if
                // the field changes in between.
                final OnLocationChangeListener current = listener;
                if (current != null) {
                    final VaultLocation location;
                    switch (checkedId) {
                        case R.id.option_apple:
                            location = VaultLocation.ICLOUD;
                            break;
                        case R.id.option_quabezo:
                            location = VaultLocation.BACKEND;
                            break;
                        case R.id.option_dropbox:
                            location = VaultLocation.DROPBOX;
                            break;
                        case R.id.option_google:
                            location = VaultLocation.GOOGLE_DRIVE;
                            break;
                        case R.id.option_local:
                            location = VaultLocation.LOCAL;
                            break;
                        case R.id.option_microsoft:
                            location = VaultLocation.ONE_DRIVE;
                            break;
                        // IDs outside the six options still reach the listener as a null location,
                        // so implementations must accept null. This includes the -1 that
                        // RadioGroup reports when the selection is cleared.
                        default:
                            location = null;
                            break;
                    }
                    current.onLocationSelected(location);
                }
            }
        });
    }

    public final void setOnLocationChange(final OnLocationChangeListener listener) {
        this.listener = listener;
    }

    public static final class Companion {

        public Companion(final DefaultConstructorMarker marker) {
        }
    }
}
