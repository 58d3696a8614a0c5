/*
 * Sets up app-wide services when the process starts and exposes static helpers that the rest of
 * the app reaches through this class. onCreate stores the application context in the static ctx
 * field, fills the home-screen service item list, and initialises the happiness meter, the
 * Retrofit context, PRDownloader and the emoji provider. The static getters rebuild lookup tables
 * and search lists on every call, mapping service IDs or English and Arabic screen labels to new
 * fragment instances. Preference helpers wrap a SecurePref around the "SharePref" file and store
 * objects as Gson JSON. Any static helper that reads ctx works only after onCreate has set it.
 */
package com.elroro.tra;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.google.gson.Gson;
import com.cyberen.happinessmeter.HappinessMeter;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.SearchModel;
import com.elroro.tra.api.model.output.home.HomeModel;
import com.elroro.tra.fragment.AboutFragment;
import com.elroro.tra.fragment.BaseFragment;
import com.elroro.tra.fragment.BlockWebsiteFragment;
import com.elroro.tra.fragment.DomainCheckFragment;
import com.elroro.tra.fragment.Fragment_All_News;
import com.elroro.tra.fragment.Fragment_All_Services_New_Expandable;
import com.elroro.tra.fragment.Fragment_All_UAEThemeOfYear;
import com.elroro.tra.fragment.Fragment_Profile_New;
import com.elroro.tra.fragment.Fragment_SearchQuickLinks;
import com.elroro.tra.fragment.InfoHubFragment;
import com.elroro.tra.fragment.ReportSmsFragment;
import com.elroro.tra.fragment.ServiceCardFragment;
import com.elroro.tra.fragment.SettingsFragment;
import com.elroro.tra.fragment.UnblockSmsFragment;
import com.elroro.tra.fragment.UnblockWebsiteFragment;
import com.elroro.tra.fragment.VerifyIMEIFragment;
import com.elroro.tra.utils.Constant;
import com.elroro.tra.utils.LocaleManager;
import com.elroro.tra.utils.SecurePref;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.google.GoogleEmojiProvider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.TimeZone;

/**
 * Extends MultiDexApplication, so multidex support is installed for the process before onCreate
 * runs.
 */
public class MyApplication extends MultiDexApplication {
	/**
	 * Starts as "en" and is not read by getCurrentLanguage, which takes the language from stored
	 * settings instead.
	 */
	public static String currentLanguage = "en";
	/**
	 * Empty until other code assigns it; getImei and gcmToken swap an empty value for a fixed
	 * literal.
	 */
	public static String imei = "";
	public static boolean IS_LANGUAGE_CHANGED = false;
	/**
	 * Replaced by a new list on each call to getAppContent or getAppContent_Arabic, so the last
	 * list built is the one held here.
	 */
	private static List<SearchModel> appList = new ArrayList<>();
	/**
	 * Set in onCreate and read by every static helper that resolves strings or opens preferences;
	 * calling them before onCreate throws a NullPointerException.
	 */
	public static Context ctx;
	/**
	 * TreeMap keys are kept in natural String order, so iterating these maps gives alphabetical
	 * order, not insertion order.
	 */
	private static TreeMap<String, BaseFragment> SERVICE_ID_TO_CLASS_MAPPING = new TreeMap<>();
	private static TreeMap<String, BaseFragment> SERVICE_NAME_TO_CLASS_MAPPING = new TreeMap<>();
	private static TreeMap<String, BaseFragment> SCREEN_NAME_TO_CLASS_MAPPING = new TreeMap<>();
	private static TreeMap<String, BaseFragment> SERVICE_SCREEN_NAME_TO_CLASS_MAPPING = new TreeMap<>();

	/**
	 * Plain instance fields with no default other than 0.0; only the getters and setters below
	 * touch them.
	 */
	double lat, lon;
	/**
	 * Passed to HappinessMeter.initHappinessMeter in onCreate.
	 */
	private String hapinessKey = "YOUR_HAPPINESS_METER_KEY";

	/**
	 * Service items.
	 */
	static List<ModelServiceItem> ITEMS = new ArrayList<ModelServiceItem>();
	/**
	 * Service items, by ID.
	 */
	HashMap<Integer, ModelServiceItem> ITEM_MAP = new HashMap<Integer, ModelServiceItem>();

