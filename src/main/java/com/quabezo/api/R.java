package com.quabezo.api;

public final class R {
    private R() { }

    public static final class string {
        public static final int app_name = 2131886183;

        private string() { }
    }

    public static final class raw {
        public static final int words = 2131820546;

        private raw() { }
    }
}
