package com.evvalin.zenratia.banner;

public final class R {

    public static final class dimen {
        public static int banner_height = 2131099648;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int cloud_1 = 2131165211;
        public static int cloud_2 = 2131165212;
        public static int cloud_3 = 2131165213;
        public static int mount_fuji_afternoon = 2131165256;
        public static int mount_fuji_evening = 2131165257;
        public static int mount_fuji_morning = 2131165258;
        public static int mount_fuji_night = 2131165259;

        private drawable() {
        }
    }

    private R() {
    }
}
