/*
 * Row view for one vault item in a collection list. It inflates a fixed layout into itself and, on
 * each setData call, fills an icon or initials badge, a lock marker, a title and a subtitle. The
 * child views are found lazily on first use, after the constructor has inflated the layout.
 * setData picks the icon, its tint and its background tint by the item's runtime type and by the
 * ordinals of its sub-type and colour enums, so the mapping follows enum declaration order. An
 * item type without a branch raises IllegalStateException, and an unmapped enum ordinal raises
 * NoWhenBranchMatchedException.
 */
package app.home.vault.collection;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import com.quabezo.api.models.Identification;
import com.quabezo.api.models.PaymentAccount;
import com.quabezo.api.models.PaymentCard;
import com.quabezo.api.models.PrivateNote;
import com.quabezo.api.models.WebsiteImage;
import com.quabezo.api.models.header.IdentificationVaultItem;
import com.quabezo.api.models.header.ItemType;
import com.quabezo.api.models.header.PaymentAccountVaultItem;
import com.quabezo.api.models.header.PaymentCardVaultItem;
import com.quabezo.api.models.header.PrivateNoteVaultItem;
import com.quabezo.api.models.header.ProfileVaultItem;
import com.quabezo.api.models.header.VaultItem;
import com.quabezo.api.models.header.WebsiteVaultItem;
import com.quabezo.cyclonispasswordmanager.android.R;

import java.io.File;

import app.util.AppUtils;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;


public final class VaultItemView extends LinearLayout {
    /**
     * Each child view is looked up once, on first access. The getters are only called from setData
     * and access$getDrawable, so lookups happen after the constructor has attached the inflated
     * layout.
     */
    public final Lazy initials = kotlin.LazyKt.lazy(new VaultItemTextFinder(0, this));
    public final Lazy icon = kotlin.LazyKt.lazy(new ImageViewFinder(0, this));
    public final Lazy lock = kotlin.LazyKt.lazy(new ImageViewFinder(1, this));
    public final Lazy title = kotlin.LazyKt.lazy(new VaultItemTextFinder(2, this));
    public final Lazy subtitle = kotlin.LazyKt.lazy(new VaultItemTextFinder(1, this));

    private final ImageView getDrawable() {
        return (ImageView) this.icon.getValue();
    }

    private final TextView getInitials() {
        return (TextView) this.initials.getValue();
    }

    private final ImageView getLock() {
        return (ImageView) this.lock.getValue();
    }

    private final TextView getSubtitle() {
        return (TextView) this.subtitle.getValue();
    }

    private final TextView getTitle() {
        return (TextView) this.title.getValue();
    }

    // Gives other classes access to the private image view.
    public static final ImageView access$getDrawable(VaultItemView view) {
        return view.getDrawable();
    }

