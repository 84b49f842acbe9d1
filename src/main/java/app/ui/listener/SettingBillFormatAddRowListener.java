/*
 * Click handler that appends a blank four-cell row to a bill format being edited. It copies the
 * source of the first cell in the adapter's first row. It adds the new row both to the first
 * FormatView in the shared list and to the adapter. Afterwards it shows the first layout only
 * while the adapter holds fewer than four rows.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.databinding.ActivitySettingBillFormatEditBinding;
import com.dramelio.recopos.mvvm.model.bean.billformat.FormatRow;
import com.dramelio.recopos.mvvm.model.bean.billformat.FormatView;
import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatEditActivity;
import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SettingBillFormatAddRowListener implements View.OnClickListener {
    public final SettingBillFormatEditActivity activity;
    public final SettingBillFormatEditListAdapter adapter;
    public final ActivitySettingBillFormatEditBinding binding;
    /**
     * Shared list of FormatView objects; new rows go into the rows of element 0, so the list must
     * hold at least one element whenever a row is added.
     */
    public final List list;

    public SettingBillFormatAddRowListener(SettingBillFormatEditActivity settingBillFormatEditActivity, SettingBillFormatEditListAdapter settingBillFormatEditListAdapter, List list, ActivitySettingBillFormatEditBinding activitySettingBillFormatEditBinding) {
        this.activity = settingBillFormatEditActivity;
        this.adapter = settingBillFormatEditListAdapter;
        this.list = list;
        this.binding = activitySettingBillFormatEditBinding;
    }

    @Override
    public void onClick(View view) {
        // A row is added only when one to three rows already exist: with none there is no first
        // row to copy the source from, and four rows is the cap.
        if (this.adapter.getItemCount() > 0 && this.adapter.getItemCount() < 4) {
            FormatRow formatRow = (FormatRow) this.adapter.getItem(0);
            FormatRow formatRow2 = new FormatRow();
            formatRow2.setViews(new ArrayList());
            SettingBillFormatEditActivity settingBillFormatEditActivity = this.activity;
            List<FormatView> views = formatRow2.getViews();
            int source = ((FormatView) formatRow.getViews().get(0)).getSource();
            Objects.requireNonNull(settingBillFormatEditActivity);
            // fill the new row up to four cells
            if (views != null && views.size() < 4) {
                // The new row starts with an empty view list, so size is 4 here and four cells are
                // created.
                int size = 4 - views.size();
                for (int i2 = 0; i2 < size; i2++) {
                    FormatView formatView = new FormatView();
                    formatView.setType(0);
                    formatView.setGravity(0);
                    formatView.setWeight(100.0f);
                    // This setType(2) replaces the earlier setType(0), so each new cell ends with
                    // type 2, gravity 0, weight 100, text width and height 1, and the copied
                    // source.
                    formatView.setType(2);
                    formatView.setSource(source);
                    formatView.setTextWidth(1);
                    formatView.setTextHeight(1);
                    views.add(formatView);
                }
            }
            ((FormatView) this.list.get(0)).getRows().add(formatRow2);
            SettingBillFormatEditListAdapter settingBillFormatEditListAdapter = this.adapter;
            View view2 = settingBillFormatEditListAdapter.footView;
            if (view2 != null) {
                settingBillFormatEditListAdapter.removeFromParent(view2);
            }
            settingBillFormatEditListAdapter.add(formatRow2);
        }
        // Runs on every click, even when nothing was added: 3 existing rows become 4 and hide
        // firstLayout, while 0 rows keep it visible.
        if (this.adapter.getItemCount() >= 4) {
            this.binding.detailsBinding.firstLayout.setVisibility(View.GONE);
        } else {
            this.binding.detailsBinding.firstLayout.setVisibility(View.VISIBLE);
        }
    }
}
