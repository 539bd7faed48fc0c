package app.vault.login;

import androidx.arch.core.util.Function;

/** Maps a text to whether it is non-empty. */
public final class NotEmptyMapper<I, O> implements Function<String, Boolean> {

    @Override
    public Boolean apply(String value) {
        // Null counts as empty, so the result is never null.
        return value != null && !value.isEmpty();
    }
}
