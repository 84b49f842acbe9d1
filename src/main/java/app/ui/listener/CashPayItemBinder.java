/*
 * Item click listener for the handover cash payment list. It marks the clicked row as selected and
 * overwrites a shared StringBuffer with that row's count, so the buffer holds the count of the
 * last clicked item.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingHandoverCashPayBinding;
import com.dramelio.recopos.mvvm.model.bean.handover.CashPay;
import com.dramelio.recopos.mvvm.view.activity.SettingEndHandoverActivity;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

/**
 * Item click listener for cash payment items
 */
public class CashPayItemBinder implements BaseRecyclerViewAdapter.ItemClickListener {
    public final SettingEndHandoverActivity activity;
    public final StringBuffer buffer;

    public CashPayItemBinder(SettingEndHandoverActivity activity, StringBuffer buffer) {
        this.activity = activity;
        this.buffer = buffer;
    }

    @Override
    public void onItemClick(View view, Object holder, Object item, int position) {
        SettingEndHandoverActivity instance = activity;
        StringBuffer instance2 = buffer;
        ItemSettingHandoverCashPayBinding binding = (ItemSettingHandoverCashPayBinding) holder;
        CashPay bean = (CashPay) item;
        instance.cashPayAdapter.setSelectedPosition(position);
        // Clearing before append replaces the text instead of concatenating; e.g. a buffer holding
        // "3" followed by a click on an item with count 5 gives "5", not "35".
        instance2.setLength(0);
        // The count is read back from the adapter at position rather than from the item argument.
        instance2.append(((CashPay) instance.cashPayAdapter.getItem(position)).getCount());

    }
}
