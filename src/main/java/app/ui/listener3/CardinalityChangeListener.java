/*
 * Keeps the checkout rounding settings in step with the cardinality field: each text change,
 * whatever the text, stores the field's int value on the fragment's rounding, rebuilds the preview
 * hint and updates the hint label.
 */
package app.ui.listener3;

import android.view.View;
import com.dramelio.recopos.mvvm.view.fragment.SettingCheckOutRoundingFragment;
import com.dramelio.recopos.mvvm.view.widget.NumberEditText;

import app.check.util.AppUtils;

public final class CardinalityChangeListener implements NumberEditText.OnTextChangedListener {
    public final SettingCheckOutRoundingFragment fragment;

    public CardinalityChangeListener(SettingCheckOutRoundingFragment settingCheckOutRoundingFragment) {
        this.fragment = settingCheckOutRoundingFragment;
    }

    @Override
    public final void onTextChanged(String str) {
        SettingCheckOutRoundingFragment fragment = this.fragment;
        int valueOfInt = fragment.binding.etCardinality.getValueOfInt();
        fragment.rounding.setCardinality(valueOfInt);
        // An empty hint hides the label (GONE); otherwise the label shows.
        String hint = fragment.buildPreviewText();
        fragment.binding.tvRoundingHint.setVisibility(AppUtils.isEmptyValue(hint) ? View.GONE : View.VISIBLE);
        fragment.binding.tvRoundingHint.setText(hint);
        // Set on every change, even when the new number equals the old one.
        fragment.roundingEnabledChanged = true;
    }
}
