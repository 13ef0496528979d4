package me.saket.cascade;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int cascade_ic_arrow_left = 2131165209;
        public static int cascade_ic_arrow_right = 2131165210;

        private drawable() {
        }
    }
}
