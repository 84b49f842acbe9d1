/*
 * Handles a toggle of the DiDi takeaway check box on one shop row of the aggregation settings
 * list, and keeps the shop details and the row's dependent inputs in step. A change that comes
 * within 60 seconds of the last accepted one is refused: a toast is shown and the box is set back.
 * An accepted change records the current time and stores the new flag. On every call the label and
 * extraction input are enabled only while the stored flag is true.
 */
package app.ui.listener2;

import android.widget.CompoundButton;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemRvTakeawayAggregationSettingBinding;
import com.dramelio.recopos.mvvm.model.bean.TakeawayAggregationSetting;
import com.dramelio.recopos.mvvm.view.adapter.SettingTakeAwayAggregationAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

public final class AggregationCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final TakeawayAggregationSetting.ShopAggregationDetails shopDetails;
    public final ViewHolder holder;
    public final SettingTakeAwayAggregationAdapter adapter;

    public AggregationCheckedChangeListener(TakeawayAggregationSetting.ShopAggregationDetails shopDetails, ViewHolder holder, SettingTakeAwayAggregationAdapter adapter) {
        this.shopDetails = shopDetails;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {

                TakeawayAggregationSetting.ShopAggregationDetails shopDetails = this.shopDetails;
                ViewHolder holder = this.holder;
                // 距上次切换不足 60 秒时不允许再次切换，复原勾选状态
                if (System.currentTimeMillis() - shopDetails.getLastDiDiStatusChangeTime() < 60000 && checked != shopDetails.getEnableDidiTakeAway()) {
                    // setChecked(!checked) fires this listener again with the stored value, so
                    // that second call takes neither branch and leaves the recorded time alone.
                    ExtUtilKt.showToastResId(R.string.setting_aggregation_didi_status_change_toast);
                    ((ItemRvTakeawayAggregationSettingBinding)holder.binding).didiCheckBox.setChecked(!checked);
                } else if (checked != shopDetails.getEnableDidiTakeAway()) {
                    // Only an accepted change records the time, so toggles at 0 s and 30 s refuse
                    // the second, and a toggle at 61 s goes through.
                    shopDetails.setLastDiDiStatusChangeTime(System.currentTimeMillis());
                    shopDetails.setEnableDidiTakeAway(checked);
                }
                    ((ItemRvTakeawayAggregationSettingBinding)holder.binding).didiLabel.setEnabled(shopDetails.getEnableDidiTakeAway());
                    ((ItemRvTakeawayAggregationSettingBinding)holder.binding).didiExtractionInput.setEnabled(shopDetails.getEnableDidiTakeAway());
    }
}
