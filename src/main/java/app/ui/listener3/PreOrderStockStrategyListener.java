/*
 * Saves the pre-order stock strategy chosen in a radio group. The old strategy is read before the
 * matching setter runs, so saveSetting can be told whether the choice actually differs. If the
 * fragment has no setting bean loaded, the click changes nothing.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import android.widget.RadioGroup;

import app.vip.pos.mvvm.model.PreOrderModel;

import com.dramelio.recopos.mvvm.model.bean.PreOrderSettingBean;
import com.dramelio.recopos.mvvm.view.fragment.SettingPreOrderFragment;

public final class PreOrderStockStrategyListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingPreOrderFragment fragment;

    public PreOrderStockStrategyListener(SettingPreOrderFragment settingPreOrderFragment) {
        this.fragment = settingPreOrderFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        PreOrderSettingBean settingBean = fragment.preOrderSetting;
        if (settingBean != null) {
            // This has to be read before the switch, because a read afterwards would already hold
            // the new value and the flag would always be false.
            int stockStrategy = settingBean.getStockStrategy();
            switch (i) {
                case R.id.rb_stock_strategy_ask:
                    settingBean.setStockStrategyAsk(true);
                    break;
                case R.id.rb_stock_strategy_auto_accept:
                    settingBean.setStockStrategyAutoAccept(true);
                    break;
                case R.id.rb_stock_strategy_refuse:
                    settingBean.setStockStrategyRefuse(true);
                    break;
                // An unknown id leaves the bean unchanged, but it is still saved, with the flag
                // false.
                default:
                    break;
            }
            // the flag tells whether the stock strategy actually changed
            PreOrderModel.INSTANCE.saveSetting(settingBean, stockStrategy != settingBean.getStockStrategy());
        }
    }
}
