package com.evvalin.zenratia.navigation;

public final class R {
  private R() {}

  public static final class dimen {
    public static int navigation_bar_height = 2131099666;

    public static int navigation_rail_width = 2131099667;

    private dimen() {}
  }

  public static final class drawable {
    public static int anime = 2131165202;

    public static int anime_inner = 2131165203;

    public static int anime_outer = 2131165204;

    public static int explore = 2131165226;

    public static int manga = 2131165253;

    public static int profile = 2131165286;

    public static int social = 2131165293;

    private drawable() {}
  }

  public static final class string {
    public static int anime = 2131623948;

    public static int explore = 2131623997;

    public static int manga = 2131624093;

    public static int profile = 2131624130;

    public static int social = 2131624151;

    private string() {}
  }
}
