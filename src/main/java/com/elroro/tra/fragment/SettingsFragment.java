/*
 * Runs the settings screen: when its view is created it shows the stored night-mode,
 * high-contrast, theme and language state, and it lets the user change these and the font and font
 * size through switches and small title-less dialogs. Each dialog marks the current choice, and on
 * a tap it dismisses itself and passes the new value to a base-class helper such as changeLang,
 * setFontSize, changeFont or the int overload of changeColor. Fixed entries open other activities,
 * which differ only in a "title" extra. Back, close and title taps and the hardware back key all
 * return to HomeFragment_slider. The switch listeners are attached only after the initial states
 * are set.
 */
package com.elroro.tra.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.elroro.tra.R;
import com.elroro.tra.activity.OnBoardingActivity;
import com.elroro.tra.activity.PDFviewActivity;
import com.elroro.tra.activity.ReportActivity;
import com.elroro.tra.activity.SettingWebViewActivity;

/**
 * Implements OnCheckedChangeListener itself, so both switches share one callback, which tells them
 * apart by view id.
 */
public class SettingsFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * ButterKnife fills these fields from the fragment layout by view id. The language label and
     * the theme swatch are also updated later from dialog callbacks.
     */
    @BindView(R.id.tv_lang)
    TextView language;
    @BindView(R.id.sw_nighmode)
    SwitchCompat nightMoodSwitch;
    @BindView(R.id.sw_high_contrast)
    SwitchCompat highContrastSwitch;
    @BindView(R.id.iv_current_theme)
    ImageView appTheme;
    @BindView(R.id.tv_app_version)
    TextView appVersion;
    @BindView(R.id.tv_font_size)
    TextView font_size;
    @BindView(R.id.tv_label_settings_about)
    TextView about;
    /**
     * Labels of the font-size dialog, kept as fields so that setFontColors and the seek bar
     * listener can reach them. They are reassigned each time onClickFontSize opens a dialog, so
     * setFontColors depends on that method having run first.
     */
    TextView tvSmallText, tvSmallFont, tvMedText, tvMedFont, tvLargeText, tvLargeFont;
    Boolean active=false;

    @Override
    protected int getFragmentLayout() {
        // Layout for this screen. Every id bound or clicked here must exist in it, apart from the
        // ones handled by the @Optional CommonButtons.
        return R.layout.fragment_settings;
    }

    /**
     * Left empty, so the icon_button case in CommonButtons has no effect on this screen.
     */
    @Override
    protected void gotoInfoScreen() {

    }

    /**
     * Both action-bar hooks return true and do no other work. The toolbar buttons are handled by
     * CommonButtons instead.
     */
    @Override
    public boolean onHandleActionBarBackPressed() {
        return true;
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return true;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the initial switch states. With night mode on, high contrast off and the Green
        // theme, the night switch is checked. With high contrast on, every later branch is
        // skipped: the night switch is disabled and the contrast switch is checked. With night
        // mode on and the Dark theme, the night switch is disabled but left unchecked.
        if(isNightMode() && !isHighContrastOn() && getAppTheme()!=R.style.DarkTheme) {
            nightMoodSwitch.setChecked(true);
        } else if(isHighContrastOn()){
            nightMoodSwitch.setEnabled(false);
            highContrastSwitch.setChecked(true);
        }else if(isNightMode() && getAppTheme()==R.style.DarkTheme) {
            nightMoodSwitch.setEnabled(false);
        } else {
            nightMoodSwitch.setChecked(false);
        }
        appVersion.setText("8.3.5");
        // Any language that isArabic does not report is shown as English.
        if (isArabic()) {
            language.setText("العربية");
        } else
            language.setText("ENGLISH");
        // The listeners are added after the setChecked calls above, so those initial states never
        // reach onCheckedChanged.
        nightMoodSwitch.setOnCheckedChangeListener(this);
        highContrastSwitch.setOnCheckedChangeListener(this);
        // Runs after the listeners are set, so setIcon's setChecked(true) for a high-contrast
        // theme does reach onCheckedChanged. The isPressed test there ignores it.
        setIcon();
    }


    /**
     * Shows the swatch for the current theme. For the high-contrast theme it leaves the image as
     * it is and checks the contrast switch instead. A theme id that matches no case changes
     * nothing.
     */
    private void setIcon() {
        switch (getAppTheme()) {
            case R.style.DefaultTheme:
                appTheme.setImageResource(R.drawable.settings_orange_color);
                break;
            case R.style.GreenTheme:
                appTheme.setImageResource(R.drawable.settings_green_color);
                break;
            case R.style.BlueTheme:
                appTheme.setImageResource(R.drawable.settings_blue_color);
                break;
            case R.style.RedTheme:
                appTheme.setImageResource(R.drawable.settings_red_color);
                break;
            case R.style.DarkTheme:
                appTheme.setImageResource(R.drawable.settings_dark_color);
                break;
            case R.style.highContrast:
                highContrastSwitch.setChecked(true);
                break;
        }
    }

    @OnClick(R.id.tv_lang)
    public void onClickLanguageSelector(View view) {
        // custom dialog
        final Dialog dialog = new Dialog(getActivity());
        // The no-title feature has to be requested before setContentView, because Android rejects
        // window features once content is set. The transparent background lets the layout's own
        // shape show instead of the default dialog frame. The other dialogs follow the same setup.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_language);
        LinearLayout radioLang = dialog.findViewById(R.id.chk_Eng);
        LinearLayout radioLang1 = dialog.findViewById(R.id.chk_Ar);
        ImageView chk_Eng = dialog.findViewById(R.id.iv_Eng);
        ImageView chk_Ar = dialog.findViewById(R.id.iv_Ar);
        // Marks the current language's row as selected and clears the other, using the same
        // isArabic test as the label.
        if (isArabic()) {
            chk_Ar.setImageResource(R.drawable.settings_circle_selected);
            chk_Eng.setImageResource(R.drawable.settings_circle_unselected);
        } else {
            chk_Eng.setImageResource(R.drawable.settings_circle_selected);
            chk_Ar.setImageResource(R.drawable.settings_circle_unselected);
        }

        // Each row updates the label, dismisses the dialog, and then passes a language code to
        // changeLang. The listener holds the final dialog reference it closes.
        radioLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                language.setText("English");
                dialog.dismiss();
                changeLang("en");
            }
        });
        radioLang1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                language.setText("العربية");
                dialog.dismiss();
                changeLang("ar");
            }
        });
        dialog.show();
    }

    /**
     * Font-size picker: a seek bar whose positions 0, 1 and 2 stand for small, medium and large.
     */
    @OnClick(R.id.tv_font_size)
    public void onClickFontSize(View view) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_font_size);
        SeekBar seek_Bar = dialog.findViewById(R.id.seekBar);
        // Assigned to fields, not locals, so setFontColors and the listener below work on this
        // dialog's labels.
        tvSmallText = dialog.findViewById(R.id.tvSmall_Text);
        tvSmallFont = dialog.findViewById(R.id.tvSmall_Font);
        tvMedText = dialog.findViewById(R.id.tvMed_Text);
        tvMedFont = dialog.findViewById(R.id.tvMed_Font);
        tvLargeFont = dialog.findViewById(R.id.tvLarge_Font);
        tvLargeText = dialog.findViewById(R.id.tvLarge_Text);

        // Maps the stored size to a bar position without regard to case. Any value other than
        // small or large, including medium, lands on 1. For example, "LARGE" gives progress 2 and
        // highlights the large labels.
        String prevSize = getCurrentFontSize();
        if (prevSize.equalsIgnoreCase("small")) {
            seek_Bar.setProgress(0);
            setFontColors(0);
        } else if (prevSize.equalsIgnoreCase("large")) {
            seek_Bar.setProgress(2);
            setFontColors(2);
        } else {
            seek_Bar.setProgress(1);
            setFontColors(1);
        }
        // Attached after the initial setProgress, and the fromUser flag b is checked too, so the
        // preset position never saves a size.
        seek_Bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The dialog closes on the first change the user makes, so dragging from 1 toward
                // 2 commits large at the first step. The recolouring just before the dismiss is
                // visible only briefly.
                if (b) {
                    setFontColors(i);
                    dialog.dismiss();
                    // Only positions 0, 1 and 2 are mapped; any other progress value saves
                    // nothing.
                    if (i == 0) {
                        setFontSize("small");
                    } else if (i == 1) {
                        setFontSize("medium");
                    } else if (i == 2) {
                        setFontSize("large");
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        dialog.show();
    }

    /**
     * ButterKnife casts the clicked view to this parameter type, so rel_issues must be a
     * RelativeLayout.
     */
    @OnClick(R.id.rel_issues)
    public void reportIssues(RelativeLayout relativeLayout) {
        startActivity(new Intent(getContext(), ReportActivity.class));
    }

    /**
     * Highlights one pair of labels in the colour of the theme's color_theme attribute and turns
     * the other two pairs services_grey. 0 means small, 1 means medium, and any other value falls
     * through to large, so 5 also highlights large.
     */
    private void setFontColors(int i) {
        if (i == 0) {
            tvSmallFont.setTextColor(getThemeColor(R.attr.color_theme));
            tvSmallText.setTextColor(getThemeColor(R.attr.color_theme));
            tvMedText.setTextColor(getResources().getColor(R.color.services_grey));
            tvMedFont.setTextColor(getResources().getColor(R.color.services_grey));
            tvLargeText.setTextColor(getResources().getColor(R.color.services_grey));
            tvLargeFont.setTextColor(getResources().getColor(R.color.services_grey));
        } else if (i == 1) {
            tvMedText.setTextColor(getThemeColor(R.attr.color_theme));
            tvMedFont.setTextColor(getThemeColor(R.attr.color_theme));
            tvSmallFont.setTextColor(getResources().getColor(R.color.services_grey));
            tvSmallText.setTextColor(getResources().getColor(R.color.services_grey));
            tvLargeText.setTextColor(getResources().getColor(R.color.services_grey));
            tvLargeFont.setTextColor(getResources().getColor(R.color.services_grey));
        } else {
            tvLargeText.setTextColor(getThemeColor(R.attr.color_theme));
            tvLargeFont.setTextColor(getThemeColor(R.attr.color_theme));
            tvSmallFont.setTextColor(getResources().getColor(R.color.services_grey));
            tvSmallText.setTextColor(getResources().getColor(R.color.services_grey));
            tvMedText.setTextColor(getResources().getColor(R.color.services_grey));
            tvMedFont.setTextColor(getResources().getColor(R.color.services_grey));
        }
    }

    @OnClick(R.id.rel_about)
    public void onClickAbout(View v) {
        Intent intent = new Intent(getContext(), OnBoardingActivity.class);
        startActivity(intent);
    }


    //navigateSearch
    @OnClick(R.id.iv_search)
    public void navigateSearch() {
        // ButterKnife allows a handler with no parameters. Unlike CommonButtons, this calls
        // openFragment without the boolean argument.
        openFragment(new Fragment_Search());
    }

    @OnClick(R.id.rel_happiness)
    public void onClickCustomerHappiness(View v) {
        // The only entry that opens PDFviewActivity. Like the web-view entries below, it passes
        // just a "title" extra.
        Intent intent = new Intent(getContext(), PDFviewActivity.class);
        intent.putExtra("title", "happiness");
        startActivity(intent);
    }

    @OnClick(R.id.rel_privacy)
    public void onClickPrivacyPolciy(View v) {
        // The web-view entries differ only in their "title" extra: privacy, copy, term,
        // participation, opendata or faq.
        Intent intent = new Intent(getContext(), SettingWebViewActivity.class);
        intent.putExtra("title", "privacy");
        startActivity(intent);
    }

    @OnClick(R.id.rel_copyright)
    public void onClickcopy_right(View v) {
        Intent intent = new Intent(getContext(), SettingWebViewActivity.class);
        intent.putExtra("title", "copy");
        startActivity(intent);
    }

    @OnClick(R.id.rel_term_condition)
    public void onClickterms_condition(View v) {
        Intent intent = new Intent(getContext(), SettingWebViewActivity.class);
        intent.putExtra("title", "term");
        startActivity(intent);
    }

    @OnClick(R.id.rel_eparticipation)
    public void onClickrel_eparticipation(View v) {
        Intent intent = new Intent(getContext(), SettingWebViewActivity.class);
        intent.putExtra("title", "participation");
        startActivity(intent);
    }

    @OnClick(R.id.rel_opendata)
    public void onClickrel_opendata(View v) {
        Intent intent = new Intent(getContext(), SettingWebViewActivity.class);
        intent.putExtra("title", "opendata");
        startActivity(intent);
    }

    @OnClick(R.id.rel_faq)
    public void onClickrel_faq(View v) {
        Intent intent = new Intent(getContext(), SettingWebViewActivity.class);
        intent.putExtra("title", "faq");
        startActivity(intent);
    }

    /**
     * Font picker. Each of the five rows previews its font, loaded from assets under "fonts/". The
     * stored font is matched against the same path with "fonts/" removed, and that is also the
     * string each row passes to changeFont.
     */
    @OnClick(R.id.rl_font)
    public void changeFont(View view) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_font);
        AssetManager am = getResources().getAssets();
        // createFromAsset throws a RuntimeException if the file is absent, so each of these five
        // paths has to exist under assets/fonts.
        Typeface tf = Typeface.createFromAsset(am, "fonts/D_DIN_2.OTF");
        TextView tv = dialog.findViewById(R.id.tv_font1);
        tv.setTypeface(tf);

        AssetManager am1 = getResources().getAssets();
        Typeface tf1 = Typeface.createFromAsset(am1, "fonts/Lato/Lato-Regular.ttf");
        TextView tv1 = dialog.findViewById(R.id.tv_font2);
        tv1.setTypeface(tf1);

        AssetManager am2 = getResources().getAssets();
        Typeface tf2 = Typeface.createFromAsset(am2, "fonts/Yanone_Kaffeesatz/YanoneKaffeesatz-Regular.ttf");
        TextView tv2 = dialog.findViewById(R.id.tv_font3);
        tv2.setTypeface(tf2);

        AssetManager am3 = getResources().getAssets();
        Typeface tf3 = Typeface.createFromAsset(am3, "fonts/Heebo/Heebo-Regular.ttf");
        TextView tv3 = dialog.findViewById(R.id.tv_font4);
        tv3.setTypeface(tf3);

        AssetManager am4 = getResources().getAssets();
        Typeface tf4 = Typeface.createFromAsset(am4, "fonts/Helvetica/HelveticaNeueLTStandard.otf");
        TextView tv4 = dialog.findViewById(R.id.tv_font5);
        tv4.setTypeface(tf4);


        // Compared exactly, case included. A stored value that matches none of the five leaves the
        // indicators as the layout drew them.
        String cFont = getFont();

        // Each branch fetches iv_font1 to iv_font5, marks one selected and clears the rest. For
        // example, "Heebo/Heebo-Regular.ttf" selects the fourth.
        if (cFont.equals("D_DIN_2.OTF")) {
            ImageView v1 = dialog.findViewById(R.id.iv_font1);
            ImageView v2 = dialog.findViewById(R.id.iv_font2);
            ImageView v3 = dialog.findViewById(R.id.iv_font3);
            ImageView v4 = dialog.findViewById(R.id.iv_font4);
            ImageView v5 = dialog.findViewById(R.id.iv_font5);
            v1.setImageResource(R.drawable.settings_circle_selected);
            v2.setImageResource(R.drawable.settings_circle_unselected);
            v3.setImageResource(R.drawable.settings_circle_unselected);
            v4.setImageResource(R.drawable.settings_circle_unselected);
            v5.setImageResource(R.drawable.settings_circle_unselected);
        } else if (cFont.equals("Lato/Lato-Regular.ttf")) {
            ImageView v1 = dialog.findViewById(R.id.iv_font1);
            ImageView v2 = dialog.findViewById(R.id.iv_font2);
            ImageView v3 = dialog.findViewById(R.id.iv_font3);
            ImageView v4 = dialog.findViewById(R.id.iv_font4);
            ImageView v5 = dialog.findViewById(R.id.iv_font5);
            v1.setImageResource(R.drawable.settings_circle_unselected);
            v2.setImageResource(R.drawable.settings_circle_selected);
            v3.setImageResource(R.drawable.settings_circle_unselected);
            v4.setImageResource(R.drawable.settings_circle_unselected);
            v5.setImageResource(R.drawable.settings_circle_unselected);

        } else if (cFont.equals("Yanone_Kaffeesatz/YanoneKaffeesatz-Regular.ttf")) {
            ImageView v1 = dialog.findViewById(R.id.iv_font1);
            ImageView v2 = dialog.findViewById(R.id.iv_font2);
            ImageView v3 = dialog.findViewById(R.id.iv_font3);
            ImageView v4 = dialog.findViewById(R.id.iv_font4);
            ImageView v5 = dialog.findViewById(R.id.iv_font5);
            v1.setImageResource(R.drawable.settings_circle_unselected);
            v2.setImageResource(R.drawable.settings_circle_unselected);
            v3.setImageResource(R.drawable.settings_circle_selected);
            v4.setImageResource(R.drawable.settings_circle_unselected);
            v5.setImageResource(R.drawable.settings_circle_unselected);
        } else if (cFont.equals("Heebo/Heebo-Regular.ttf")) {
            ImageView v1 = dialog.findViewById(R.id.iv_font1);
            ImageView v2 = dialog.findViewById(R.id.iv_font2);
            ImageView v3 = dialog.findViewById(R.id.iv_font3);
            ImageView v4 = dialog.findViewById(R.id.iv_font4);
            ImageView v5 = dialog.findViewById(R.id.iv_font5);
            v1.setImageResource(R.drawable.settings_circle_unselected);
            v2.setImageResource(R.drawable.settings_circle_unselected);
            v3.setImageResource(R.drawable.settings_circle_unselected);
            v4.setImageResource(R.drawable.settings_circle_selected);
            v5.setImageResource(R.drawable.settings_circle_unselected);

        } else if (cFont.equals("Helvetica/HelveticaNeueLTStandard.otf")) {
            ImageView v1 = dialog.findViewById(R.id.iv_font1);
            ImageView v2 = dialog.findViewById(R.id.iv_font2);
            ImageView v3 = dialog.findViewById(R.id.iv_font3);
            ImageView v4 = dialog.findViewById(R.id.iv_font4);
            ImageView v5 = dialog.findViewById(R.id.iv_font5);
            v1.setImageResource(R.drawable.settings_circle_unselected);
            v2.setImageResource(R.drawable.settings_circle_unselected);
            v3.setImageResource(R.drawable.settings_circle_unselected);
            v4.setImageResource(R.drawable.settings_circle_unselected);
            v5.setImageResource(R.drawable.settings_circle_selected);
        }

        dialog.show();
        // The rows are looked up and wired after show(). findViewById still finds them because the
        // content view was set earlier.
        LinearLayout ll_font1 = dialog.findViewById(R.id.font1);
        LinearLayout ll_font2 = dialog.findViewById(R.id.font2);
        LinearLayout ll_font3 = dialog.findViewById(R.id.font3);
        LinearLayout ll_font4 = dialog.findViewById(R.id.font4);
        LinearLayout ll_font5 = dialog.findViewById(R.id.font5);

        // Dismisses first, then calls the String overload of changeFont (not this View handler)
        // with the path relative to fonts/.
        ll_font1.setOnClickListener(v -> {
            dialog.dismiss();
            changeFont("D_DIN_2.OTF");
        });

        ll_font2.setOnClickListener(v -> {
            dialog.dismiss();
            changeFont("Lato/Lato-Regular.ttf");
        });
        ll_font3.setOnClickListener(v -> {
            dialog.dismiss();
            changeFont("Yanone_Kaffeesatz/YanoneKaffeesatz-Regular.ttf");
        });

        ll_font4.setOnClickListener(v -> {
            dialog.dismiss();
            changeFont("Heebo/Heebo-Regular.ttf");
        });

        ll_font5.setOnClickListener(v -> {
            dialog.dismiss();
            changeFont("Helvetica/HelveticaNeueLTStandard.otf");
        });

    }

    /**
     * Theme picker with six swatches. It marks the current theme, and on a tap it calls the int
     * overload of changeColor with the style id, which is distinct from this View handler.
     */
    @OnClick(R.id.rl_color)
    public void changeColor(View view) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_color);
        // Sets the dialog's layout direction from the language: right-to-left for Arabic,
        // otherwise left-to-right. This mirrors the swatch order.
        if (isArabic()) {
            dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else
            dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        // For each of the six known themes, exactly one check image ends up selected. Any other
        // theme id leaves all six as the layout drew them.
        switch (getAppTheme()) {
            case R.style.DefaultTheme:
                // Unlike the other cases, the orange check is fetched first and selected only
                // after the others are cleared. The end state matches the other cases.
                ImageView v = dialog.findViewById(R.id.chk_orange);
                ((ImageView) dialog.findViewById(R.id.chk_green)).setImageResource(R.drawable.settings_circle_unselected);
                ((ImageView) dialog.findViewById(R.id.chk_blue)).setImageResource(R.drawable.settings_circle_unselected);
                ((ImageView) dialog.findViewById(R.id.chk_red)).setImageResource(R.drawable.settings_circle_unselected);
                ((ImageView) dialog.findViewById(R.id.chk_dark)).setImageResource(R.drawable.settings_circle_unselected);
                ((ImageView) dialog.findViewById(R.id.chk_highContrast)).setImageResource(R.drawable.settings_circle_unselected);
                v.setImageResource(R.drawable.settings_circle_selected);
                break;
            case R.style.GreenTheme:
                ((ImageView) dialog.findViewById(R.id.chk_orange)).setImageResource(R.drawable.settings_circle_unselected);
                ((ImageView) dialog.findViewById(R.id.chk_green)).setImageResource(R.drawable.settings_circle_selected);
                ((ImageView) dialog.findViewById(R.id.chk_blue)).setImageResource(R.drawable.settings_circle_unselected);
                ((ImageView) dialog.findViewById(R.id.chk_red)).setImageResource(R.drawable.settings_circle_unselected);
                ((ImageView) dialog.findViewById(R.id.chk_dark)).setImageResource(R.drawable.settings_circle_unselected);
                ((ImageView) dialog.findViewById(R.id.chk_highContrast)).setImageResource(R.drawable.settings_circle_unselected);
                break;
            case R.style.BlueTheme:
                ((ImageView) dialog.findViewById(R.id.chk_orange)).setImageResource(R.drawable.settings_circle_unselected);
                ((ImageView) dialog.findViewById(R.id.chk_green)).setImageResource(R.drawable.settings_circle_unselected);
                ((ImageView) dialog.findViewById(R.id.chk_blue)).setImageResource(R.drawable.settings_circle_selected);
                ((ImageView) dialog.findViewById(R.id.chk_red)).setImageResource(R.drawable.settings_circle_unselected);
                ((ImageView) dialog.findViewById(R.id.chk_dark)).setImageResource(R.drawable.settings_circle_unselected);
                ((ImageView) dialog.findViewById(R.id.chk_highContrast)).setImageResource(R.drawable.settings_circle_unselected);
                break;
            case R.style.RedTheme:
                ((ImageView) dialog.findViewById(R.id.chk_orange)).setImageResource(R.drawable.settings_circle_unselected);
                ((ImageView) dialog.findViewById(R.id.chk_green)).setImageResource(R.drawable.settings_circle_unselected);
                ((ImageView) dialog.findViewById(R.id.chk_blue)).setImageResource(R.drawable.settings_circle_unselected);
                ((ImageView) dialog.findViewById(R.id.chk_red)).setImageResource(R.drawable.settings_circle_selected);
                ((ImageView) dialog.findViewById(R.id.chk_dark)).setImageResource(R.drawable.settings_circle_unselected);
                ((ImageView) dialog.findViewById(R.id.chk_highContrast)).setImageResource(R.drawable.settings_circle_unselected);
                break;
            case R.style.DarkTheme:
                ((ImageView) dialog.findViewById(R.id.chk_orange)).setImageResource(R.drawable.settings_circle_unselected);
                ((ImageView) dialog.findViewById(R.id.chk_green)).setImageResource(R.drawable.settings_circle_unselected);
                ((ImageView) dialog.findViewById(R.id.chk_blue)).setImageResource(R.drawable.settings_circle_unselected);
                ((ImageView) dialog.findViewById(R.id.chk_red)).setImageResource(R.drawable.settings_circle_unselected);
                ((ImageView) dialog.findViewById(R.id.chk_dark)).setImageResource(R.drawable.settings_circle_selected);
                ((ImageView) dialog.findViewById(R.id.chk_highContrast)).setImageResource(R.drawable.settings_circle_unselected);
                break;
            case R.style.highContrast:
                ((ImageView) dialog.findViewById(R.id.chk_orange)).setImageResource(R.drawable.settings_circle_unselected);
                ((ImageView) dialog.findViewById(R.id.chk_green)).setImageResource(R.drawable.settings_circle_unselected);
                ((ImageView) dialog.findViewById(R.id.chk_blue)).setImageResource(R.drawable.settings_circle_unselected);
                ((ImageView) dialog.findViewById(R.id.chk_red)).setImageResource(R.drawable.settings_circle_unselected);
                ((ImageView) dialog.findViewById(R.id.chk_dark)).setImageResource(R.drawable.settings_circle_unselected);
                ((ImageView) dialog.findViewById(R.id.chk_highContrast)).setImageResource(R.drawable.settings_circle_selected);
                break;
        }

        dialog.show();


        RelativeLayout ll_orange, ll_green, ll_blue, ll_red, ll_dark,ll_highContrast;
        ll_orange = dialog.findViewById(R.id.ll_orange);
        ll_green = dialog.findViewById(R.id.ll_green);
        ll_blue = dialog.findViewById(R.id.ll_blue);
        ll_red = dialog.findViewById(R.id.ll_red);
        ll_dark = dialog.findViewById(R.id.ll_dark);

        ll_highContrast = dialog.findViewById(R.id.ll_highContrast);

        // Each colour row dismisses the dialog, applies the style id, and then sets the matching
        // swatch on this screen. An exception from that image update is printed and swallowed, so
        // the click still completes.
        ll_orange.setOnClickListener(v -> {
            dialog.dismiss();
            changeColor(R.style.DefaultTheme);
            try {
                appTheme.setImageResource(R.drawable.settings_orange_color);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        ll_green.setOnClickListener(v -> {
            dialog.dismiss();
            changeColor( R.style.GreenTheme);
            try {
                appTheme.setImageResource(R.drawable.settings_green_color);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        ll_blue.setOnClickListener(v -> {
            dialog.dismiss();
            changeColor( R.style.BlueTheme);
            try {
                appTheme.setImageResource(R.drawable.settings_blue_color);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        ll_red.setOnClickListener(v -> {
            dialog.dismiss();
            changeColor( R.style.RedTheme);
            try {
                appTheme.setImageResource(R.drawable.settings_red_color);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        ll_dark.setOnClickListener(v -> {
            dialog.dismiss();
            changeColor( R.style.DarkTheme);
            try {
                appTheme.setImageResource(R.drawable.settings_dark_color);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Sets the high-contrast flag before the theme changes and sets no swatch image. setIcon
        // also leaves the image alone for this theme.
        ll_highContrast.setOnClickListener(v -> {
            dialog.dismiss();
            setHighContrast(true);
            changeColor(R.style.highContrast);
        });
    }

    @Override
    @OnClick({R.id.back_button, R.id.close_button, R.id.toolbar_label, R.id.icon_button})
    @Optional
    public void CommonButtons(View view) {
        try {
            // Back, close and title all navigate home with the same call the hardware back key
            // uses in onResume. icon_button reaches the empty gotoInfoScreen.
            switch (view.getId()) {
                case R.id.back_button:
                case R.id.close_button:
                case R.id.toolbar_label:
                    openFragment(new HomeFragment_slider(), true);
                    break;
                case R.id.icon_button:
                    gotoInfoScreen();
                    break;
            }
        } catch (Exception e) {
            // Any exception from navigation is printed, and the tap otherwise has no effect.
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run when there is no view; in that case there is nothing to attach a key
        // listener to.
        if (getView() == null) {
            return;
        }
        // The root view must be focusable in touch mode and hold focus to receive key events.
        // Without that, the listener below would never fire.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Acts only on key release, so one back press navigates once. Returning true consumes
            // the back key; other keys return false and pass on.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                openFragment(new HomeFragment_slider(), true);
                return true;
            }
            return false;
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // only react to toggles made by the user, not programmatic setChecked calls
        switch (buttonView.getId()) {
            case R.id.sw_nighmode:
                // The existing comment's isPressed rule applies here: setChecked calls made
                // elsewhere, such as from setIcon, are ignored.
                if(buttonView.isPressed()) {
                    // A night toggle takes effect only when high contrast is off and the theme is
                    // not Dark. In those two states onViewCreated also disables this switch.
                    if (!isHighContrastOn() && getAppTheme()!=R.style.DarkTheme) {

                        // setNightModeForced gets the new state before darkMood is called with the
                        // same value.
                        setNightModeForced(isChecked);
                        if (isChecked) {
                            if (getAppTheme() == R.style.DarkTheme && getAppTheme() == R.style.highContrast) {
                            } else {

                                // setChecked with the value the switch already has does not change
                                // its state, so no second callback follows before darkMood runs.
                                buttonView.setChecked(true);
                                darkMood(true);
                            }
                        } else {
                            if (getAppTheme() == R.style.DarkTheme && getAppTheme() == R.style.highContrast) {

                            } else {
                                buttonView.setChecked(false);
                                darkMood(false);
                            }
                        }
                    }
                }
                break;
            case R.id.sw_high_contrast:
                if(buttonView.isPressed())
                {
                    // Stores the flag before the theme changes. Checking the switch applies
                    // highContrast. Unchecking it while the theme is highContrast switches to
                    // DefaultTheme, and unchecking it under the Green theme applies Green again.
                    setHighContrast(isChecked);
                    if(isChecked){
                        changeColor(R.style.highContrast);
                    } else {
                        if(getAppTheme()==R.style.highContrast)
                            changeColor(R.style.DefaultTheme);
                        else
                            changeColor(getAppTheme());
                    }
                }
                break;
        }
    }
}