	/**
	 * Returns the same value as getImei, so the fixed fallback literal is returned when no IMEI
	 * has been stored.
	 */
	public static String gcmToken() {
		return getImei();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Runs after super so that a system configuration change is followed by LocaleManager
		// reapplying the app's locale.
		LocaleManager.INSTANCE.setLocale(this);
		Log.d("App", "onConfigurationChanged: " + newConfig.locale.getLanguage());
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Initialised before ctx is set, so it receives the Application itself rather than the
		// static context.
		HappinessMeter.initHappinessMeter(this, hapinessKey);
		// Must come before any static helper is used, since they all resolve strings and
		// preferences through ctx.
		ctx = getApplicationContext();
		// Items are appended in call order, which is the order of ITEMS; the id argument is only
		// the ITEM_MAP key, so ids 0, 1, 4, 2, 3, 5, 4 do not follow list order.
		addItem(new ModelServiceItem(
				R.string.suggestion_heading,
				R.drawable.quicklinks_suggestion_icon,
				0,
				true,
				suggestionFragment()));
		addItem(new ModelServiceItem(
				R.string.enquiries_heading,
				R.drawable.quicklinks_inquiries_icon,
				1,
				true,
				inquiriesFragment()));
		addItem(new ModelServiceItem(
				R.string.service_complain_about_service_provider1,
				R.drawable.quicklinks_complaints_icon,
				4,
				true,
				disputeFragment()));
		addItem(new ModelServiceItem(
				R.string.complaint_heading_2,
				R.drawable.customer_affairs_complaint_about_tra_icon,
				2,
				true,
				complaintFragment()));
		addItem(new ModelServiceItem(
				R.string.verify_imei_heading,
				R.drawable.customer_affairs_verify_imei_icon,
				3,
				false,
				new VerifyIMEIFragment()));
		addItem(new ModelServiceItem(
				R.string.domain_check_heading,
				R.drawable.services_ae_doamin_icon,
				5,
				false,
				new DomainCheckFragment()));
		// Reuses id 4, so ITEMS keeps both this item and the dispute item while ITEM_MAP ends up
		// holding only this one under key 4. It takes the url constructor with an empty string, so
		// its fragment stays null.
		addItem(new ModelServiceItem(
				R.string.sim_card,
				R.drawable.services_sim_card_icon,
				4,
				false,
				""));

		// Gives the Retrofit helper the application context before any request is made.
		RetrofitInstance.setCtx(getApplicationContext());

		// Enables the download database and sets 30,000 ms read and connect timeouts, that is 30
		// seconds each.
		PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
				.setDatabaseEnabled(true)
				.setReadTimeout(30_000)
				.setConnectTimeout(30_000)
				.build();
		PRDownloader.initialize(getApplicationContext(), config);
		// Must be installed before any emoji view is inflated.
		EmojiManager.install(new GoogleEmojiProvider());

		// Gson turns null into the JSON text "null", so each launch overwrites "HomeScreens"; a
		// later getObjectFromSharedPref then parses that text back to null.
		saveObjectInSharedPref(null,"HomeScreens");


	}

	/**
	 * Swaps the static map, but getServiceIdToClassMapping rebuilds the field on each call, so a
	 * map stored here is replaced the next time the getter runs.
	 */
	public static void setServiceIdToClassMapping(TreeMap<String, BaseFragment> SERVICE_ID_TO_CLASS_MAPPING) {
		MyApplication.SERVICE_ID_TO_CLASS_MAPPING = SERVICE_ID_TO_CLASS_MAPPING;
	}

	/**
	 * Nothing in this class reads SERVICE_NAME_TO_CLASS_MAPPING after it is stored.
	 */
	public static void setServiceNameToClassMapping(TreeMap<String, BaseFragment> SERVICE_NAME_TO_CLASS_MAPPING) {
		MyApplication.SERVICE_NAME_TO_CLASS_MAPPING = SERVICE_NAME_TO_CLASS_MAPPING;
	}

