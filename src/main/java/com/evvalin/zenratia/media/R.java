package com.evvalin.zenratia.media;

public final class R {
  private R() {}

  public static final class dimen {
    public static int character_image_height = 2131099649;

    public static int media_card_width = 2131099658;

    public static int media_details_height = 2131099659;

    public static int media_image_height = 2131099660;

    public static int media_type_choice_size = 2131099661;

    public static int media_type_selector_height = 2131099662;

    public static int media_type_selector_padding = 2131099663;

    public static int media_type_selector_round = 2131099664;

    public static int media_type_selector_width = 2131099665;

    public static int trailer_corner_radius = 2131099697;

    private dimen() {}
  }

  public static final class drawable {
    public static int background = 2131165206;

    public static int cake = 2131165207;

    public static int cancelled = 2131165208;

    public static int date_added = 2131165217;

    public static int episodes = 2131165223;

    public static int expand_collapse_anim = 2131165225;

    public static int fall = 2131165228;

    public static int favourites = 2131165229;

    public static int finished = 2131165231;

    public static int grid_list_anim = 2131165234;

    public static int hiatus = 2131165235;

    public static int hourglass = 2131165237;

    public static int media_type_anime = 2131165254;

    public static int media_type_manga = 2131165255;

    public static int movie = 2131165260;

    public static int music = 2131165261;

    public static int not_yet_released = 2131165262;

    public static int novel = 2131165276;

    public static int ona = 2131165278;

    public static int one_shot = 2131165279;

    public static int ova = 2131165282;

    public static int popularity = 2131165284;

    public static int releasing = 2131165288;

    public static int score = 2131165291;

    public static int special = 2131165295;

    public static int spring = 2131165296;

    public static int summer = 2131165299;

    public static int trending = 2131165302;

    public static int tv = 2131165304;

    public static int tv_short = 2131165305;

    public static int winter = 2131165307;

    public static int youtube = 2131165309;

    private drawable() {}
  }

  public static final class plurals {
    public static int episode_count = 2131558402;

    private plurals() {}
  }

  public static final class string {
    public static int adaptation_relation = 2131623937;

    public static int all_time = 2131623940;

    public static int alternative_relation = 2131623943;

    public static int anime = 2131623948;

    public static int back = 2131623953;

    public static int cancelled = 2131623961;

    public static int character_relation = 2131623962;

    public static int characters = 2131623963;

    public static int comic = 2131623968;

    public static int compilation_relation = 2131623971;

    public static int contains_relation = 2131623972;

    public static int countdown_days = 2131623973;

    public static int countdown_hours = 2131623974;

    public static int countdown_minutes = 2131623975;

    public static int countdown_seconds = 2131623976;

    public static int doujinshi = 2131623990;

    public static int duration = 2131623992;

    public static int end_date = 2131623993;

    public static int episode_airing_countdown = 2131623994;

    public static int episodes = 2131623995;

    public static int fall = 2131623998;

    public static int finished = 2131624001;

    public static int format = 2131624002;

    public static int game = 2131624003;

    public static int hiatus = 2131624006;

    public static int language_default = 2131624011;

    public static int language_english = 2131624012;

    public static int language_native = 2131624013;

    public static int language_romaji = 2131624014;

    public static int light_novel = 2131624016;

    public static int list_to_grid = 2131624018;

    public static int live_action = 2131624019;

    public static int manga = 2131624093;

    public static int media_type_anime = 2131624097;

    public static int media_type_manga = 2131624098;

    public static int movie = 2131624100;

    public static int multimedia_project = 2131624101;

    public static int music = 2131624102;

    public static int no_rankings = 2131624108;

    public static int not_released = 2131624109;

    public static int novel = 2131624111;

    public static int ona = 2131624115;

    public static int one_shot = 2131624116;

    public static int original = 2131624117;

    public static int other = 2131624118;

    public static int other_relation = 2131624119;

    public static int ova = 2131624121;

    public static int parent_relation = 2131624123;

    public static int picture_book = 2131624124;

    public static int popular = 2131624125;

    public static int prequel_relation = 2131624128;

    public static int rated = 2131624135;

    public static int recommendations = 2131624136;

    public static int relations = 2131624138;

    public static int releasing = 2131624139;

    public static int score = 2131624141;

    public static int season = 2131624143;

    public static int season_year = 2131624144;

    public static int sequel_relation = 2131624146;

    public static int side_story_relation = 2131624149;

    public static int sort_date_added = 2131624153;

    public static int sort_episodes = 2131624154;

    public static int sort_favourites = 2131624155;

    public static int sort_popularity = 2131624156;

    public static int sort_score = 2131624157;

    public static int sort_trending = 2131624158;

    public static int source = 2131624159;

    public static int source_relation = 2131624160;

    public static int special = 2131624161;

    public static int spin_off_relation = 2131624162;

    public static int spring = 2131624163;

    public static int staff = 2131624164;

    public static int start_date = 2131624165;

    public static int status = 2131624170;

    public static int studios = 2131624172;

    public static int summary_relation = 2131624173;

    public static int summer = 2131624174;

    public static int trailer = 2131624184;

    public static int tv = 2131624187;

    public static int tv_short = 2131624188;

    public static int video_game = 2131624191;

    public static int visual_novel = 2131624192;

    public static int watch = 2131624193;

    public static int web_novel = 2131624194;

    public static int winter = 2131624195;

    public static int year = 2131624196;

    private string() {}
  }
}
