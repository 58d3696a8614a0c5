package com.dravilor.kota;

public final class R {

  private R() {}

  public static final class attr {

    private attr() {}

    public static final int font = 2130968966;

    public static final int fontProviderAuthority = 2130968969;

    public static final int fontProviderCerts = 2130968970;

    public static final int fontProviderFetchStrategy = 2130968971;

    public static final int fontProviderFetchTimeout = 2130968972;

    public static final int fontProviderPackage = 2130968973;

    public static final int fontProviderQuery = 2130968974;

    public static final int fontStyle = 2130968976;

    public static final int fontWeight = 2130968978;
  }

  public static final class bool {
    private bool() {}

    public static final int abc_action_bar_embed_tabs = 2131034112;
  }

  public static final class color {

    private color() {}

    public static final int notification_action_color_filter = 2131099972;

    public static final int notification_icon_bg_color = 2131099973;

    public static final int ripple_material_light = 2131099986;

    public static final int secondary_text_default_material_light = 2131099988;
  }

  public static final class dimen {

    private dimen() {}

    public static final int compat_button_inset_horizontal_material = 2131166042;

    public static final int compat_button_inset_vertical_material = 2131166043;

    public static final int compat_button_padding_horizontal_material = 2131166044;

    public static final int compat_button_padding_vertical_material = 2131166045;

    public static final int compat_control_corner_material = 2131166046;

    public static final int notification_action_icon_size = 2131166329;

    public static final int notification_action_text_size = 2131166330;

    public static final int notification_big_circle_margin = 2131166331;

    public static final int notification_content_margin_start = 2131166332;

    public static final int notification_large_icon_height = 2131166333;

    public static final int notification_large_icon_width = 2131166334;

    public static final int notification_main_column_padding_top = 2131166335;

    public static final int notification_media_narrow_margin = 2131166336;

    public static final int notification_right_icon_size = 2131166337;

    public static final int notification_right_side_padding_top = 2131166338;

    public static final int notification_small_icon_background_padding = 2131166339;

    public static final int notification_small_icon_size_as_large = 2131166340;

    public static final int notification_subtext_size = 2131166341;

    public static final int notification_top_pad = 2131166342;

    public static final int notification_top_pad_large_text = 2131166343;
  }

  public static final class drawable {

    private drawable() {}

    public static final int notification_action_background = 2131231235;

    public static final int notification_bg = 2131231237;

    public static final int notification_bg_low = 2131231238;

    public static final int notification_bg_low_normal = 2131231239;

    public static final int notification_bg_low_pressed = 2131231240;

    public static final int notification_bg_normal = 2131231241;

    public static final int notification_bg_normal_pressed = 2131231242;

    public static final int notification_icon_background = 2131231245;

    public static final int notification_template_icon_bg = 2131231246;

    public static final int notification_template_icon_low_bg = 2131231247;

    public static final int notification_tile_bg = 2131231248;

    public static final int notify_panel_notification_icon_bg = 2131231249;
  }

  public static final class id {

    private id() {}

    public static final int action_container = 2131361856;

    public static final int action_divider = 2131361858;

    public static final int action_image = 2131361859;

    public static final int action_text = 2131361865;

    public static final int actions = 2131361866;

    public static final int async = 2131361882;

    public static final int blocking = 2131361900;

    public static final int chronometer = 2131361972;

    public static final int forever = 2131362155;

    public static final int icon = 2131362194;

    public static final int icon_group = 2131362197;

    public static final int info = 2131362242;

    public static final int italic = 2131362248;

    public static final int line1 = 2131362358;

    public static final int line3 = 2131362359;

    public static final int normal = 2131362534;

    public static final int notification_background = 2131362535;

    public static final int notification_main_column = 2131362536;

    public static final int notification_main_column_container = 2131362537;

    public static final int right_icon = 2131362682;

    public static final int right_side = 2131362683;

    public static final int text = 2131362876;

    public static final int text2 = 2131362877;

    public static final int time = 2131362916;

    public static final int title = 2131362917;
  }

  public static final class integer {

    private integer() {}

    public static final int status_bar_notification_info_maxnum = 2131427349;
  }

  public static final class layout {

    private layout() {}

    public static final int notification_action = 2131558667;

    public static final int notification_action_tombstone = 2131558668;

    public static final int notification_template_custom_big = 2131558675;

    public static final int notification_template_icon_group = 2131558676;

    public static final int notification_template_part_chronometer = 2131558680;

    public static final int notification_template_part_time = 2131558681;
  }

  public static final class string {

    private string() {}

    public static final int status_bar_notification_info_overflow = 2131887073;
  }

  public static final class style {

    private style() {}

    public static final int TextAppearance_Compat_Notification = 2131952019;

    public static final int TextAppearance_Compat_Notification_Info = 2131952020;

    public static final int TextAppearance_Compat_Notification_Line2 = 2131952022;

    public static final int TextAppearance_Compat_Notification_Time = 2131952025;

    public static final int TextAppearance_Compat_Notification_Title = 2131952027;

    public static final int Widget_Compat_NotificationActionContainer = 2131952249;

    public static final int Widget_Compat_NotificationActionText = 2131952250;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] FontFamily = {
      2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974
    };

    public static final int[] FontFamilyFont = {
      16844082,
      16844083,
      16844095,
      16844143,
      16844144,
      2130968966,
      2130968976,
      2130968977,
      2130968978,
      2130969515
    };

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;
  }
}
