package com.elritra.simikongjianliulanqi;

/** Application resources. */
public final class R {
  private R() {}

  /** Color identifiers. */
  public static final class color {
    public static int black = 2130968578;
    public static int purple_200 = 2130968585;
    public static int purple_500 = 2130968586;
    public static int purple_700 = 2130968587;
    public static int teal_200 = 2130968590;
    public static int teal_700 = 2130968591;
    public static int white = 2130968594;

    private color() {}
  }

  /** Drawable identifiers. */
  public static final class drawable {
    public static int aiqiyi = 2131099650;
    public static int baidu = 2131099651;
    public static int bilibili = 2131099652;
    public static int douyin = 2131099653;
    public static int home_app_lock = 2131099654;
    public static int home_incognito = 2131099655;
    public static int home_incognito_banner = 2131099656;
    public static int home_photo_favorite = 2131099657;
    public static int home_private_album = 2131099658;
    public static int home_private_album_banner = 2131099659;
    public static int home_private_player = 2131099660;
    public static int home_private_video_banner = 2131099661;
    public static int home_protection_left = 2131099662;
    public static int home_protection_no_store = 2131099663;
    public static int home_protection_right = 2131099664;
    public static int home_tool = 2131099665;
    public static int home_tool_factory = 2131099666;
    public static int home_tool_new = 2131099667;
    public static int home_tool_ref = 2131099668;
    public static int home_tool_theme = 2131099669;
    public static int home_tool_user = 2131099670;
    public static int home_video_favorite = 2131099671;
    public static int home_web_favorite = 2131099672;
    public static int ic_arrow_left_custom = 2131099673;
    public static int ic_arrow_right_custom = 2131099674;
    public static int ic_launcher_background = 2131099681;
    public static int ic_launcher_foreground = 2131099682;
    public static int kuaishou = 2131099683;
    public static int startup_guide_private_browser = 2131099697;
    public static int tencent_video = 2131099698;
    public static int weibo = 2131099699;
    public static int youku = 2131099700;

    private drawable() {}
  }

  /** Mipmap identifiers. */
  public static final class mipmap {
    public static int app_icon = 2131361792;
    public static int ic_launcher = 2131361793;
    public static int ic_launcher_round = 2131361794;

    private mipmap() {}
  }

  /** String identifiers. */
  public static final class string {
    public static int app_name = 2131427348;

    private string() {}
  }

  /** Style identifiers. */
  public static final class style {
    public static int Theme_Simikongjianliulanqi = 2131492878;

    private style() {}
  }

  /** XML resource identifiers. */
  public static final class xml {
    public static int backup_rules = 2131623936;
    public static int data_extraction_rules = 2131623937;

    private xml() {}
  }
}
