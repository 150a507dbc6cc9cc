/*
 * A dialog preference with two check boxes that saves the user's choices as one string under this
 * preference's key when the dialog is confirmed. onCreateDialogView builds the view and keeps the
 * check boxes, and onDialogClosed reads them afterwards.
 */
package jp.co.lorlarix.senryaku.medicareSunvillageScl.preference;

import android.annotation.SuppressLint;
import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import jp.co.lorlarix.senryaku.medicareSunvillageScl.R;

/**
 * キャッシュクリアプリファレンスクラス
 */

public class CacheClearDialogPreference extends DialogPreference {

    /**
     * Set each time the dialog view is created, then read when the dialog closes.
     */
    private CheckBox mHistoryCheckBox;
    private CheckBox mCacheCheckBox;

    public CacheClearDialogPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CacheClearDialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    @SuppressLint("InflateParams")
    protected View onCreateDialogView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_cache_clear, null);
        mHistoryCheckBox = view.findViewById(R.id.dialog_clear_history);
        mCacheCheckBox = view.findViewById(R.id.dialog_clear_cache);
        return view;
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        // Only a positive close saves; cancelling leaves the stored value as it was.
        if (positiveResult) {
            // Builds "history,cache" with 1 for checked and 0 otherwise, e.g. history checked and
            // cache unchecked gives "1,0"; a check box that was never found counts as 0.
            StringBuilder sb = new StringBuilder();

            if (mHistoryCheckBox != null && mHistoryCheckBox.isChecked()) {
                sb.append("1");
            } else {
                sb.append("0");
            }
            sb.append(",");
            if (mCacheCheckBox != null && mCacheCheckBox.isChecked()) {
                sb.append("1");
            } else {
                sb.append("0");
            }

            persistString(sb.toString());
        }
        super.onDialogClosed(positiveResult);
    }
}