	/**
	 * Builds a new map on each call, so every caller gets its own fragment instances and never
	 * shares one with another caller.
	 */
	public static TreeMap<String, BaseFragment> getServiceIdToClassMapping() {
		SERVICE_ID_TO_CLASS_MAPPING = new TreeMap<>();
		SERVICE_ID_TO_CLASS_MAPPING.put(ServiceIds.SERVICE_ID_INQUIRY, inquiriesFragment());
		SERVICE_ID_TO_CLASS_MAPPING.put(ServiceIds.SERVICE_ID_COMPLAINT_ABOUT_TRA, complaintFragment());
		SERVICE_ID_TO_CLASS_MAPPING.put(ServiceIds.SERVICE_ID_SUGGESTION, suggestionFragment());
		SERVICE_ID_TO_CLASS_MAPPING.put(ServiceIds.SERVICE_ID_DISPUTE_SERVICE_PROVIDER, disputeFragment());
		SERVICE_ID_TO_CLASS_MAPPING.put(ServiceIds.SERVICE_ID_VERIFY_IMEI, new VerifyIMEIFragment());
		SERVICE_ID_TO_CLASS_MAPPING.put(ServiceIds.SERVICE_ID_UNBLOCK_SMS, new UnblockSmsFragment());
		SERVICE_ID_TO_CLASS_MAPPING.put(ServiceIds.SERVICE_ID_SMS_SPAM, new ReportSmsFragment());
		SERVICE_ID_TO_CLASS_MAPPING.put(ServiceIds.SERVICE_ID_BLOCK_WEBSITE, new BlockWebsiteFragment());
		SERVICE_ID_TO_CLASS_MAPPING.put(ServiceIds.SERVICE_ID_UNBLOCK_WEBSITE, new UnblockWebsiteFragment());
		SERVICE_ID_TO_CLASS_MAPPING.put(ServiceIds.SERVICE_ID_DOMAIN_CHECK, new DomainCheckFragment());
		return SERVICE_ID_TO_CLASS_MAPPING;
	}

	/**
	 * Builds an English search list from string resources, where the first argument is the section
	 * label and the second the item label.
	 */
	public static List<SearchModel> getAppContent() {
		appList = new ArrayList<>();
		appList.add(new SearchModel(ctx.getString(R.string.home_label_quick_links), ctx.getString(R.string.service_inquiry), inquiriesFragment()));
		appList.add(new SearchModel(ctx.getString(R.string.home_label_quick_links), ctx.getString(R.string.service_complaint_about_tra), complaintFragment()));
		appList.add(new SearchModel(ctx.getString(R.string.home_label_quick_links), ctx.getString(R.string.service_suggestion), suggestionFragment()));
		appList.add(new SearchModel(ctx.getString(R.string.home_label_quick_links), ctx.getString(R.string.service_complain_about_service_provider), disputeFragment()));
		appList.add(new SearchModel(ctx.getString(R.string.home_label_quick_links), ctx.getString(R.string.service_verify_imei), new VerifyIMEIFragment()));
		// A null fragment marks an entry that has no screen here; callers must check for null
		// before opening it.
		appList.add(new SearchModel(ctx.getString(R.string.home_label_quick_links), ctx.getString(R.string.service_foreign_cert_services), null));
		appList.add(new SearchModel(ctx.getString(R.string.home_label_quick_links), ctx.getString(R.string.service_block_website), new BlockWebsiteFragment()));
		appList.add(new SearchModel(ctx.getString(R.string.home_label_quick_links), ctx.getString(R.string.service_unblock_website), new UnblockWebsiteFragment()));
		appList.add(new SearchModel(ctx.getString(R.string.home_label_quick_links), ctx.getString(R.string.service_domain_check), new DomainCheckFragment()));
		appList.add(new SearchModel(ctx.getString(R.string.home_label_quick_links), ctx.getString(R.string.service_submit_sim_card), null));
		appList.add(new SearchModel(ctx.getString(R.string.home_label_quick_links), ctx.getString(R.string.service_renew_sim_card_icon), null));
		appList.add(new SearchModel(ctx.getString(R.string.home_label_quick_links), ctx.getString(R.string.block_unblock_sms_heading2), new UnblockSmsFragment()));
		appList.add(new SearchModel(ctx.getString(R.string.home_label_quick_links), ctx.getString(R.string.service_report_sms_spam_icon), new ReportSmsFragment()));
		appList.add(new SearchModel(ctx.getString(R.string.profile_label), ctx.getString(R.string.profile_label), new Fragment_Profile_New()));
		appList.add(new SearchModel(ctx.getString(R.string.profile_label_settings), ctx.getString(R.string.profile_label_settings), new SettingsFragment()));
		appList.add(new SearchModel(ctx.getString(R.string.label_about_Tra), ctx.getString(R.string.label_about_Tra), new AboutFragment()));
		appList.add(new SearchModel(ctx.getString(R.string.home_label_news), ctx.getString(R.string.home_label_news), new Fragment_All_News()));
		appList.add(new SearchModel(ctx.getString(R.string.home_label_theme_of_year), ctx.getString(R.string.home_label_theme_of_year), new Fragment_All_UAEThemeOfYear()));
		// Two entries point to separate InfoHubFragment instances, one labelled as the requests
		// item and one as the info hub itself.
		appList.add(new SearchModel(ctx.getString(R.string.home_tab_title_info_hub), ctx.getString(R.string.profile_my_requests), new InfoHubFragment()));
		appList.add(new SearchModel(ctx.getString(R.string.home_tab_title_info_hub), ctx.getString(R.string.home_tab_title_info_hub), new InfoHubFragment()));
		appList.add(new SearchModel(ctx.getString(R.string.profile_label_about_tra), ctx.getString(R.string.profile_label_about_tra), null));
		appList.add(new SearchModel(ctx.getString(R.string.home_tab_title_services), ctx.getString(R.string.home_tab_title_services), new Fragment_All_Services_New_Expandable()));
		return appList;
	}

