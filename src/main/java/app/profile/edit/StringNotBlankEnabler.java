package app.profile.edit;

import o.p.a0;
import o.p.d0;

public final class StringNotBlankEnabler<T> implements d0 {
    public final a0 $target;

    @Override // o.p.d0
    public void c(Object value) {
        String str = (String) value;
        // This checks length only, so whitespace-only text counts as present.
        this.$target.k(!(str == null || str.length() == 0));
    }

    public StringNotBlankEnabler(a0 target) {
        this.$target = target;
    }
}
