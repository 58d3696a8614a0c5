/*
 * Static helpers for an Android screen layer: hiding the soft keyboard, starting activities,
 * forcing right-to-left layout, capitalizing names, and typed reads and writes to one private
 * preferences file through SecurePref. Writes go through storeToSharedPreference or putString, and
 * reads through getFromSharedPreference or getString; each call opens its own SecurePref over the
 * same file. An int code selects the value type, and the store and read methods share its meaning.
 * saveUserCredentials copies a login response into that file field by field.
 */
package com.elroro.tra.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elroro.tra.Config;
import com.elroro.tra.api.model.output.Login.RespLogin;

import java.util.Collection;

public class Helpers {

    /**
     * Builds a new wrapper on every call, always over the file "SharePref" in private mode, so
     * every helper here addresses the same data.
     */
    public static SecurePref getSharedPreferencesInstance(Context context) {
        return new SecurePref(context, context.getSharedPreferences(
                "SharePref", Context.MODE_PRIVATE));
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = activity.getCurrentFocus();
        // With nothing focused, a new unattached View still gives the call a View to take a token
        // from, instead of a null dereference.
        if (v == null)
            v = new View(activity);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Unlike hideKeyboard, the token comes from the caller's view, so view must be non-null.
     */
    public static void hideKeyboardFrom(Context activity, View view) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Stores a value in Shared Preference
    // supported data types are passed as int values
    // Type Parsing-->  0:String, 1:Integer, 2:Float, 3:Boolean, 4:Long, 5:Collection
    static void storeToSharedPreference(Context context, String key, Object value, int type) {
        // The casts unbox value, so a value whose runtime type does not match the code (e.g. an
        // Integer with code 2) throws ClassCastException, and null with codes 1 to 4 throws
        // NullPointerException. An unknown code writes nothing.
        SecurePref sp = getSharedPreferencesInstance(context);
        switch (type) {
            /* 0 means Java.Lang.String */
            case 0:
                sp.edit().putString(key, (String) value).apply();
                break;
            /* 1 means Integer */
            case 1:
                sp.edit().putInt(key, (int)value).apply();
                break;
            /* 2 means Float */
            case 2:
                sp.edit().putFloat(key, (float)value).apply();
                break;
            /* 3 means Boolean */
            case 3:
                sp.edit().putBoolean(key, (boolean)value).apply();
                break;
            /* 4 means Long */
            case 4:
                sp.edit().putLong(key, (long)value).apply();
                break;
            /* 5 means Collection */
            case 5:
                // Code 5 accepts any object, serializes it to JSON and stores the string; reading
                // it back with code 5 yields a raw Collection.
                Gson gson = new Gson();
                String json = null;
                json = gson.toJson(value);
                sp.edit().putString(key, json).apply();
                break;
            default:
                break;
        }
    }

    /**
     * Same effect as storeToSharedPreference with code 0, but public, while that method is
     * package-private.
     */
    public static void putString(Context context, String key, String value){
        SecurePref sp = getSharedPreferencesInstance(context);
        sp.edit().putString(key, value).apply();
    }

    /**
     * Returns null when the key is absent, since code 0 reads with a null default.
     */
    public static String getString(Context context, String key){
        return (String) getFromSharedPreference(context, key, 0);
    }

    /**
     * Requires model.getUser() to be non-null. An empty or null Arabic name falls back to the
     * capitalized English name, e.g. firstNameAr "" with firstNameEn "aLEX" stores "Alex". The
     * completion value and the three queue fields are each wrapped, so their failures store
     * defaults ("0%", false, ""). A failure in any other getter stops all the writes that follow.
     */
    public static void saveUserCredentials(Context context, RespLogin model, String tokenValue){
        // Written before any model field is read, so an exception from a later unguarded getter
        // leaves this flag true while the remaining keys stay unwritten.
        Helpers.storeToSharedPreference(context, Config.SP.IS_LOGGED_IN, true, 3);
        if(model.getUser().getFirstNameAr()!=null && !model.getUser().getFirstNameAr().isEmpty()) {
            Helpers.storeToSharedPreference(context, Config.SP.FIRST_NAME_AR, model.getUser().getFirstNameAr(), 0);
        }else {
            Helpers.storeToSharedPreference(context, Config.SP.FIRST_NAME_AR, Helpers.capitalizeFirstWord(model.getUser().getFirstNameEn()), 0);
        }
        if(model.getUser().getLastNameAr()!=null && !model.getUser().getLastNameAr().isEmpty()) {
            Helpers.storeToSharedPreference(context, Config.SP.LAST_NAME_AR, model.getUser().getLastNameAr(), 0);
        }else {
            Helpers.storeToSharedPreference(context, Config.SP.LAST_NAME_AR, Helpers.capitalizeFirstWord(model.getUser().getLastNameEn()), 0);
        }
        Helpers.storeToSharedPreference(context, Config.SP.FIRST_NAME_ENG, Helpers.capitalizeFirstWord(model.getUser().getFirstNameEn()), 0);
        Helpers.storeToSharedPreference(context, Config.SP.LAST_NAME_ENG, Helpers.capitalizeFirstWord(model.getUser().getLastNameEn()), 0);
        // Code 0 casts each value to String, so these getters must return String or null.
        Helpers.storeToSharedPreference(context, Config.SP.USER_ID, model.getUser().getUid(), 0);
        Helpers.storeToSharedPreference(context,Config.SP.GUID, model.getUser().getGuid(), 0);
        Helpers.storeToSharedPreference(context, Config.SP.ID, model.getUser().getId(), 0);
        Helpers.storeToSharedPreference(context,Config.SP.MOBILE, model.getUser().getMobile(), 0);
        Helpers.storeToSharedPreference(context, Config.SP.EMAIL_ID, model.getUser().getEmail(), 0);
        Helpers.storeToSharedPreference(context,Config.SP.EMIRATES_ID, model.getUser().getEid(), 0);
        // These keys are literal strings rather than Config.SP constants, so readers must use the
        // exact same text.
        Helpers.storeToSharedPreference(context, "alsnzxcnzzzp123p", tokenValue, 0);
        Helpers.storeToSharedPreference(context, "djd192hn12nasdddssip", model.getUser().getImage(), 0);
        try {
            // If getCompleted fails, for example through a value that fails the String cast, "0%"
            // is stored instead.
            Helpers.storeToSharedPreference(context, "ajkshd0129320dnas12pivd", model.getUser().getCompleted(), 0);
        }catch (Exception e){
            e.printStackTrace();
            Helpers.storeToSharedPreference(context, "ajkshd0129320dnas12pivd", "0%", 0);
        }
        Helpers.storeToSharedPreference(context, Config.SP.CUSTOMER_ID, model.getUser().getCustomerId(), 0);
        Helpers.storeToSharedPreference(context, Config.SP.ACCESSTOKEN_ID, model.getAccesstoken().getId(), 0);
        // The TTL goes through String.valueOf so it can be stored with code 0.
        Helpers.storeToSharedPreference(context, "oakjnsoi1_293ejnfoint", String.valueOf(model.getAccesstoken().getTtl()), 0);
        Helpers.storeToSharedPreference(context, Config.SP.ACCESSTOKEN_CREATED, model.getAccesstoken().getCreated(), 0);
        try {
            // A null queue, or a null Boolean failing to unbox, throws here; the catch then stores
            // false.
            Helpers.storeToSharedPreference(context, "dajskh129a882baa",model.getQueue().getIsTokenAssigned(),3);
        }catch (Exception e){
            e.printStackTrace();
            Helpers.storeToSharedPreference(context, "dajskh129a882baa", false, 3);

        }
        try {
            // Same fallback as above: a missing queue or location stores an empty string.
            Helpers.storeToSharedPreference(context, "dajskh12lcas82baa", model.getQueue().getLocation(),0);
        }catch (Exception e){
            e.printStackTrace();
            Helpers.storeToSharedPreference(context, "dajskh12lcas82baa", "", 0);
        }
        try {
            Helpers.storeToSharedPreference(context, "dajskh129a882tqkn", model.getQueue().getToken(),0);
        }catch (Exception e){
            e.printStackTrace();
            Helpers.storeToSharedPreference(context, "dajskh129a882tqkn", "", 0);
        }
    }

    // Gets a value from Shared Preference
    // supported data types are passed as int values
    // Type Parsing-->  0:String, 1:Integer, 2:Float, 3:Boolean, 4:Long, 5:Collection
    public static Object getFromSharedPreference(Context context, String key, int type) {
        // Missing keys give null, 0, 0f, false or 0L by code. An unknown code returns Integer 0,
        // so a caller casting the result to String would get ClassCastException.
        SecurePref sp = getSharedPreferencesInstance(context);
        switch (type) {
            case 0:
                return sp.getString(key, null);
            case 1:
                return sp.getInt(key, 0);
            case 2:
                return sp.getFloat(key, 0);
            case 3:
                return sp.getBoolean(key, false);
            case 4:
                return sp.getLong(key, 0);
            case 5:
                // Re-reads the key through getString, so a missing key gives null JSON and Gson
                // returns null. Elements come back in Gson's default types, e.g. numbers as Double
                // and objects as maps.
                String json = getString(context, key);
                Gson gson = new GsonBuilder().create();
                return gson.fromJson(json, Collection.class);
            default:
                break;
        }
        return 0;
    }

    /**
     * Applies to the whole string, not only the first word: "hELLO wORLD" becomes "Hello world".
     * Null is returned as is.
     */
    public static String capitalizeFirstWord(String original) {
        if (null != original) {
            if (original.length() > 0) {
                return original.substring(0, 1).toUpperCase() + original.substring(1).toLowerCase();
            }
            // Reached only for the empty string, which comes back unchanged.
            return original.toUpperCase();
        }
        return original;
    }

    public static void forceRTLIfSupported(Window window)
    {
        // API 17 is the first level with View.setLayoutDirection; on older versions the call is
        // skipped and the layout is left as it is.
        if (Build.VERSION.SDK_INT >= 17)
        {
            window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    /**
     * The three shorter overloads all delegate to the four-argument form, defaulting to no bundle
     * and no finish.
     */
    public static void intent(Activity from, Class<?> clazz) {
        intent(from, clazz, null, false);
    }

    public static void intent(Activity from, Class<?> clazz, boolean shouldFinish) {
        intent(from, clazz, null, shouldFinish);
    }

    public static void intent(Activity from, Class<?> clazz, Bundle bundle) {
        intent(from, clazz, bundle, false);
    }

    public static void intent(Activity from, Class<?> clazz, Bundle bundle, boolean shouldFinish) {
        // Uses the application context for the explicit Intent. Extras are added only for a
        // non-null bundle, and finish() runs after startActivity, so the calling activity leaves
        // the back stack.
        Intent intent = new Intent(from.getApplicationContext(), clazz);
        if (bundle!=null)
            intent.putExtras(bundle);
        from.startActivity(intent);
        if (shouldFinish)
             from.finish();
    }
}
