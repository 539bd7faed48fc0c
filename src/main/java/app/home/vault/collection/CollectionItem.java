/*
 * Pairs a vault item with a header flag and gives the pair value equality, so entries with equal
 * items and the same flag compare equal and hash alike. The companion maps an item to a small
 * number by its type ordinal, reading the identification subtype only for type ordinal 4.
 */
package app.home.vault.collection;

import com.quabezo.api.models.Identification;
import com.quabezo.api.models.header.IdentificationVaultItem;
import com.quabezo.api.models.header.ItemType;
import com.quabezo.api.models.header.VaultItem;

/**
 * Entry of the collection list: a vault item and whether it is shown as a header.
 */
public final class CollectionItem {

  public static final CollectionItemCompanion Companion = new CollectionItemCompanion(null);

  public final VaultItem item;

  public final boolean header;

  /**
   * item must not be null; the check throws before any field is set.
   */
  public CollectionItem(VaultItem item, boolean header) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
    this.item = item;
    this.header = header;
  }

  public static final class CollectionItemCompanion {
    public CollectionItemCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {}

    /**
     * Maps the item's type, and for identifications their subtype, to a number from 1 to 10;
     * the remaining types give null.
     */
    public final Integer subtypeToIcon(final VaultItem subtype) {
      final ItemType type = subtype.getType();
      if (type != null) {
        int resId;
        // Chosen by ordinal, so reordering the ItemType constants changes the result: ordinals 0
        // to 3 give 1 to 4, ordinal 6 gives 5, ordinals 5, 7, 8 and 9 give null, and any other
        // ordinal throws NoWhenBranchMatchedException.
        switch (type.ordinal()) {
          case 0:
            return 1;
          case 1:
            return 2;
          case 2:
            return 3;
          case 3:
            return 4;
          case 4:
            // An item of type ordinal 4 must be an IdentificationVaultItem or the cast throws
            // ClassCastException; its subtype ordinals 0 to 4 give 6 to 10, so ordinal 2 gives 8,
            // and a null subtype gives null.
            final IdentificationVaultItem item = (IdentificationVaultItem) subtype;
            final Identification.Type subType = item.getSubType();
            if (subType != null) {
              switch (subType.ordinal()) {
                case 0:
                  resId = 6;
                  break;
                case 1:
                  resId = 7;
                  break;
                case 2:
                  resId = 8;
                  break;
                case 3:
                  resId = 9;
                  break;
                case 4:
                  resId = 10;
                  break;
                default:
                  throw new kotlin.NoWhenBranchMatchedException();
              }
            } else {
              return null;
            }
            break;
          case 5:
          case 7:
          case 8:
          case 9:
            return null;
          case 6:
            resId = 5;
            break;
          default:
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return resId;
      } else {
        return null;
      }
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof CollectionItem) {
        CollectionItem other = (CollectionItem) obj;
        if (kotlin.jvm.internal.Intrinsics.areEqual(item, other.item) && header == other.header) {
          return true;
        }
      }
      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    VaultItem item = this.item;
    // Item hash times 31, plus 1 for a header and 0 otherwise: an item hashing to 2 gives 62 as a
    // plain row and 63 as a header, in line with equals comparing both fields.
    int hash = (item != null ? item.hashCode() : 0) * 31;
    int headerValue = this.header ? 1 : 0;
    return hash + (headerValue != 0 ? 1 : headerValue);
  }

  @Override
  public String toString() {
    return new StringBuilder("CollectionItem(item=").append(item)
        .append(", header=").append(header).append(")").toString();
  }
}
