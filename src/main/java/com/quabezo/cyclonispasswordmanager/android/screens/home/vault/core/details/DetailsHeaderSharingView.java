/*
 * Renders the avatar at the top of a vault item's details, either a circle of initials or an icon,
 * chosen and colored from the item's subtype and its type and color enums. The constructor
 * inflates the header layout into this view, the two child views are looked up lazily on first
 * use, and setData fills them. Profiles, websites, payment accounts, payment cards, private notes
 * and identifications are handled; any other entity throws IllegalStateException.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.vault.details.FindImageViewLambda;
import app.vault.details.FindInitialsLambda;
import kotlin.LazyKt;

import com.quabezo.api.models.Identification;
import com.quabezo.api.models.PaymentAccount;
import com.quabezo.api.models.PaymentCard;
import com.quabezo.api.models.PrivateNote;
import com.quabezo.api.models.Profile;
import com.quabezo.api.models.VaultEntity;
import com.quabezo.api.models.Website;
import com.quabezo.api.models.WebsiteImage;
import com.quabezo.cyclonispasswordmanager.android.R;

import app.util.AppUtils;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class DetailsHeaderSharingView extends LinearLayout {

    /**
     * Inflates the header layout with this view as root, so its children are attached here; the
     * lazy lookups below depend on this having run first.
     */
    public DetailsHeaderSharingView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        AppUtils.getBaseLayoutInflater(context)
                .inflate(R.layout.home_details_abstract_header_sharing, this);
    }

    /**
     * Resolved on first getValue through the given lambda, not at construction; the getters below
     * cast the results to TextView and ImageView.
     */
    public final Lazy initialsView = LazyKt.lazy(
            new FindInitialsLambda(this));
    public final Lazy drawableView = LazyKt.lazy(
            new FindImageViewLambda(this));

    /**
     * The casts require the layout to hold a TextView and an ImageView behind the two lookups; a
     * mismatch throws ClassCastException on first use.
     */
    private final TextView getInitials() {
        return (TextView) initialsView.getValue();
    }

    private final ImageView getDrawable() {
        return (ImageView) drawableView.getValue();
    }

    /**
     * Sets visibility for every item, then runs one branch per subtype. Each branch sets only some
     * tints and images, so a property it leaves alone keeps the value from an earlier call on the
     * same view.
     */
    public final void setData(VaultEntity item) {
        // A null item throws NullPointerException before any view changes.
        Intrinsics.checkNotNullParameter(item, "item");
        // 0 is View.VISIBLE and 8 is View.GONE: the initials show only for a Profile whose
        // initials are neither null nor empty.
        getInitials().setVisibility(((item instanceof Profile)
                && !TextUtils.isEmpty(((Profile) item).getInitials())) ? 0 : 8);

        boolean isInitialsVisible = getInitials().getVisibility()
                == 0; // returns true if visible else false
        // The icon takes the opposite state, so exactly one of the two is shown; a Website, for
        // example, hides the initials and shows the icon.
        getDrawable().setVisibility((!isInitialsVisible) ? 0 : 8);

        if (item instanceof Profile) {
            // A profile without initials gets a white profile icon on a medium grey background;
            // with initials, the same colors go to the text view instead.
            if (TextUtils.isEmpty(((Profile) item).getInitials())) {
                getDrawable().setBackgroundTintList(AppUtils.getTintList(
                        getContext(),
                        R.color.app_medium_grey));
                getDrawable().setImageTintList(AppUtils.getTintList(
                        getContext(),
                        R.color.app_pure_white));
                getDrawable().setImageResource(
                        R.drawable.ic_profile_normal);
            } else {
                getInitials().setBackgroundTintList(AppUtils.getTintList(
                        getContext(),
                        R.color.app_medium_grey));
                getInitials().setTextColor(AppUtils.getTintList(
                        getContext(),
                        R.color.app_pure_white));
                getInitials().setText(((Profile) item).getInitials());
            }
        } else if (item instanceof Website) {
            WebsiteImage bigImage = ((Website) item).getBigImage();
            // Without a big image the grey logo is shown on a pure white background tint.
            if (bigImage == null) {
                getDrawable().setImageResource(R.drawable.ic_logo_grey);
                getDrawable().setBackgroundTintList(AppUtils.getTintList(
                        getDrawable().getContext(),
                        R.color.app_pure_white));
            } else {
                // BitmapFactory.decodeFile returns null when the file cannot be decoded, which
                // leaves the icon empty. Clearing the image tint keeps the bitmap's own colors.
                getDrawable().setImageBitmap(BitmapFactory.decodeFile(bigImage.getPath()));
                getDrawable().setImageTintList(null);
                // The accent is expected without '#', so one is prefixed: an accent of 1A73E8
                // becomes #1A73E8. Color.parseColor throws IllegalArgumentException for text that
                // is not a valid color.
                getDrawable().setBackgroundTintList(
                        ColorStateList.valueOf(
                                Color.parseColor('#' + bigImage.getAccentColor())
                        ));
            }
        } else if (item instanceof PaymentAccount) {
            // Payment accounts always get the same background and a white image tint; only the
            // icon depends on the type.
            getDrawable().setBackgroundTintList(AppUtils.getTintList(
                    getContext(),
                    R.color.item_color_paypal));
            getDrawable().setImageTintList(AppUtils.getTintList(
                    getContext(),
                    R.color.app_pure_white));

            // A null type keeps the unknown icon; the first type constant maps to its own drawable
            // and any other ordinal throws NoWhenBranchMatchedException.
            int accountImage = R.drawable.ic_unknown;
            PaymentAccount.Type type = ((PaymentAccount) item).getType();
            if (type != null) {
                int accountOrdinal = type.ordinal();
                if (accountOrdinal == 0) {
                    accountImage = R.drawable.ic_paypal;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            getDrawable().setImageResource(accountImage);
        } else if (item instanceof PaymentCard) {
            PaymentCard.Type cardType = ((PaymentCard) item).getType();
            int cardImage;
            // A null card type shows the generic payment icon; ordinals 0 to 3 each map to a
            // drawable, and any higher ordinal throws.
            if (cardType == null) {
                cardImage = R.drawable.ic_payment_normal;
            } else {
                // Mapping is by ordinal, so reordering the PaymentCard.Type constants changes
                // which drawable each card shows.
                switch (cardType.ordinal()) {
                    case 0: {
                        cardImage = R.drawable.ic_visa;
                        break;
                    }
                    case 1: {
                        cardImage = R.drawable.ic_mastercard;
                        break;
                    }
                    case 2: {
                        cardImage = R.drawable.ic_amex;
                        break;
                    }
                    case 3: {
                        cardImage = R.drawable.ic_discover;
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
            }
            getDrawable().setImageResource(cardImage);
            int foreColor;
            // The image tint is set only when a color exists: ordinal 2 tints the icon black,
            // every other color white. That ordinal is the one mapped to item_color_white below,
            // so a white card gets a black icon.
            if (((PaymentCard) item).getColor() != null) {
                PaymentCard.Color tintColor = ((PaymentCard) item).getColor();
                getDrawable().setImageTintList(AppUtils.getTintList(
                        getContext(),
                        tintColor != null && tintColor.ordinal() == 2
                        ? R.color.app_pure_black
                        : R.color.app_pure_white
                ));
            }

            PaymentCard.Color cardColor = ((PaymentCard) item).getColor();
            Integer backgroundColor = null;

            // Ordinals 0 to 7 pick the card background color, so ordinal 3 gives item_color_red;
            // any higher ordinal throws.
            if (cardColor != null) {

                switch (cardColor.ordinal()) {
                    case 0: {
                        foreColor = R.color.item_color_black;
                        break;
                    }
                    case 1: {
                        foreColor = R.color.item_color_silver;
                        break;
                    }
                    case 2: {
                        foreColor = R.color.item_color_white;
                        break;
                    }
                    case 3: {
                        foreColor = R.color.item_color_red;
                        break;
                    }
                    case 4: {
                        foreColor = R.color.item_color_orange;
                        break;
                    }
                    case 5: {
                        foreColor = R.color.item_color_gold;
                        break;
                    }
                    case 6: {
                        foreColor = R.color.item_color_blue;
                        break;
                    }
                    case 7: {
                        foreColor = R.color.item_color_green;
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }

                // The chosen id is boxed so that null can mean no color in the check below.
                backgroundColor = foreColor;
            }

            // A null color leaves backgroundTint null, which removes the background tint instead
            // of keeping an earlier one.
            ColorStateList backgroundTint = null;
            if (backgroundColor != null) {
                backgroundTint = AppUtils.getTintList(getContext(), backgroundColor);
            }
            getDrawable().setBackgroundTintList(backgroundTint);

        } else if (item instanceof PrivateNote) {
            // Only a note with a positive id uses its type icon; an id of 0 or below, or a null
            // type, keeps the generic note icon.
            boolean isInit = ((PrivateNote) item).getId() > 0;
            int noteImage = R.drawable.ic_private_note_normal;
            if (isInit) {
                PrivateNote.Type noteType = ((PrivateNote) item).getType();
                if (noteType != null) {
                    // Ordinals 0 to 8 each map to a note icon, so ordinal 2 picks the wifi
                    // password icon; any higher ordinal throws.
                    switch (noteType.ordinal()) {
                        case 0: {
                            noteImage = R.drawable.ic_private_note_blank;
                            break;
                        }
                        case 1: {
                            noteImage = R.drawable.ic_private_note_software_license;
                            break;
                        }
                        case 2: {
                            noteImage = R.drawable.ic_private_note_wifi_password;
                            break;
                        }
                        case 3: {
                            noteImage = R.drawable.ic_private_note_server_info;
                            break;
                        }
                        case 4: {
                            noteImage = R.drawable.ic_private_note_application_password;
                            break;
                        }
                        case 5: {
                            noteImage = R.drawable.ic_private_note_database;
                            break;
                        }
                        case 6: {
                            noteImage = R.drawable.ic_private_note_finance;
                            break;
                        }
                        case 7: {
                            noteImage = R.drawable.ic_private_note_membership;
                            break;
                        }
                        case 8: {
                            noteImage = R.drawable.ic_private_note_layalty_program;
                            break;
                        }
                        default: {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
            }
            getDrawable().setImageResource(noteImage);
            // The note icon is always tinted white, whatever its type or color.
            getDrawable().setImageTintList(AppUtils.getTintList(
                    getContext(), R.color.app_pure_white));

            PrivateNote note = (PrivateNote) item;
            int foreColor;
            PrivateNote.Color noteColor = note.getColor();
            Integer backgroundColor = null;
            // Note colors follow their own ordinal order, not the card order: ordinal 0 here is
            // blue, while card ordinal 0 is black. Ordinals 0 to 6 are handled, and a null color
            // clears the background tint.
            if (noteColor != null) {
                switch (noteColor.ordinal()) {
                    case 0: {
                        foreColor = R.color.item_color_blue;
                        break;
                    }
                    case 1: {
                        foreColor = R.color.item_color_green;
                        break;
                    }
                    case 2: {
                        foreColor = R.color.item_color_orange;
                        break;
                    }
                    case 3: {
                        foreColor = R.color.item_color_red;
                        break;
                    }
                    case 4: {
                        foreColor = R.color.item_color_grey;
                        break;
                    }
                    case 5: {
                        foreColor = R.color.item_color_black;
                        break;
                    }
                    case 6: {
                        foreColor = R.color.item_color_gold;
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }

                backgroundColor = foreColor;
            }

            ColorStateList backgroundTint = null;
            if (backgroundColor != null) {
                backgroundTint = AppUtils.getTintList(getContext(), backgroundColor);
            }
            getDrawable().setBackgroundTintList(backgroundTint);

        } else if (item instanceof Identification) {
            // Identification icons are always tinted white.
            getDrawable().setImageTintList(AppUtils.getTintList(
                    getContext(), R.color.app_pure_white));

            int identificationImage = R.drawable.ic_unknown;
            Identification.Type type = ((Identification) item).getType();
            // A null type keeps the unknown icon; ordinals 0 to 4 pick an icon, and higher
            // ordinals throw.
            if (type != null) {
                // Both switches on this type rely on constant order, so adding or reordering
                // constants means updating both.
                switch (type.ordinal()) {
                    case 0: {
                        identificationImage = R.drawable.ic_passport;
                        break;
                    }
                    case 1: {
                        identificationImage = R.drawable.ic_identification_normal;
                        break;
                    }
                    case 2: {
                        identificationImage = R.drawable.ic_drivers_license;
                        break;
                    }
                    case 3: {
                        identificationImage = R.drawable.ic_security_number;
                        break;
                    }
                    case 4: {
                        identificationImage = R.drawable.ic_tax;
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
            }
            getDrawable().setImageResource(identificationImage);

            // The same type ordinal also picks the background, so icon and color stay paired:
            // ordinal 2 gives the driver's license icon on identification_dl. A null type clears
            // the background tint.
            Identification.Type colorType = ((Identification) item).getType();
            Integer backgroundColor = null;
            if (colorType != null) {
                int foreColor;
                switch (colorType.ordinal()) {
                    case 0: {
                        foreColor = R.color.identification_pp;
                        break;
                    }
                    case 1: {
                        foreColor = R.color.identification_id;
                        break;
                    }
                    case 2: {
                        foreColor = R.color.identification_dl;
                        break;
                    }
                    case 3: {
                        foreColor = R.color.identification_sn;
                        break;
                    }
                    case 4: {
                        foreColor = R.color.identification_tn;
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                backgroundColor = foreColor;
            }

            ColorStateList backgroundTint = null;
            if (backgroundColor != null) {
                backgroundTint = AppUtils.getTintList(getContext(), backgroundColor);
            }
            getDrawable().setBackgroundTintList(backgroundTint);
        } else {
            // Any other VaultEntity subtype fails here rather than leaving the header blank.
            throw new IllegalStateException("unsupported vault entity".toString());
        }
    }
}
