/*
 * Runs SettingsActivity under Robolectric and checks its settings screen. Each test builds the
 * activity, reaches the preference fragment held in android.R.id.content, and clicks list rows by
 * position to open their dialogs. It then checks the stored preferences, the row summaries and the
 * activity result. The helpers share mActivity, so open() must run before any of them. The main
 * looper is idled after each click so that posted dialog and preference work finishes before any
 * assertion. The tests expect row 0 to be the server, 1 the URL, 2 the cache clear and 3 the
 * license.
 */
package jp.co.lorlarix.senryaku.medicareSunvillageScl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import jp.co.lorlarix.senryaku.medicareSunvillageScl.R;
import jp.co.lorlarix.senryaku.medicareSunvillageScl.util.SettingsPrefUtil;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Set only by open(); until then fragment(), preference() and click() throw
     * NullPointerException.
     */
    private SettingsActivity mActivity;

    private void open() {
        // setup() takes the activity through create, start and resume, so the fragment transaction
        // from onCreate is committed; the idle then flushes pending main-looper tasks.
        mActivity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PreferenceFragment fragment() {
        return (PreferenceFragment) mActivity.getFragmentManager()
                .findFragmentById(android.R.id.content);
    }

    private Preference preference(String key) {
        return fragment().findPreference(key);
    }

    /** 一覧の position 番目の項目をクリックし、開いたダイアログを返す */
    private AlertDialog click(int position) {
        // getChildAt counts visible children, so position matches the row index only while the
        // list is not scrolled.
        ListView list = (ListView) fragment().getView().findViewById(android.R.id.list);
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the most recently shown dialog, so the cast fails if the row opens no dialog or
        // one that is not an AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertChanged() {
        assertEquals(Activity.RESULT_OK, shadowOf(mActivity).getResultCode());
    }

    @Test
    public void opensWithEntriesAndStoredSummaries() {
        Context context = RuntimeEnvironment.getApplication();
        SettingsPrefUtil.setUrl(context, "https://example.jp/");
        // Stores the raw value "staging" straight into the app's preference file before open(), so
        // the fragment reads it when it builds the summaries; the summary then shows the label,
        // not the raw value.
        context.getSharedPreferences(SettingsPrefUtil.PREF_FILE_NAME, 0).edit()
                .putString("setting_server_key", "staging").commit();
        open();

        // The screen has four rows: server, URL, cache clear and license.
        assertEquals(4, fragment().getPreferenceScreen().getPreferenceCount());
        assertEquals("検証サーバー", preference("setting_server_key").getSummary());
        assertEquals("https://example.jp/", preference("setting_url_key").getSummary());
        assertNotNull(preference("setting_cache_clear_key"));
        // Opening the screen and changing nothing leaves the result at RESULT_CANCELED, the
        // default for Activity.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(mActivity).getResultCode());
    }

    @Test
    public void pickingServerStoresValueAndShowsLabel() {
        open();
        AlertDialog dialog = click(0);
        // Picking the first choice stores "production" and shows "本番サーバー" as the summary.
        dialog.getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("production", SettingsPrefUtil.getServerName(mActivity));
        assertEquals("本番サーバー", preference("setting_server_key").getSummary());
        assertChanged();
    }

    @Test
    public void enteringUrlStoresItAndShowsIt() {
        open();
        AlertDialog dialog = click(1);
        ((EditText) dialog.findViewById(android.R.id.edit)).setText("https://example.jp/api");
        press(dialog, AlertDialog.BUTTON_POSITIVE);

        assertEquals("https://example.jp/api", SettingsPrefUtil.getUrl(mActivity));
        assertEquals("https://example.jp/api", preference("setting_url_key").getSummary());
        assertChanged();

        // A second pass with empty text is still saved; the summary becomes an empty string rather
        // than a placeholder.
        dialog = click(1);
        ((EditText) dialog.findViewById(android.R.id.edit)).setText("");
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals("", preference("setting_url_key").getSummary());
    }

    @Test
    public void cacheClearStoresChecksOnOkAndNothingOnCancel() {
        open();
        AlertDialog dialog = click(2);
        ((CheckBox) dialog.findViewById(R.id.dialog_clear_history)).setChecked(true);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        // Checking only the history box and pressing OK stores "1,0".
        assertEquals("1,0", SettingsPrefUtil.getCacheClear(mActivity));
        assertChanged();

        // A fresh dialog: checking the cache box and then cancelling closes the dialog and leaves
        // the stored "1,0" as it was.
        dialog = click(2);
        ((CheckBox) dialog.findViewById(R.id.dialog_clear_cache)).setChecked(true);
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertEquals("1,0", SettingsPrefUtil.getCacheClear(mActivity));
    }

    @Test
    public void licenseShowsFixedLayoutWithoutPositiveButton() {
        open();
        AlertDialog dialog = click(3);

        ViewGroup custom = (ViewGroup) dialog.findViewById(android.R.id.custom);
        // Expects the custom area to hold a ScrollView whose first child is the TextView, so a
        // change to that layout breaks these casts.
        TextView text = (TextView) ((ScrollView) custom.getChildAt(0)).getChildAt(0);
        assertEquals(mActivity.getString(R.string.license_text), text.getText().toString());
        // The license dialog hides its positive button with GONE and keeps only the negative one.
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
    }
}
