package com.evvalin.zenratia.manga;

public final class R {
  private R() {
  }

  public static final class string {
    public static int all_time_popular = 2131623941;

    public static int okaeri = 2131624114;

    public static int trending_now = 2131624185;

    private string() {
    }
  }
}
