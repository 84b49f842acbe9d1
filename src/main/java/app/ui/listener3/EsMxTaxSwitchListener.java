package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.databinding.FragmentSettingCheckOutTaxBinding;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.view.fragment.SettingCheckOutTaxFragment;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

public final class EsMxTaxSwitchListener implements SimpleSwitch.OnCheckedChangeListener {
    public final SettingCheckOutTaxFragment fragment;

    public EsMxTaxSwitchListener(SettingCheckOutTaxFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(View view, boolean isChecked) {
        // rootLayout is visible only when the switch is on and the language is es-MX. In every
        // other case it is GONE.
        int result = View.GONE;
        if (isChecked && LanguageCountry.isEsMx()) {
            result = View.VISIBLE;
        }
        ((FragmentSettingCheckOutTaxBinding) this.fragment.binding).rootLayout.setVisibility(result);
    }
}
