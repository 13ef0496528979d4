package com.evvalin.zenratia.settings;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int amoled = 2131165201;
        public static int day_hour = 2131165218;
        public static int day_part = 2131165219;
        public static int density = 2131165220;
        public static int discord = 2131165221;
        public static int eye = 2131165227;
        public static int github = 2131165233;
        public static int list_order = 2131165250;
        public static int list_order_alt = 2131165251;
        public static int list_size = 2131165252;
        public static int nsfw = 2131165277;
        public static int open_link = 2131165280;
        public static int palette = 2131165283;
        public static int privacy_policy = 2131165285;
        public static int theme = 2131165300;
        public static int title_language = 2131165301;
        public static int user_description = 2131165306;

        private drawable() {
        }
    }

    public static final class plurals {
        public static int almost_developer = 2131558400;

        private plurals() {
        }
    }

    public static final class string {
        public static int about = 2131623936;
        public static int already_developer = 2131623942;
        public static int amoled = 2131623944;
        public static int anime_lists = 2131623949;
        public static int app_icon = 2131623950;
        public static int appearance = 2131623952;
        public static int dark = 2131623977;
        public static int day_hour = 2131623978;
        public static int day_part = 2131623979;
        public static int density = 2131623984;
        public static int dev_options = 2131623985;
        public static int disabled_dev_options = 2131623986;
        public static int discord = 2131623987;
        public static int github = 2131624005;
        public static int light = 2131624015;
        public static int list_size = 2131624017;
        public static int manga_lists = 2131624094;
        public static int now_developer = 2131624112;
        public static int nsfw = 2131624113;
        public static int palette = 2131624122;
        public static int preferences = 2131624127;
        public static int privacy_policy = 2131624129;
        public static int profile_settings = 2131624131;
        public static int settings = 2131624147;
        public static int show_description = 2131624148;
        public static int system = 2131624176;
        public static int theme = 2131624179;
        public static int title_language = 2131624180;

        private string() {
        }
    }
}
