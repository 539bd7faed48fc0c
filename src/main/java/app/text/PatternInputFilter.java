package app.text;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class PatternInputFilter implements InputFilter {
    public final String pattern;

    // Strips regex matches when the source contains the pattern text; otherwise keeps the input.
    @Override
    public final CharSequence filter(CharSequence input, int start, int end, Spanned spanned, int dstart, int dend) {
        Intrinsics.checkNotNullExpressionValue(input, "source");
        // The pattern is compiled on every call; returning null tells the framework to keep the
        // input unchanged, and an empty result drops it.
        return input.toString().contains(this.pattern) ? Pattern.compile(this.pattern).matcher(input).replaceAll("") : null;
    }

    public PatternInputFilter(String pattern) {
        this.pattern = pattern;
    }
}
