/*
 * Shows the settings screen from the preferences resource, stored in the file named by
 * SettingsPrefUtil, and keeps the server-name and URL summaries in step with the stored values.
 * Summaries are filled once when the activity is created. After that, the change listener added in
 * onResume and removed in onPause updates only the summary of the key that changed. Each change is
 * also passed to the host activity when it implements SettingsFragmentListener.
 */
package jp.co.lorlarix.senryaku.medicareSunvillageScl.fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.annotation.Nullable;

import jp.co.lorlarix.senryaku.medicareSunvillageScl.R;
import jp.co.lorlarix.senryaku.medicareSunvillageScl.util.SettingsPrefUtil;

/**
 * 設定表示フラグメントクラス
 */

public class SettingsFragment extends PreferenceFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Implemented by a host activity that wants a callback on each stored settings change while
     * this fragment is resumed.
     */
    public interface SettingsFragmentListener {
        void onSettingsChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses the same file name SettingsPrefUtil opens, so the preferences inflated next read
        // and write that file instead of the default preferences file.
        getPreferenceManager().setSharedPreferencesName(SettingsPrefUtil.PREF_FILE_NAME);
        addPreferencesFromResource(R.xml.preferences);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // setSummary reads key strings through getActivity(), and the activity is attached by the
        // time this callback runs.
        setSummary();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is active only between onResume and onPause, and onResume does not refresh
        // summaries, so changes made while paused are not shown until setSummary runs again.
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * サマリーを設定する
     */
    protected void setSummary() {
        SharedPreferences sharedPref = getPreferenceManager().getSharedPreferences();
        Activity activity = getActivity();
        setSummaryServerName(sharedPref, activity.getString(R.string.setting_server_key));
        setSummaryURL(sharedPref, activity.getString(R.string.setting_url_key));
    }

    /**
     * サーバー名のサマリーを設定する
     *
     * @param sharedPref SharedPreferences
     * @param key        Preferenceのキー
     */
    protected void setSummaryServerName(SharedPreferences sharedPref, String key) {
        Preference pref = findPreference(key);
        String summary = "";
        String serverName = sharedPref.getString(key, "");
        // An empty stored value skips the lookup and leaves a blank summary.
        if (serverName.length() > 0) {
            String[] server_name_label = getResources().getStringArray(R.array.server_name_labels);
            String[] server_name_value = getResources().getStringArray(R.array.server_name_values);
            // The two arrays are parallel: the label at the index of the matching value is shown,
            // e.g. a value equal to the third entry of server_name_values shows the third label;
            // no match leaves the summary empty.
            for (int i = 0; i < server_name_value.length; i++ ){
                if (serverName.equals(server_name_value[i])) {
                    summary = server_name_label[i];
                    break;
                }
            }
        }
        pref.setSummary(summary);
    }

    /**
     * URLのサマリーを設定する
     *
     * @param sharedPref SharedPreferences
     * @param key        Preferenceのキー
     */
    protected void setSummaryURL(SharedPreferences sharedPref, String key) {
        Preference pref = findPreference(key);
        // The stored URL is shown as is; an unset value gives an empty summary.
        String summary = sharedPref.getString(key, "");
        pref.setSummary(summary);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // 設定変更通知
        Activity activity = getActivity();
        // The activity is notified before the summary update, and for every key, not only the two
        // whose summaries are shown.
        if (activity instanceof SettingsFragmentListener) {
            SettingsFragmentListener listener = (SettingsFragmentListener) activity;
            listener.onSettingsChanged();
        }

        // Summary更新
        if (activity.getString(R.string.setting_url_key).equals(key)) {
            setSummaryURL(sharedPreferences, key);
        } else if (activity.getString(R.string.setting_server_key).equals(key)) {
            setSummaryServerName(sharedPreferences, key);
        }
    }
}
