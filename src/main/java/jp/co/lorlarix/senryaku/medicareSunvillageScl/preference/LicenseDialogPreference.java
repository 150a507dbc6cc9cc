/*
 * A dialog preference whose content is the license layout; when built by the two-argument
 * constructor it has no positive button.
 */
package jp.co.lorlarix.senryaku.medicareSunvillageScl.preference;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import jp.co.lorlarix.senryaku.medicareSunvillageScl.R;

/**
 * 使用許諾表示プリファレンスクラス
 */
public class LicenseDialogPreference extends DialogPreference
        implements DialogInterface.OnClickListener {

    public LicenseDialogPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LicenseDialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);

        // A null positive text leaves the dialog without a confirm button; this is the constructor
        // used when the preference is inflated from XML, while the three-argument one keeps the
        // default buttons.
        setPositiveButtonText(null);
    }

    @Override
    @SuppressLint("InflateParams")
    protected View onCreateDialogView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the dialog supplies its own container, which is what the
        // SuppressLint covers.
        return inflater.inflate(R.layout.dialog_license, null);
    }
}
