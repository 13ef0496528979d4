package com.evvalin.zenratia.social;

public final class R {
    private R() {
    }

    public static final class string {
        public static int coming_soon = 2131623969;
        public static int coming_soon_social = 2131623970;

        private string() {
        }
    }
}
