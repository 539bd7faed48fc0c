package app.profile.edit;

import com.quabezo.api.models.Profile;

import o.p.a0;
import o.p.d0;

public final class GenderNonNullValidator<T> implements d0 {
    public final a0 $target;

    @Override // o.p.d0
    public void c(Object value) {
        // Any gender value sets true, and only null sets false.
        this.$target.k(((Profile.Gender) value) != null);
    }

    public GenderNonNullValidator(a0 target) {
        this.$target = target;
    }
}
