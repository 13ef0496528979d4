package com.evvalin.zenratia.anime;

public final class R {

    public static final class string {
        public static int all_time_popular = 2131623941;
        public static int okaeri = 2131624114;
        public static int popular_this_season = 2131624126;
        public static int trending_now = 2131624185;
        public static int upcoming_next_season = 2131624190;

        private string() {
        }
    }

    private R() {
    }
}