	/**
	 * Holds the same entries in the same order as getAppContent, with literal Arabic labels
	 * instead of resource lookups, so the two lists line up index by index.
	 */
	public static List<SearchModel> getAppContent_Arabic() {
		appList = new ArrayList<>();
		appList.add(new SearchModel("روابط سريعة", "طلب استفسار", inquiriesFragment()));
		appList.add(new SearchModel("روابط سريعة", "تقديم ملاحظة أو شكوى", complaintFragment()));
		appList.add(new SearchModel("روابط سريعة", "تقديم مقترح", suggestionFragment()));
		appList.add(new SearchModel("روابط سريعة", "فض نزاعات المستهلكين مع المرخص لهم", disputeFragment()));
		appList.add(new SearchModel("روابط سريعة", "التحقق من هوية الجهاز المتحرك", new VerifyIMEIFragment()));
		appList.add(new SearchModel("روابط سريعة", "إصدار إشعار مزود خدمات التصديق الإلكترونية الأجنبية", null));
		appList.add(new SearchModel("روابط سريعة", "احجب الموقع", new BlockWebsiteFragment()));
		appList.add(new SearchModel("روابط سريعة", "الغاء حظر الموقع الإلكتروني", new UnblockWebsiteFragment()));
		appList.add(new SearchModel("روابط سريعة", "تحقق من النطاق", new DomainCheckFragment()));
		appList.add(new SearchModel("روابط سريعة", "طلب تسجيل منافذ بيع شرائح الهاتف المتحرك", null));
		appList.add(new SearchModel("روابط سريعة", "تجديد تسجيل منافذ بيع شرائح الهاتف المتحرك", null));
		appList.add(new SearchModel("روابط سريعة", "الغاء حظر الرسائل النصية", new UnblockSmsFragment()));
		appList.add(new SearchModel("روابط سريعة", "بلغ عن رسائل غير مرغوب فيها", new ReportSmsFragment()));
		appList.add(new SearchModel("الملف الشخصي", "الملف الشخصي", new Fragment_Profile_New()));
		appList.add(new SearchModel("إعدادات", "إعدادات", new SettingsFragment()));
		appList.add(new SearchModel("حول تطبيق هيئة تنظيم الإتصالات والحكومة الرقمية", "حول تطبيق هيئة تنظيم الإتصالات والحكومة الرقمية", new AboutFragment()));
		appList.add(new SearchModel("أخبار", "أخبار", new Fragment_All_News()));
		appList.add(new SearchModel("مبادرات العام", "مبادرات العام", new Fragment_All_UAEThemeOfYear()));
		appList.add(new SearchModel("مركز المعلومات", "طلباتي", new InfoHubFragment()));
		appList.add(new SearchModel("مركز المعلومات", "مركز المعلومات", new InfoHubFragment()));
		appList.add(new SearchModel("عن هيئة تنظيم الإتصالات والحكومة الرقمية", "عن هيئة تنظيم الإتصالات والحكومة الرقمية", null));
		appList.add(new SearchModel("الخدمات", "الخدمات", new Fragment_All_Services_New_Expandable()));
		return appList;
	}

