/*
 * Applies a rounding choice from a drop-down to the settings fragment's rounding model and keeps
 * the rounding value field within the new limit. It then refreshes the preview hint and marks the
 * settings as changed. The selected TaggedValue supplies the digits through its value, which must
 * be a Double. In the es-MX locale only, its sortIndex is also stored as the cardinality.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.view.fragment.SettingCheckOutRoundingFragment;
import com.dramelio.recopos.mvvm.view.widget.DropDownSelectBoxes;

import app.business.SessionState;
import app.check.util.AppUtils;
import app.model.setting.TaggedValue;

public final class CheckOutRoundingSelectListener implements DropDownSelectBoxes.OnChangeListener {
    public final SettingCheckOutRoundingFragment fragment;

    @Override
    public final void onChange(TaggedValue taggedValue) {
        SettingCheckOutRoundingFragment fragment = this.fragment;
        fragment.rounding.setDigits((Double) taggedValue.value);
        // In es-MX the field's maximum and current text are left as they were.
        if (LanguageCountry.isEsMx()) {
            fragment.rounding.setCardinality(taggedValue.sortIndex);
        } else {
            // The maximum is digits − 1 after truncating to int, so digits 10.0 gives a maximum of
            // 9.
            fragment.binding.roundingValueEditText.setMax(((int) fragment.rounding.getDigits()) - 1);
            // A current value at or above the new digits is lowered to digits − 1. It is
            // written as an integer, so 10 becomes the text "9".
            if (fragment.binding.roundingValueEditText.getValueOfInt() >= ((Double) taggedValue.value).doubleValue()) {
                fragment.binding.roundingValueEditText.setText(String.valueOf(((int) ((Double) taggedValue.value).doubleValue()) - 1));
            }
        }
        String previewText = fragment.buildPreviewText();
        // An empty preview hides the hint; any other text shows it.
        fragment.binding.tvRoundingHint.setVisibility(AppUtils.isEmptyValue(previewText) ? View.GONE : View.VISIBLE);
        fragment.binding.tvRoundingHint.setText(previewText);
        fragment.binding.tvRoundingHint.setText(fragment.buildPreviewText());
        // Set on every change, including when the current option is picked again.
        fragment.roundingEnabledChanged = true;
        SessionState.getShop().updateTime();
    }

    public CheckOutRoundingSelectListener(SettingCheckOutRoundingFragment settingCheckOutRoundingFragment) {
        this.fragment = settingCheckOutRoundingFragment;
    }
}
