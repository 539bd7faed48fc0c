/*
 * Mapping function that turns a List into a Boolean telling whether its size is greater than the
 * email item's minCount. With minCount 1, two entries give true and one gives false; a null list
 * fails checkNotNull.
 */
package app.profile.edit;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListSizeExceeds<I, O> implements androidx.arch.core.util.Function {
    public final ProfileEditViewModel.EmailFormItem $source;

    public ListSizeExceeds(ProfileEditViewModel.EmailFormItem emailFormItem) {
        this.$source = emailFormItem;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object value) {
        List list = (List) value;
        Intrinsics.checkNotNull(list);
        return list.size() > this.$source.minCount;
    }
}
