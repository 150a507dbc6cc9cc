/*
 * Puts the settings fragment in as the whole content view and reports back to its caller: the
 * result stays at the default until the fragment signals a change, which sets RESULT_OK.
 */
package jp.co.lorlarix.senryaku.medicareSunvillageScl.activity;

import android.app.Activity;
import android.os.Bundle;

import jp.co.lorlarix.senryaku.medicareSunvillageScl.fragment.SettingsFragment;

/**
 * 設定画面アクティビティクラス
 */

public class SettingsActivity extends Activity
        implements SettingsFragment.SettingsFragmentListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets its fragment back from the fragment manager, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commit();
        }
    }

    @Override
    public void onSettingsChanged() {
        // 設定が変更されたことを呼び出し元に返す
        setResult(RESULT_OK);
    }
}
