package app.profile.edit;

import java.util.Date;

import o.p.a0;
import o.p.d0;

public final class DateNonNullValidator<T> implements d0 {
    public final a0 $target;

    @Override // o.p.d0
    public void c(Object value) {
        // Any date sets true. Only null sets false, and no range is checked.
        this.$target.k(((Date) value) != null);
    }

    public DateNonNullValidator(a0 target) {
        this.$target = target;
    }
}
