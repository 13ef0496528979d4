package com.evvalin.zenratia.profile;

public final class R {
  private R() {}

  public static final class dimen {
    public static int markdown_block_corner_radius = 2131099657;

    public static int tracking_list_header_height = 2131099694;

    public static int tracking_list_header_icon_size = 2131099695;

    public static int tracking_list_item_height = 2131099696;

    public static int user_about_description_height = 2131099698;

    public static int user_about_height = 2131099699;

    public static int user_about_height_landscape = 2131099700;

    private dimen() {}
  }

  public static final class drawable {
    public static int custom_list = 2131165216;

    public static int ic_anilist = 2131165238;

    public static int ic_logout = 2131165247;

    public static int reading_list = 2131165287;

    public static int rewatch_list = 2131165290;

    private drawable() {}
  }

  public static final class plurals {
    public static int ep_count = 2131558401;

    private plurals() {}
  }

  public static final class string {
    public static int about = 2131623936;

    public static int anime = 2131623948;

    public static int days_watched = 2131623980;

    public static int dismiss = 2131623988;

    public static int favourites = 2131623999;

    public static int genres = 2131624004;

    public static int log_out = 2131624020;

    public static int log_out_confirmation = 2131624021;

    public static int manga = 2131624093;

    public static int mean_score = 2131624096;

    public static int more_options = 2131624099;

    public static int no_anime = 2131624104;

    public static int no_favourites = 2131624105;

    public static int no_manga = 2131624106;

    public static int no_media = 2131624107;

    public static int refresh = 2131624137;

    public static int settings = 2131624147;

    public static int statistics = 2131624169;

    public static int total_anime = 2131624183;

    private string() {}
  }
}
