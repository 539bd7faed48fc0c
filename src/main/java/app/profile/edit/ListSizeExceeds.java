package app.profile.edit;

import java.util.List;

import r.q.b.j;

public final class ListSizeExceeds<I, O> implements o.c.a.c.a {
    public final ProfileEditViewModel.EmailFormItem $source;

    public ListSizeExceeds(ProfileEditViewModel.EmailFormItem emailFormItem) {
        this.$source = emailFormItem;
    }

    @Override // o.c.a.c.a
    public final Object a(Object value) {
        List list = (List) value;
        j.c(list);
        // This is true only when the size is above minCount. For example, with minCount 1, one
        // item gives false and two items give true.
        return list.size() > this.$source.minCount;
    }
}
