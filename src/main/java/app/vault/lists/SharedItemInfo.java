package app.vault.lists;

/**
 * Information about a shared item. The owner and status are accepted
 * by the constructor but not kept.
 */
public final class SharedItemInfo {
   /**
    * These defaults never survive, because the only constructor assigns every field, including
    * null values.
    */
   public int id = -1;
   public String title = "";
   public ShareVisibility type = ShareVisibility.Private;
   public ShareRights rights = ShareRights.Full;

   /**
    * owner and status are accepted but not stored.
    */
   public SharedItemInfo(
      int id,
      String title,
      String owner,
      ShareVisibility type,
      ShareRights rights,
      ShareStatus status) {
      this.id = id;
      this.title = title;
      this.type = type;
      this.rights = rights;
   }

   public enum ShareStatus {
      Accepted, Rejected, Pending, Expired
   }

   public enum ShareRights {
      Full, Edit, Read
   }

   public enum ShareVisibility {
      Private, Public
   }
}
