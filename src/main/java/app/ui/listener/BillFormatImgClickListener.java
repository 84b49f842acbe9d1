/*
 * Reacts to a tap on an image option in the bill format editor. It marks the tapped position as
 * selected in the image adapter, records that same position as the FormatView's image type, and
 * asks the activity's bill format layout to refresh its adapters. Because the raw position becomes
 * the image type value, the adapter's item order decides which type is stored.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.databinding.ActivitySettingBillFormatEditBinding;
import com.dramelio.recopos.mvvm.model.bean.billformat.FormatView;
import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatEditActivity;
import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditImgAdapter;
import com.melvitix.tool.base.BaseActivity;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public final class BillFormatImgClickListener implements BaseRecyclerViewAdapter.ItemClickListener {
    public final SettingBillFormatEditActivity activity;
    public final SettingBillFormatEditImgAdapter imgAdapter;
    public final FormatView formatView;

    @Override
    public final void onItemClick(View view, Object viewBinding, Object obj, int i) {
        // The activity is viewed as BaseActivity to reach its Binding field, which is then cast to
        // the bill format edit binding.
        BaseActivity activity = this.activity;
        imgAdapter.selectPosition(i);
        formatView.setImgtype(i);
        ((ActivitySettingBillFormatEditBinding) activity.Binding).billFormatLayout.notifyAdapters();
    }

    public BillFormatImgClickListener(SettingBillFormatEditActivity activity, SettingBillFormatEditImgAdapter imgAdapter, FormatView formatView) {
        this.activity = activity;
        this.imgAdapter = imgAdapter;
        this.formatView = formatView;
    }
}
