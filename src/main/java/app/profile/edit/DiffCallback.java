package app.profile.edit;

import kotlin.jvm.internal.Intrinsics;

public final class DiffCallback extends o.t.b.q_2.d {
    @Override // o.t.b.q_2.d
    public boolean a(Object oldObject, Object newObject) {
        ProfileEditViewModel.FormItem formItem = (ProfileEditViewModel.FormItem) oldObject;
        ProfileEditViewModel.FormItem formItem2 = (ProfileEditViewModel.FormItem) newObject;
        Intrinsics.checkNotNullParameter(formItem, "old");
        Intrinsics.checkNotNullParameter(formItem2, "new");
        return Intrinsics.areEqual(formItem.getEntity(), formItem2.getEntity());
    }

    @Override // o.t.b.q_2.d
    public boolean b(Object oldObject, Object newObject) {
        ProfileEditViewModel.FormItem formItem = (ProfileEditViewModel.FormItem) oldObject;
        ProfileEditViewModel.FormItem formItem2 = (ProfileEditViewModel.FormItem) newObject;
        Intrinsics.checkNotNullParameter(formItem, "old");
        Intrinsics.checkNotNullParameter(formItem2, "new");
        return Intrinsics.areEqual(formItem, formItem2);
    }
}
