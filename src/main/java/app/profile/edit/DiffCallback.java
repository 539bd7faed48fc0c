package app.profile.edit;

import r.q.b.j;

public final class DiffCallback extends o.t.b.q_2.d {
    @Override // o.t.b.q_2.d
    public boolean a(Object oldObject, Object newObject) {
        ProfileEditViewModel.FormItem formItem = (ProfileEditViewModel.FormItem) oldObject;
        ProfileEditViewModel.FormItem formItem2 = (ProfileEditViewModel.FormItem) newObject;
        j.e(formItem, "old");
        j.e(formItem2, "new");
        return j.a(formItem.getEntity(), formItem2.getEntity());
    }

    @Override // o.t.b.q_2.d
    public boolean b(Object oldObject, Object newObject) {
        ProfileEditViewModel.FormItem formItem = (ProfileEditViewModel.FormItem) oldObject;
        ProfileEditViewModel.FormItem formItem2 = (ProfileEditViewModel.FormItem) newObject;
        j.e(formItem, "old");
        j.e(formItem2, "new");
        return j.a(formItem, formItem2);
    }
}
