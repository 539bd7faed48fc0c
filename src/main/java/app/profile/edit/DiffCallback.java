/*
 * DiffUtil callback for lists of ProfileEditViewModel.FormItem. Two entries count as the same item
 * when the FormItem objects are equal, and their contents count as unchanged when their entities
 * are equal, so an entity change redraws the row instead of treating it as a new item.
 */
package app.profile.edit;

import kotlin.jvm.internal.Intrinsics;

public final class DiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<Object> {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        // Both arguments are cast to FormItem first, so any other element type throws
        // ClassCastException, and a null item fails the not-null checks.
        ProfileEditViewModel.FormItem formItem = (ProfileEditViewModel.FormItem) oldObject;
        ProfileEditViewModel.FormItem formItem2 = (ProfileEditViewModel.FormItem) newObject;
        Intrinsics.checkNotNullParameter(formItem, "old");
        Intrinsics.checkNotNullParameter(formItem2, "new");
        return Intrinsics.areEqual(formItem.getEntity(), formItem2.getEntity());
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        ProfileEditViewModel.FormItem formItem = (ProfileEditViewModel.FormItem) oldObject;
        ProfileEditViewModel.FormItem formItem2 = (ProfileEditViewModel.FormItem) newObject;
        Intrinsics.checkNotNullParameter(formItem, "old");
        Intrinsics.checkNotNullParameter(formItem2, "new");
        return Intrinsics.areEqual(formItem, formItem2);
    }
}
