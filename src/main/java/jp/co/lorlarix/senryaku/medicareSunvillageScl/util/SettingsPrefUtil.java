/*
 * Static helpers that read and write string values in the private "settings" preference file, the
 * same file name SettingsFragment gives its preference screen. Each call opens the file by name
 * again. Getters return an empty string when a value has never been stored.
 */
package jp.co.lorlarix.senryaku.medicareSunvillageScl.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 設定Preferenceユーティリティクラス
 */

public class SettingsPrefUtil {
    public static final String PREF_FILE_NAME = "settings";
    private static final String KEY_SERVER_NAME = "setting_server_key";
    private static final String KEY_URL = "setting_url_key";
    private static final String KEY_CACHE_CLEAR = "setting_cache_clear_key";

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * サーバー名の取得
     *
     * @param context Context
     */
    public static String getServerName(Context context) {
        return getSharedPreferences(context).getString(KEY_SERVER_NAME, "");
    }

    /**
     * URLの取得
     *
     * @param context Context
     */
    public static String getUrl(Context context) {
        return getSharedPreferences(context).getString(KEY_URL, "");
    }

    /**
     * URLの登録
     *
     * @param context Context
     * @param url     URL
     */
    public static void setUrl(Context context, String url) {
        SharedPreferences pref = getSharedPreferences(context);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(KEY_URL, url);
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following getUrl sees the new URL, but a process crash right after may lose it.
        edit.apply();
    }

    /**
     * キャッシュクリア情報の取得
     *
     * @param context Context
     */
    public static String getCacheClear(Context context) {
        return getSharedPreferences(context).getString(KEY_CACHE_CLEAR, "");
    }

    /**
     * キャッシュクリア情報の登録
     *
     * @param context  Context
     * @param clearStr クリア情報
     */
    public static void setCacheClear(Context context, String clearStr) {
        SharedPreferences pref = getSharedPreferences(context);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(KEY_CACHE_CLEAR, clearStr);
        // Stored as given with no format check, so callers decide the string's layout.
        edit.apply();
    }
}
