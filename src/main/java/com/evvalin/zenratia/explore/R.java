package com.evvalin.zenratia.explore;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int search_bar_height = 2131099683;

    public static int search_bar_icon_padding = 2131099684;

    public static int search_icon_size = 2131099685;

    public static int search_list_padding = 2131099686;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int all = 2131165200;

    public static int done = 2131165222;

    public static int exclude = 2131165224;

    public static int filter = 2131165230;

    public static int genres = 2131165232;

    public static int hide_keyboard = 2131165236;

    public static int include = 2131165249;

    public static int order = 2131165281;

    public static int reset = 2131165289;

    public static int search = 2131165292;

    public static int sort = 2131165294;

    public static int step_year_left = 2131165297;

    public static int step_year_right = 2131165298;

    public static int tune = 2131165303;

    public static int year = 2131165308;

    private drawable() {
    }
  }

  public static final class plurals {
    public static int episodes = 2131558403;

    private plurals() {
    }
  }

  public static final class string {
    public static int adult = 2131623938;

    public static int all_genres = 2131623939;

    public static int close = 2131623964;

    public static int collapse = 2131623967;

    public static int decrease_year = 2131623981;

    public static int done = 2131623989;

    public static int exclude_genre = 2131623996;

    public static int filter = 2131624000;

    public static int format = 2131624002;

    public static int genres = 2131624004;

    public static int include_genre = 2131624008;

    public static int increase_year = 2131624009;

    public static int others = 2131624120;

    public static int quick_search = 2131624132;

    public static int reset_all = 2131624140;

    public static int search = 2131624142;

    public static int season = 2131624143;

    public static int sort = 2131624152;

    public static int status = 2131624170;

    public static int tune = 2131624186;

    public static int type = 2131624189;

    public static int year = 2131624196;

    private string() {
    }
  }
}