	/**
	 * Keys are the resolved strings in the current locale; if two resources resolve to the same
	 * text, the later put wins.
	 */
	public static TreeMap<String, BaseFragment> getScreenNameToClassMapping() {
		SCREEN_NAME_TO_CLASS_MAPPING = new TreeMap<>();
		// This key is put again at the end of the method, so the final value is a
		// Fragment_SearchQuickLinks instance, not null.
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.home_label_quick_links), null);
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.service_inquiry), inquiriesFragment());
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.service_complaint_about_tra), complaintFragment());
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.service_suggestion), suggestionFragment());
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.service_complain_about_service_provider), disputeFragment());
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.service_verify_imei), new VerifyIMEIFragment());
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.service_foreign_cert_services), null);
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.service_block_website), new BlockWebsiteFragment());
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.service_unblock_website), new UnblockWebsiteFragment());
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.service_domain_check), new DomainCheckFragment());
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.service_submit_sim_card), null);
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.service_renew_sim_card_icon), null);
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.block_unblock_sms_heading2), new UnblockSmsFragment());
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.service_report_sms_spam_icon), new ReportSmsFragment());
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.service_ifsa_program_making), null);
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.service_ifsa_fixed), null);
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.service_ifsa_mobile), null);
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.service_custom_clearance), null);
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.service_dealer_reg), null);
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.service_renew_dealer), null);
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.service_modify_dealer), null);
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.service_cancel_dealer), null);
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.service_submit_equip_with_testing), null);
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.service_submit_equip_without_testing), null);
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.service_renew_requip), null);
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.service_no_objection_on_practicing), null);
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.service_certificat_service_provider), null);
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.service_renew_certificate_services_provider), null);
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.service_foreign_certificate_services_renew_icon), null);
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.service_modify_sim_card_icon), null);
		// Entries from here on repeat the non-service screens of getAppContent, keyed by their
		// resolved labels.
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.profile_label), new Fragment_Profile_New());
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.profile_label_settings), new SettingsFragment());
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.label_about_Tra), new AboutFragment());
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.profile_my_requests), new InfoHubFragment());
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.profile_label_about_tra), null);
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.home_tab_title_info_hub), new InfoHubFragment());
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.home_tab_title_services), new Fragment_All_Services_New_Expandable());
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.home_label_news), new Fragment_All_News());
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.home_label_theme_of_year), new Fragment_All_UAEThemeOfYear());
		// TreeMap.put replaces the earlier null stored for this same key.
		SCREEN_NAME_TO_CLASS_MAPPING.put(ctx.getString(R.string.home_label_quick_links), new Fragment_SearchQuickLinks());
		return SCREEN_NAME_TO_CLASS_MAPPING;
	}

	/**
	 * Shares the SCREEN_NAME_TO_CLASS_MAPPING field with the English getter, so whichever runs
	 * last decides what the field holds.
	 */
	public static TreeMap<String, BaseFragment> getScreenNameToClassMappingArabic() {
		SCREEN_NAME_TO_CLASS_MAPPING = new TreeMap<>();
		SCREEN_NAME_TO_CLASS_MAPPING.put("إصدار التصاريح اللاسلكية للخدمات المساندة في الإنتاج الإذاعي والفعاليات الخاصة )PMSE(", null);
		SCREEN_NAME_TO_CLASS_MAPPING.put("إصدار تصاريح الخدمات اللاسلكية الثابتة", null);
		SCREEN_NAME_TO_CLASS_MAPPING.put("إصدار تصاريح الخدمات اللاسلكية المتنقلة الخاصة", null);
		SCREEN_NAME_TO_CLASS_MAPPING.put("إصدار تصريح الإفراج الجمركي لأجهزة الاتصالات", null);
		SCREEN_NAME_TO_CLASS_MAPPING.put("تسجيل موردي للهيئة", null);
		SCREEN_NAME_TO_CLASS_MAPPING.put("تجديد تسجيل اعتماد أجهزة الاتصالات", null);
		SCREEN_NAME_TO_CLASS_MAPPING.put("تعديل بيانات موردي أجهزة الاتصالات", null);
		SCREEN_NAME_TO_CLASS_MAPPING.put("إلغاء تسجيل موردي أجهزة الاتصالات", null);
		SCREEN_NAME_TO_CLASS_MAPPING.put("طلب تسجيل اعتماد اجهزة اتصالات مع فحص", null);
		SCREEN_NAME_TO_CLASS_MAPPING.put("طلب تسجيل اعتماد اجهزة اتصالات بدون فحص", null);
		SCREEN_NAME_TO_CLASS_MAPPING.put("تجديد الجهاز", null);
		SCREEN_NAME_TO_CLASS_MAPPING.put("تقديم مقترح", suggestionFragment());
		SCREEN_NAME_TO_CLASS_MAPPING.put("طلب استفسار", inquiriesFragment());
		SCREEN_NAME_TO_CLASS_MAPPING.put("التحقق من هوية الجهاز المتحرك", new VerifyIMEIFragment());
		SCREEN_NAME_TO_CLASS_MAPPING.put("فض نزاعات المستهلكين مع المرخص لهم", disputeFragment());
		SCREEN_NAME_TO_CLASS_MAPPING.put("تقديم ملاحظة أو شكوى", complaintFragment());
		SCREEN_NAME_TO_CLASS_MAPPING.put("احجب الموقع", new BlockWebsiteFragment());
		SCREEN_NAME_TO_CLASS_MAPPING.put("الغاء حظر الموقع الإلكتروني", new UnblockWebsiteFragment());
		SCREEN_NAME_TO_CLASS_MAPPING.put("تحقق من النطاق", new DomainCheckFragment());
		SCREEN_NAME_TO_CLASS_MAPPING.put("ترخيص مزودي خدمات تصديق إلكتروني", null);
		SCREEN_NAME_TO_CLASS_MAPPING.put("شهادة مزود الخدمة", null);
		SCREEN_NAME_TO_CLASS_MAPPING.put("تجديد ترخيص مزودي خدمات تصديق إلكتروني", null);
		SCREEN_NAME_TO_CLASS_MAPPING.put("إصدار إشعار مزود خدمات التصديق الإلكترونية الأجنبية", null);
		SCREEN_NAME_TO_CLASS_MAPPING.put("تجديد إشعار مزود خدمات التصديق الإلكترونية الأجنبية", null);
		SCREEN_NAME_TO_CLASS_MAPPING.put("طلب تسجيل منافذ بيع شرائح الهاتف المتحرك", null);
		SCREEN_NAME_TO_CLASS_MAPPING.put("تجديد تسجيل منافذ بيع شرائح الهاتف المتحرك", null);
		SCREEN_NAME_TO_CLASS_MAPPING.put("تعديل بيانات منافذ بيع شرائح الهاتف المتحرك", null);
		SCREEN_NAME_TO_CLASS_MAPPING.put("الغاء حظر الرسائل النصية", new UnblockSmsFragment());
		SCREEN_NAME_TO_CLASS_MAPPING.put("بلغ عن رسائل غير مرغوب فيها", new ReportSmsFragment());
		SCREEN_NAME_TO_CLASS_MAPPING.put("الملف الشخصي", new Fragment_Profile_New());
		SCREEN_NAME_TO_CLASS_MAPPING.put("إعدادات", new SettingsFragment());
		SCREEN_NAME_TO_CLASS_MAPPING.put("حول تطبيق هيئة تنظيم الإتصالات والحكومة الرقمية", new AboutFragment());
		SCREEN_NAME_TO_CLASS_MAPPING.put("طلباتي", new InfoHubFragment());
		SCREEN_NAME_TO_CLASS_MAPPING.put("عن هيئة تنظيم الإتصالات والحكومة الرقمية", null);
		SCREEN_NAME_TO_CLASS_MAPPING.put("مركز المعلومات", new InfoHubFragment());
		SCREEN_NAME_TO_CLASS_MAPPING.put("الخدمات", new Fragment_All_Services_New_Expandable());
		SCREEN_NAME_TO_CLASS_MAPPING.put("أخبار", new Fragment_All_News());
		SCREEN_NAME_TO_CLASS_MAPPING.put("مبادرات العام", new Fragment_All_UAEThemeOfYear());
		SCREEN_NAME_TO_CLASS_MAPPING.put("روابط سريعة", new Fragment_SearchQuickLinks());
		return SCREEN_NAME_TO_CLASS_MAPPING;
	}


	/**
	 * Reads the stored language setting each time and falls back to "en" when none is saved.
	 */
	public static String getCurrentLanguage() {
		return MyApplication.getSharedPreferencesInstance().getString(Config.SP.SETTINGS_LANGUAGE, "en");
	}

	/**
	 * TextUtils.isEmpty treats both null and "" as empty, so either case returns the fixed
	 * literal.
	 */
	public static String getImei() {
		if (!TextUtils.isEmpty(imei))
			return imei;
		else
			return "NO_PERMISSION_TO_GET_IMEI";
	}

	/**
	 * Returns "TEST" both when no token is stored and when reading preferences throws, for example
	 * when ctx is still null.
	 */
	public static String getCurrentAccessToken() {
		try {
			return MyApplication.getSharedPreferencesInstance().getString(Config.SP.ACCESSTOKEN_ID, "TEST");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "TEST";
	}

	/**
	 * Creates a new SecurePref wrapper on each call; the "SharePref" file is opened in private
	 * mode, so only this app can read it.
	 */
	public static SecurePref getSharedPreferencesInstance() {
		return new SecurePref(ctx, ctx.getSharedPreferences("SharePref", Context.MODE_PRIVATE));
	}

	/**
	 * Tries two input patterns in turn and always formats the result as day/month/year, returning
	 * "" when neither matches.
	 */
	public static String getFormattedDate(String date) {
		String val = "";
		// Uses the default locale, so day and month names must match the device language; "Mon 05
		// March 2018" becomes "05/03/2018" on an English device.
		SimpleDateFormat dateFormat = new SimpleDateFormat("EEE dd MMMM yyyy");
		try {
			// The output formatter uses the device time zone, while this first parse also uses it,
			// so the calendar date is unchanged.
			val = new SimpleDateFormat("dd/MM/yyyy").format(dateFormat.parse(date));
		} catch (ParseException e) {
			e.printStackTrace();
			// The Z is quoted, so it is matched as a plain character and the zone is set to UTC.
			dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
			// The fallback parses in UTC but formats in the device zone;
			// "2018-03-05T22:30:00.000Z" gives "06/03/2018" on a UTC+4 device.
			dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			try {
				val = new SimpleDateFormat("dd/MM/yyyy").format(dateFormat.parse(date));
			} catch (ParseException ex) {
				ex.printStackTrace();
			}

		}
		// Stays "" when both parses fail, so callers get an empty string, not null.
		return val;
	}

	/**
	 * Same two-step parse as the method above, but format is the output pattern; an invalid
	 * pattern throws IllegalArgumentException, which these handlers do not catch.
	 */
	public static String getFormattedDate(String date, String format) {
		String val = "";
		SimpleDateFormat dateFormat = new SimpleDateFormat("EEE dd MMMM yyyy");
		try {
			val = new SimpleDateFormat(format).format(dateFormat.parse(date));
		} catch (ParseException e) {
			e.printStackTrace();
			dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
			dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			try {
				val = new SimpleDateFormat(format).format(dateFormat.parse(date));
			} catch (ParseException ex) {
				ex.printStackTrace();
			}

		}
		return val;
	}

	/**
	 * These lifecycle overrides only delegate to the superclass and add no behaviour.
	 */
	@Override
	public void onTerminate() {
		super.onTerminate();
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}

	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
	}

	@Override
	public void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
		super.registerActivityLifecycleCallbacks(callback);
	}

	@Override
	public void unregisterActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
		super.unregisterActivityLifecycleCallbacks(callback);
	}

	/**
	 * Instance state: callers must reach the same MyApplication object to read back what they set.
	 */
	public double getLat() {
		return lat;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public double getLon() {
		return lon;
	}

	public void setLon(double lon) {
		this.lon = lon;
	}

	/**
	 * Adds to the static ITEMS list and the per-instance ITEM_MAP; a repeated id replaces the map
	 * entry but leaves both items in the list.
	 */
	private void addItem(ModelServiceItem item) {
		ITEMS.add(item);
		ITEM_MAP.put(item.id, item);
	}

	/**
	 * Returns the live static list, not a copy, so changes by callers are visible everywhere.
	 */
	public List<ModelServiceItem> getITEMS() {
		return ITEMS;
	}

	/**
	 * Replaces the shared list for all callers; ITEM_MAP is not updated to match.
	 */
	public static void setITEMS(List<ModelServiceItem> ITEMS) {
		MyApplication.ITEMS = ITEMS;
	}

	/**
	 * Builds a header line and then one extra line per step; position 2 gives the header followed
	 * by two detail lines.
	 */
	private static String makeDetails(int position) {
		StringBuilder builder = new StringBuilder();
		builder.append("Details about Item: ").append(position);
		for (int i = 0; i < position; i++) {
			builder.append("\nMore details information here.");
		}
		return builder.toString();
	}

	/**
	 * Service item shown on the home screen.
	 */
	public static class ModelServiceItem {
		/**
		 * txt and img hold resource ids for the label and icon; id is the key used in ITEM_MAP.
		 */
		final int txt, id, img;
		boolean isChecked = false;
		BaseFragment fragment;
		String url;

		/**
		 * Leaves url null; this form is used for items that open a fragment.
		 */
		public ModelServiceItem(int txt, int img, int id, boolean isChecked, BaseFragment fragment) {

			this.txt = txt;
			this.id = id;
			this.img = img;
			this.isChecked = isChecked;
			this.fragment = fragment;
		}

		/**
		 * Leaves fragment null, so getFragment returns null for items built this way.
		 */
		public ModelServiceItem(int txt, int img, int id, boolean isChecked, String url) {

			this.txt = txt;
			this.id = id;
			this.img = img;
			this.isChecked = isChecked;
			this.url = url;
		}

		public int getTxt() {
			return txt;
		}

		public int getImg() {
			return img;
		}



		public int getId() {
			return id;
		}

		public boolean isChecked() {
			return isChecked;
		}

		/**
		 * The only mutable flag besides url; the constructor's value is its starting state.
		 */
		public void setChecked(boolean checked) {
			isChecked = checked;
		}

		public BaseFragment getFragment() {
			return fragment;
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}

	}


	/**
	 * Each factory returns a new ServiceCardFragment with its own CARD_TYPE value (11, 0, 13 or
	 * 12) and the same second value 2, so repeated calls never share an instance.
	 */
	public static ServiceCardFragment complaintFragment() {
		ServiceCardFragment fragment = new ServiceCardFragment();
		BaseFragment.setDataToFragment(fragment, Constant.IntentKey.CARD_TYPE, 11, 2);
		return fragment;
	}

	public static ServiceCardFragment disputeFragment() {
		ServiceCardFragment fragment = new ServiceCardFragment();
		BaseFragment.setDataToFragment(fragment, Constant.IntentKey.CARD_TYPE, 0, 2);
		return fragment;
	}

	public static ServiceCardFragment suggestionFragment() {
		ServiceCardFragment fragment = new ServiceCardFragment();
		BaseFragment.setDataToFragment(fragment, Constant.IntentKey.CARD_TYPE, 13, 2);
		return fragment;
	}

	public static ServiceCardFragment inquiriesFragment() {
		ServiceCardFragment fragment = new ServiceCardFragment();
		BaseFragment.setDataToFragment(fragment, Constant.IntentKey.CARD_TYPE, 12, 2);
		return fragment;
	}

	/**
	 * Loads the saved home model, drops the first entry whose type is 5, and saves the result
	 * under the same key.
	 */
	private void overrideSharedPref() {
		// The JSON is read and parsed twice, once for this check and once below; the check skips
		// the work when nothing is stored.
		if(getObjectFromSharedPref("HomeScreens",HomeModel.class) != null) {
			HomeModel model = (HomeModel) getObjectFromSharedPref("HomeScreens",HomeModel.class);
			// Copies the data into a new list so the removal edits the copy, which then replaces
			// the model's list through setData.
			ArrayList<HomeModel.Data> list = new ArrayList<>(model.getData());
			// Finds the first type-5 entry; for types [3, 5, 5] the index is 1, so only that entry
			// is removed.
			int index = getIndexFromList(5,list);
			if (index != -1) {
				list.remove(index);
			}
			model.setData(list);
			saveObjectInSharedPref(model,"HomeScreens");
		}
	}

	/**
	 * Returns null for a missing key or an empty string; otherwise Gson parses the JSON into cls,
	 * and the caller must cast the result.
	 */
	public Object getObjectFromSharedPref(String key,Class cls) {
		Gson gson = new Gson();
		String json = getString(key);
		// The stored text "null" passes this check, and Gson then parses it to null.
		if (gson == null ||json == null ||json.equals("")) {
			return null;
		} else {
			return gson.fromJson(json, cls);
		}
	}

	/**
	 * Opens a new SecurePref wrapper on each read and uses null as the default for a missing key.
	 */
	public String getString(String key) {
		return getSharedPreferencesInstance().getString(key, null);
	}

	/**
	 * Scans in order and stops at the first match, so later entries with the same type are
	 * ignored; empty or unmatched lists give -1.
	 */
	public static int getIndexFromList(int type,ArrayList<HomeModel.Data> list){
		int index = -1;
		if(list.isEmpty()) return index;
		for (int i = 0; i < list.size(); i++) {
			if (type == list.get(i).getType()) {
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * apply writes in the background, but a read right after it in the same process sees the new
	 * value through the shared preferences cache.
	 */
	public void saveObjectInSharedPref(Object obj, String key) {
		Gson gson = new Gson();
		String json = gson.toJson(obj);
		getSharedPreferencesInstance().edit().putString(key, json).apply();
	}


}
