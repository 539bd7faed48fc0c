/*
 * Maps a VaultItem to a value through two shared instances. Index 0 returns the item's icon from
 * CollectionItem.Companion.subtypeToIcon, and index 1 returns the item's title in lowercase. Any
 * other index throws on invoke.
 */
package unnamed;

import com.quabezo.api.models.header.VaultItem;

import java.util.Locale;

import app.home.vault.collection.CollectionItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VaultItemMapper extends Lambda implements Function1 {
    public final int index;
    /**
     * Shared singletons; the index alone chooses the mapping, so no other instances are needed.
     */
    public static final VaultItemMapper keyMapper = new VaultItemMapper(0);
    public static final VaultItemMapper titleMapper = new VaultItemMapper(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.index;
        if (i == 0) {
            return CollectionItem.Companion.subtypeToIcon(((VaultItem)obj));
        }
        if (i != 1) {
            throw null;
        }
        String title = ((VaultItem)obj).getTitle();
        Locale locale = Locale.getDefault();
        // Uses the device's default locale, so results vary by locale; under Turkish rules "I"
        // becomes a dotless "ı".
        String downTitle = title.toLowerCase(locale);
        return downTitle;
    }

    public VaultItemMapper(int i) {
        super(1);
        this.index = i;
    }
}
