package app.profile.edit;

import o.p.a0;
import o.p.d0;

public final class StringNotBlankValidator<T> implements d0 {
    public final a0 $target;

    @Override // o.p.d0
    public void c(Object value) {
        String str = (String) value;
        // Only null or zero length gives false, so a string of spaces still passes.
        this.$target.k(!(str == null || str.length() == 0));
    }

    public StringNotBlankValidator(a0 target) {
        this.$target = target;
    }
}
