package com.dravilor.reveallayout;

public final class R {
  private R() {}

  public static final class attr {
    /**
     *  the name of the font resource.
     */
    public static final int font = 0x7f040186;

    public static final int fontProviderAuthority = 0x7f040189;

    public static final int fontProviderCerts = 0x7f04018a;

    public static final int fontProviderFetchStrategy = 0x7f04018b;

    public static final int fontProviderFetchTimeout = 0x7f04018c;

    public static final int fontProviderPackage = 0x7f04018d;

    public static final int fontProviderQuery = 0x7f04018e;

    public static final int fontStyle = 0x7f040190;

    public static final int fontWeight = 0x7f040192;

    public static final int revealDuration = 0x7f0402b0;

    /**
     * Where revealing originates from.
     */
    public static final int revealGravity = 0x7f0402b1;

    /**
     * View ID to mask this layout.
     */
    public static final int revealId = 0x7f0402b2;

    private attr() {}
  }

  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 0x7f050000;

    private bool() {}
  }

  public static final class color {
    public static final int notification_action_color_filter = 0x7f060144;

    public static final int notification_icon_bg_color = 0x7f060145;

    public static final int ripple_material_light = 0x7f060152;

    public static final int secondary_text_default_material_light = 0x7f060154;

    private color() {}
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 0x7f07035a;

    public static final int compat_button_inset_vertical_material = 0x7f07035b;

    public static final int compat_button_padding_horizontal_material = 0x7f07035c;

    public static final int compat_button_padding_vertical_material = 0x7f07035d;

    public static final int compat_control_corner_material = 0x7f07035e;

    public static final int notification_action_icon_size = 0x7f070479;

    public static final int notification_action_text_size = 0x7f07047a;

    public static final int notification_big_circle_margin = 0x7f07047b;

    public static final int notification_content_margin_start = 0x7f07047c;

    public static final int notification_large_icon_height = 0x7f07047d;

    public static final int notification_large_icon_width = 0x7f07047e;

    public static final int notification_main_column_padding_top = 0x7f07047f;

    public static final int notification_media_narrow_margin = 0x7f070480;

    public static final int notification_right_icon_size = 0x7f070481;

    public static final int notification_right_side_padding_top = 0x7f070482;

    public static final int notification_small_icon_background_padding = 0x7f070483;

    public static final int notification_small_icon_size_as_large = 0x7f070484;

    public static final int notification_subtext_size = 0x7f070485;

    public static final int notification_top_pad = 0x7f070486;

    public static final int notification_top_pad_large_text = 0x7f070487;

    private dimen() {}
  }

  public static final class drawable {
    public static final int notification_action_background = 0x7f080203;

    public static final int notification_bg = 0x7f080205;

    public static final int notification_bg_low = 0x7f080206;

    public static final int notification_bg_low_normal = 0x7f080207;

    public static final int notification_bg_low_pressed = 0x7f080208;

    public static final int notification_bg_normal = 0x7f080209;

    public static final int notification_bg_normal_pressed = 0x7f08020a;

    public static final int notification_icon_background = 0x7f08020d;

    public static final int notification_template_icon_bg = 0x7f08020e;

    public static final int notification_template_icon_low_bg = 0x7f08020f;

    public static final int notification_tile_bg = 0x7f080210;

    public static final int notify_panel_notification_icon_bg = 0x7f080211;

    private drawable() {}
  }

  public static final class id {
    public static final int action_container = 0x7f0a0040;

    public static final int action_divider = 0x7f0a0042;

    public static final int action_image = 0x7f0a0043;

    public static final int action_text = 0x7f0a0049;

    public static final int actions = 0x7f0a004a;

    public static final int async = 0x7f0a005a;

    public static final int blocking = 0x7f0a006c;

    public static final int bottom = 0x7f0a006e;

    public static final int center = 0x7f0a0093;

    public static final int center_horizontal = 0x7f0a0094;

    public static final int center_vertical = 0x7f0a0095;

    public static final int chronometer = 0x7f0a00b4;

    public static final int clip_horizontal = 0x7f0a00b8;

    public static final int clip_vertical = 0x7f0a00b9;

    public static final int end = 0x7f0a0126;

    public static final int fill = 0x7f0a014f;

    public static final int fill_horizontal = 0x7f0a0150;

    public static final int fill_vertical = 0x7f0a0151;

    public static final int forever = 0x7f0a016b;

    public static final int icon = 0x7f0a0192;

    public static final int icon_group = 0x7f0a0195;

    public static final int info = 0x7f0a01c2;

    public static final int italic = 0x7f0a01c8;

    public static final int left = 0x7f0a0234;

    public static final int line1 = 0x7f0a0236;

    public static final int line3 = 0x7f0a0237;

    public static final int normal = 0x7f0a02e6;

    public static final int notification_background = 0x7f0a02e7;

    public static final int notification_main_column = 0x7f0a02e8;

    public static final int notification_main_column_container = 0x7f0a02e9;

    public static final int right = 0x7f0a0379;

    public static final int right_icon = 0x7f0a037a;

    public static final int right_side = 0x7f0a037b;

    public static final int start = 0x7f0a0419;

    public static final int text = 0x7f0a043c;

    public static final int text2 = 0x7f0a043d;

    public static final int time = 0x7f0a0464;

    public static final int title = 0x7f0a0465;

    public static final int top = 0x7f0a0474;

    private id() {}
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 0x7f0b0015;

    private integer() {}
  }

  public static final class layout {
    public static final int notification_action = 0x7f0d010b;

    public static final int notification_action_tombstone = 0x7f0d010c;

    public static final int notification_template_custom_big = 0x7f0d0113;

    public static final int notification_template_icon_group = 0x7f0d0114;

    public static final int notification_template_part_chronometer = 0x7f0d0118;

    public static final int notification_template_part_time = 0x7f0d0119;

    private layout() {}
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 0x7f1203e1;

    private string() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 0x7f130193;

    public static final int TextAppearance_Compat_Notification_Info = 0x7f130194;

    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f130196;

    public static final int TextAppearance_Compat_Notification_Time = 0x7f130199;

    public static final int TextAppearance_Compat_Notification_Title = 0x7f13019b;

    public static final int Widget_Compat_NotificationActionContainer = 0x7f130279;

    public static final int Widget_Compat_NotificationActionText = 0x7f13027a;

    private style() {}
  }

  public static final class styleable {
    /**
     * <p>This symbol is the offset where the {@link android.R.attr#font}
     * attribute's value can be found in the {@link #FontFamilyFont} array.
     *
     * @attr name android:font
     */
    public static final int FontFamilyFont_android_font = 0;

    /**
     * <p>This symbol is the offset where the {@link android.R.attr#fontWeight}
     * attribute's value can be found in the {@link #FontFamilyFont} array.
     *
     * @attr name android:fontWeight
     */
    public static final int FontFamilyFont_android_fontWeight = 1;

    /**
     * <p>This symbol is the offset where the {@link android.R.attr#fontStyle}
     * attribute's value can be found in the {@link #FontFamilyFont} array.
     *
     *
     * <p>Must be one of the following constant values.
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
     * <tr><td><code>normal</code></td><td>0</td><td></td></tr>
     * <tr><td><code>italic</code></td><td>1</td><td></td></tr>
     * </table>
     * @attr name android:fontStyle
     */
    public static final int FontFamilyFont_android_fontStyle = 2;

    /**
     * <p>This symbol is the offset where the {@link android.R.attr#ttcIndex}
     * attribute's value can be found in the {@link #FontFamilyFont} array.
     *
     * @attr name android:ttcIndex
     */
    public static final int FontFamilyFont_android_ttcIndex = 3;

    /**
     * <p>This symbol is the offset where the {@link android.R.attr#fontVariationSettings}
     * attribute's value can be found in the {@link #FontFamilyFont} array.
     *
     * @attr name android:fontVariationSettings
     */
    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    /**
     * <p>This symbol is the offset where the {@link com.dravilor.reveallayout.R.attr#font}
     * attribute's value can be found in the {@link #FontFamilyFont} array.
     *
     * @attr name com.dravilor.reveallayout:font
     *
     * @see android.R.attr#font
     */
    public static final int FontFamilyFont_font = 5;

    /**
     * <p>This symbol is the offset where the {@link com.dravilor.reveallayout.R.attr#fontStyle}
     * attribute's value can be found in the {@link #FontFamilyFont} array.
     *
     * @attr name com.dravilor.reveallayout:fontStyle
     *
     * @see android.R.attr#fontStyle
     */
    public static final int FontFamilyFont_fontStyle = 6;

    /**
     * <p>This symbol is the offset where the fontVariationSettings
     * attribute's value can be found in the {@link #FontFamilyFont} array.
     *
     * @attr name com.dravilor.reveallayout:fontVariationSettings
     *
     * @see android.R.attr#fontVariationSettings
     */
    public static final int FontFamilyFont_fontVariationSettings = 7;

    /**
     * <p>This symbol is the offset where the {@link com.dravilor.reveallayout.R.attr#fontWeight}
     * attribute's value can be found in the {@link #FontFamilyFont} array.
     *
     * @attr name com.dravilor.reveallayout:fontWeight
     *
     * @see android.R.attr#fontWeight
     */
    public static final int FontFamilyFont_fontWeight = 8;

    /**
     * <p>This symbol is the offset where the ttcIndex
     * attribute's value can be found in the {@link #FontFamilyFont} array.
     *
     * @attr name com.dravilor.reveallayout:ttcIndex
     *
     * @see android.R.attr#ttcIndex
     */
    public static final int FontFamilyFont_ttcIndex = 9;

    /**
     * <p>This symbol is the offset where the {@link com.dravilor.reveallayout.R.attr#fontProviderAuthority}
     * attribute's value can be found in the {@link #FontFamily} array.
     *
     * @attr name com.dravilor.reveallayout:fontProviderAuthority
     */
    public static final int FontFamily_fontProviderAuthority = 0;

    /**
     * <p>This symbol is the offset where the {@link com.dravilor.reveallayout.R.attr#fontProviderCerts}
     * attribute's value can be found in the {@link #FontFamily} array.
     *
     * @attr name com.dravilor.reveallayout:fontProviderCerts
     */
    public static final int FontFamily_fontProviderCerts = 1;

    /**
     * <p>This symbol is the offset where the {@link com.dravilor.reveallayout.R.attr#fontProviderFetchStrategy}
     * attribute's value can be found in the {@link #FontFamily} array.
     *
     * @attr name com.dravilor.reveallayout:fontProviderFetchStrategy
     */
    public static final int FontFamily_fontProviderFetchStrategy = 2;

    /**
     * <p>This symbol is the offset where the {@link com.dravilor.reveallayout.R.attr#fontProviderFetchTimeout}
     * attribute's value can be found in the {@link #FontFamily} array.
     *
     * @attr name com.dravilor.reveallayout:fontProviderFetchTimeout
     */
    public static final int FontFamily_fontProviderFetchTimeout = 3;

    /**
     * <p>This symbol is the offset where the {@link com.dravilor.reveallayout.R.attr#fontProviderPackage}
     * attribute's value can be found in the {@link #FontFamily} array.
     *
     * @attr name com.dravilor.reveallayout:fontProviderPackage
     */
    public static final int FontFamily_fontProviderPackage = 4;

    /**
     * <p>This symbol is the offset where the {@link com.dravilor.reveallayout.R.attr#fontProviderQuery}
     * attribute's value can be found in the {@link #FontFamily} array.
     *
     * @attr name com.dravilor.reveallayout:fontProviderQuery
     */
    public static final int FontFamily_fontProviderQuery = 5;

    /**
     * <p>This symbol is the offset where the {@link com.dravilor.reveallayout.R.attr#revealDuration}
     * attribute's value can be found in the {@link #RevealLayout} array.
     *
     * @attr name com.dravilor.reveallayout:revealDuration
     */
    public static final int RevealLayout_revealDuration = 0;

    /**
     * <p>This symbol is the offset where the {@link com.dravilor.reveallayout.R.attr#revealGravity}
     * attribute's value can be found in the {@link #RevealLayout} array.
     *
     *
     * <p>Must be one or more (separated by '|') of the following constant
     * values.
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
     * <tr><td><code>top</code></td><td>0x0030</td><td></td></tr>
     * <tr><td><code>bottom</code></td><td>0x0050</td><td></td></tr>
     * <tr><td><code>left</code></td><td>0x0003</td><td></td></tr>
     * <tr><td><code>right</code></td><td>0x0005</td><td></td></tr>
     * <tr><td><code>start</code></td><td>0x00800003</td><td></td></tr>
     * <tr><td><code>end</code></td><td>0x00800005</td><td></td></tr>
     * <tr><td><code>center_vertical</code></td><td>0x0010</td><td></td></tr>
     * <tr><td><code>fill_vertical</code></td><td>0x0070</td><td></td></tr>
     * <tr><td><code>center_horizontal</code></td><td>0x0001</td><td></td></tr>
     * <tr><td><code>fill_horizontal</code></td><td>0x0007</td><td></td></tr>
     * <tr><td><code>center</code></td><td>0x0011</td><td></td></tr>
     * <tr><td><code>fill</code></td><td>0x0077</td><td></td></tr>
     * <tr><td><code>clip_vertical</code></td><td>0x0080</td><td></td></tr>
     * <tr><td><code>clip_horizontal</code></td><td>0x0008</td><td></td></tr>
     * </table>
     *
     * @attr name com.dravilor.reveallayout:revealGravity
     */
    public static final int RevealLayout_revealGravity = 1;

    /**
     * <p>This symbol is the offset where the {@link com.dravilor.reveallayout.R.attr#revealId}
     * attribute's value can be found in the {@link #RevealLayout} array.
     *
     * @attr name com.dravilor.reveallayout:revealId
     */
    public static final int RevealLayout_revealId = 2;

    /**
     * Attributes that can be used with a FontFamily.
     *
     * @see #FontFamily_fontProviderAuthority
     * @see #FontFamily_fontProviderCerts
     * @see #FontFamily_fontProviderFetchStrategy
     * @see #FontFamily_fontProviderFetchTimeout
     * @see #FontFamily_fontProviderPackage
     * @see #FontFamily_fontProviderQuery
     */
    public static final int[] FontFamily = {
      0x7f040189, 0x7f04018a, 0x7f04018b, 0x7f04018c,
      0x7f04018d, 0x7f04018e
    };

    /**
     * Attributes that can be used with a FontFamilyFont.
     *
     * @see #FontFamilyFont_android_font
     * @see #FontFamilyFont_android_fontWeight
     * @see #FontFamilyFont_android_fontStyle
     * @see #FontFamilyFont_android_ttcIndex
     * @see #FontFamilyFont_android_fontVariationSettings
     * @see #FontFamilyFont_font
     * @see #FontFamilyFont_fontStyle
     * @see #FontFamilyFont_fontVariationSettings
     * @see #FontFamilyFont_fontWeight
     * @see #FontFamilyFont_ttcIndex
     */
    public static final int[] FontFamilyFont = {
      0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
      0x01010570, 0x7f040186, 0x7f040190, 0x7f040191,
      0x7f040192, 0x7f0403ab
    };

    /**
     * Attributes that can be used with a RevealLayout.
     *
     * @see #RevealLayout_revealDuration
     * @see #RevealLayout_revealGravity
     * @see #RevealLayout_revealId
     */
    public static final int[] RevealLayout = {
      0x7f0402b0, 0x7f0402b1, 0x7f0402b2
    };

    private styleable() {}
  }
}
