/*
 * When run, moves the text-attributes seek bar to a given position and binds its change listener
 * to one format view. Later drags then set that view's weight and refresh the bill-format preview.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.billformat.FormatView;
import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatEditActivity;
import com.dramelio.recopos.mvvm.view.widget.SimpleSeekBar;

public class BillFormatSeekBarRunnable implements Runnable {
    public final SettingBillFormatEditActivity activity;
    public final int position;
    public final FormatView formatView;

    public BillFormatSeekBarRunnable(SettingBillFormatEditActivity activity, int position, FormatView formatView) {
        this.activity = activity;
        this.position = position;
        this.formatView = formatView;
    }

    @Override
    public void run() {
        // The stored position is applied first, so the bar shows this format view's value before
        // any drag.
        activity.Binding.textAttrsBinding.seekBar.setPosition(position);
        activity.Binding.textAttrsBinding.seekBar.setOnChangeListener(new SimpleSeekBar.OnChangeListener() {
            @Override
            public void onChange(int value) {
                // 同步权重到打印格式设置并刷新预览
                formatView.setWeight(value);
                // notifyAdapters redraws the bill layout after each weight change; without it the
                // preview would keep the old weight.
                activity.Binding.billFormatLayout.notifyAdapters();
            }
        });
    }
}