    /**
     * Rebinds the row for item. Visibility, title and subtitle are set on every call; image and
     * tints are set per type, so a view reused for another item gets them replaced only where its
     * branch sets them.
     */
    public final void setData(VaultItem item) {
        String subtitleText;
        View initialsView = getInitials();
        boolean hasInitials = false;
        // Initials count only for a profile whose initials are non-null and non-empty; every other
        // type uses the icon.
        if (item instanceof ProfileVaultItem) {
            CharSequence profileInitials = ((ProfileVaultItem) item).getInitials();
            if (!(profileInitials == null || profileInitials.length() == 0)) {
                hasInitials = true;
            }
        }
        // 0 and 8 are View.VISIBLE and View.GONE.
        initialsView.setVisibility(hasInitials ? 0 : 8);
        // Reads back the visibility just set, so the icon is shown exactly when the initials badge
        // is gone and the two never appear together.
        getDrawable().setVisibility(!(getInitials().getVisibility() == 0) ? 0 : 8);
        // The lock marker follows the password-protection flag for every item type.
        getLock().setVisibility(item.getIsPasswordProtetected() ? 0 : 8);
        if (item instanceof ProfileVaultItem) {
            ProfileVaultItem profileVaultItem = (ProfileVaultItem) item;
            String profileInitials = profileVaultItem.getInitials();
            // Without initials the profile shows a generic profile icon, white on a grey
            // background; with initials the badge gets the same grey and white and shows the text.
            if (profileInitials == null || profileInitials.length() == 0) {
                ImageView background = getDrawable();
                Context context = getContext();
                background.setBackgroundTintList(AppUtils.getTintList(context, R.color.app_medium_grey));
                ImageView image = getDrawable();
                Context imageContext = getContext();
                image.setImageTintList(AppUtils.getTintList(imageContext, R.color.app_pure_white));
                getDrawable().setImageResource(R.drawable.ic_profile_normal);
            } else {
                TextView initialsBackground = getInitials();
                Context context = getContext();
                initialsBackground.setBackgroundTintList(AppUtils.getTintList(context, R.color.app_medium_grey));
                TextView initialsText = getInitials();
                Context textContext = getContext();
                initialsText.setTextColor(AppUtils.getTintList(textContext, R.color.app_pure_white));
                getInitials().setText(profileVaultItem.getInitials());
            }
        } else {
            // White is the image tint for the non-profile branches; only the payment-card branch
            // may switch it to black.
            int imageTint = R.color.app_pure_white;
            // Stays null unless a branch resolves a background colour, so
            // setBackgroundTintList(null) clears the background tint when the item has no colour.
            ColorStateList colorStateList = null;
            if (item instanceof WebsiteVaultItem) {
                WebsiteImage smallImage = ((WebsiteVaultItem) item).getSmallImage();
                // Built before the null check so one callback serves both the loaded image and the
                // missing-image path.
                ImageLoadCallback imageLoadCallback = new ImageLoadCallback(this, smallImage);
                if (smallImage != null) {
                    // The shared image loader instance.
                    Picasso picasso = Picasso.get();
                    File file = new File(smallImage.getPath());
                    Uri uri = Uri.fromFile(file);
                    // Picasso loads the stored image file into the icon off the calling thread and
                    // reports to the callback, which holds this view and the image.
                    picasso.load(uri).into(getDrawable(), imageLoadCallback);
                } else {
                    // With no stored image the callback's error path runs at once with a null
                    // exception, and no load is started.
                    imageLoadCallback.onError(null);
                }
            } else if (item instanceof PaymentAccountVaultItem) {
                PaymentAccountVaultItem paymentAccountVaultItem = (PaymentAccountVaultItem) item;
                ImageView background = getDrawable();
                Context context = getContext();
                // Payment accounts always get the PayPal colour background and a white image tint,
                // whatever the sub-type.
                background.setBackgroundTintList(AppUtils.getTintList(context, R.color.item_color_paypal));
                ImageView image = getDrawable();
                Context imageContext = getContext();
                image.setImageTintList(AppUtils.getTintList(imageContext, R.color.app_pure_white));
                ImageView resourceTarget = getDrawable();
                PaymentAccount.Type subType = paymentAccountVaultItem.getSubType();
                // A null sub-type gives the unknown icon, ordinal 0 gives the PayPal icon, and any
                // other ordinal throws NoWhenBranchMatchedException.
                int iconRes = R.drawable.ic_unknown;
                if (subType != null) {
                    int ordinal = subType.ordinal();
                    if (ordinal == 0) {
                        iconRes = R.drawable.ic_paypal;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                resourceTarget.setImageResource(iconRes);
            } else if (item instanceof PaymentCardVaultItem) {
                PaymentCardVaultItem paymentCardVaultItem = (PaymentCardVaultItem) item;
                ImageView image = getDrawable();
                PaymentCard.Type subType = paymentCardVaultItem.getSubType();
                // The visa default is replaced on every path: ordinals 0 to 3 pick visa,
                // mastercard, amex or discover, a null sub-type picks the generic payment icon,
                // and a higher ordinal throws.
                int iconRes = R.drawable.ic_visa;
                if (subType != null) {
                    int ordinal = subType.ordinal();
                    if (ordinal == 0) {
                        iconRes = R.drawable.ic_visa;
                    } else if (ordinal == 1) {
                        iconRes = R.drawable.ic_mastercard;
                    } else if (ordinal == 2) {
                        iconRes = R.drawable.ic_amex;
                    } else if (ordinal == 3) {
                        iconRes = R.drawable.ic_discover;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    iconRes = R.drawable.ic_payment_normal;
                }
                image.setImageResource(iconRes);
                // The image tint is only set when the card has a colour; with no colour the view
                // keeps whatever image tint it last had.
                if (paymentCardVaultItem.getColor() != null) {
                    ImageView tinted = getDrawable();
                    Context context = getContext();
                    PaymentCard.Color color = paymentCardVaultItem.getColor();
                    // Colour ordinal 2 is the one mapped to the white background below, so its
                    // icon is tinted black against it. For example ordinal 2 gives an
                    // app_pure_black icon on item_color_white, while ordinal 0 gives a white icon
                    // on item_color_black.
                    if (color != null && color.ordinal() == 2) {
                        imageTint = R.color.app_pure_black;
                    }
                    tinted.setImageTintList(AppUtils.getTintList(context, imageTint));
                }
                ImageView background = getDrawable();
                PaymentCard.Color cardColor = paymentCardVaultItem.getColor();
                Integer backgroundColor = null;
                if (cardColor != null) {
                    // Eight card colours map by ordinal 0 to 7; a null colour leaves
                    // backgroundColor null, and any other ordinal throws.
                    switch (cardColor.ordinal()) {
                        case 0:
                            backgroundColor = Integer.valueOf(R.color.item_color_black);
                            break;
                        case 1:
                            backgroundColor = Integer.valueOf(R.color.item_color_silver);
                            break;
                        case 2:
                            backgroundColor = Integer.valueOf(R.color.item_color_white);
                            break;
                        case 3:
                            backgroundColor = Integer.valueOf(R.color.item_color_red);
                            break;
                        case 4:
                            backgroundColor = Integer.valueOf(R.color.item_color_orange);
                            break;
                        case 5:
                            backgroundColor = Integer.valueOf(R.color.item_color_gold);
                            break;
                        case 6:
                            backgroundColor = Integer.valueOf(R.color.item_color_blue);
                            break;
                        case 7:
                            backgroundColor = Integer.valueOf(R.color.item_color_green);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                if (backgroundColor != null) {
                    int colorRes = backgroundColor.intValue();
                    Context backgroundContext = getContext();
                    colorStateList = AppUtils.getTintList(backgroundContext, colorRes);
                }
                // Null here clears the background tint instead of keeping the previous one.
                background.setBackgroundTintList(colorStateList);
            } else if (item instanceof PrivateNoteVaultItem) {
                PrivateNoteVaultItem privateNoteVaultItem = (PrivateNoteVaultItem) item;
                // Private notes always show the note icon tinted white; only the background
                // depends on the note colour.
                getDrawable().setImageResource(R.drawable.ic_private_note_normal);
                ImageView image = getDrawable();
                Context context = getContext();
                image.setImageTintList(AppUtils.getTintList(context, R.color.app_pure_white));
                ImageView background = getDrawable();
                PrivateNote.Color noteColor = privateNoteVaultItem.getNoteColor();
                Integer backgroundColor = null;
                if (noteColor != null) {
                    // Seven note colours map by ordinal 0 to 6, in a different order from the card
                    // colours: ordinal 0 is blue here but black for cards.
                    switch (noteColor.ordinal()) {
                        case 0:
                            backgroundColor = Integer.valueOf(R.color.item_color_blue);
                            break;
                        case 1:
                            backgroundColor = Integer.valueOf(R.color.item_color_green);
                            break;
                        case 2:
                            backgroundColor = Integer.valueOf(R.color.item_color_orange);
                            break;
                        case 3:
                            backgroundColor = Integer.valueOf(R.color.item_color_red);
                            break;
                        case 4:
                            backgroundColor = Integer.valueOf(R.color.item_color_grey);
                            break;
                        case 5:
                            backgroundColor = Integer.valueOf(R.color.item_color_black);
                            break;
                        case 6:
                            backgroundColor = Integer.valueOf(R.color.item_color_gold);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                if (backgroundColor != null) {
                    int colorRes = backgroundColor.intValue();
                    Context backgroundContext = getContext();
                    colorStateList = AppUtils.getTintList(backgroundContext, colorRes);
                }
                background.setBackgroundTintList(colorStateList);
            } else {
                if (item instanceof IdentificationVaultItem) {
                    IdentificationVaultItem identificationVaultItem = (IdentificationVaultItem) item;
                    ImageView image = getDrawable();
                    Context context = getContext();
                    image.setImageTintList(AppUtils.getTintList(context, R.color.app_pure_white));
                    ImageView resourceTarget = getDrawable();
                    Identification.Type subType = identificationVaultItem.getSubType();
                    // The sub-type drives both icon and background. For example ordinal 2 gives
                    // the driver's licence icon on identification_dl, while a null sub-type gives
                    // the unknown icon with the background tint cleared.
                    int iconRes = R.drawable.ic_unknown;
                    if (subType != null) {
                        int ordinal = subType.ordinal();
                        if (ordinal == 0) {
                            iconRes = R.drawable.ic_passport;
                        } else if (ordinal == 1) {
                            iconRes = R.drawable.ic_identification_normal;
                        } else if (ordinal == 2) {
                            iconRes = R.drawable.ic_drivers_license;
                        } else if (ordinal == 3) {
                            iconRes = R.drawable.ic_security_number;
                        } else if (ordinal == 4) {
                            iconRes = R.drawable.ic_tax;
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    resourceTarget.setImageResource(iconRes);
                    ImageView background = getDrawable();
                    Identification.Type colorSubType = identificationVaultItem.getSubType();
                    Integer backgroundColor = null;
                    // Ordinals 0 to 4 line up with the five icons above; any other ordinal throws
                    // here as it does above.
                    if (colorSubType != null) {
                        int ordinal = colorSubType.ordinal();
                        if (ordinal == 0) {
                            backgroundColor = Integer.valueOf(R.color.identification_pp);
                        } else if (ordinal == 1) {
                            backgroundColor = Integer.valueOf(R.color.identification_id);
                        } else if (ordinal == 2) {
                            backgroundColor = Integer.valueOf(R.color.identification_dl);
                        } else if (ordinal == 3) {
                            backgroundColor = Integer.valueOf(R.color.identification_sn);
                        } else if (ordinal == 4) {
                            backgroundColor = Integer.valueOf(R.color.identification_tn);
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    if (backgroundColor != null) {
                        int colorRes = backgroundColor.intValue();
                        Context backgroundContext = getContext();
                        colorStateList = AppUtils.getTintList(backgroundContext, colorRes);
                    }
                    background.setBackgroundTintList(colorStateList);
                } else {
                    // Any other VaultItem subtype stops binding here, before title and subtitle
                    // are set, so a new item type needs its own branch above.
                    throw new IllegalStateException("unsupported vault entity".toString());
                }
            }
        }
        getTitle().setText(item.getTitle());
        TextView subtitleView = getSubtitle();
        ItemType type = item.getType();
        // A password-protected private note shows a fixed placeholder instead of its content;
        // every other item, protected or not, shows getContent.
        if (type == ItemType.PRIVATE_NOTE && item.getIsPasswordProtetected()) {
            subtitleText = getResources().getString(R.string.home_private_note_protected_subtitle);
        } else {
            subtitleText = item.getContent();
        }
        subtitleView.setText(subtitleText);
    }

    public VaultItemView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // The attribute set is not passed on; bit 4 of the mask selects the default style.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        // The root is this and the two-argument inflate attaches to it, so the layout's views
        // become children that the lazy finders can look up.
        LayoutInflater.from(context).inflate(R.layout.home_collection_abstract_item, this);
    }
}
