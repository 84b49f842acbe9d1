/*
 * Delivers a tap on a handover cash-pay row to the item click listener of its adapter, passing the
 * row binding, the cash-pay record and the position captured at construction.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingHandoverCashPayBinding;
import com.dramelio.recopos.mvvm.model.bean.handover.CashPay;
import com.dramelio.recopos.mvvm.view.adapter.SettingHandoverCashPayAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public final class CashPayClickListener implements View.OnClickListener {
    public final SettingHandoverCashPayAdapter adapter;
    public final ItemSettingHandoverCashPayBinding binding;
    public final CashPay cashPay;
    /**
     * Set once when the listener is made and not refreshed afterwards.
     */
    public final int position;

    public CashPayClickListener(SettingHandoverCashPayAdapter adapter, ItemSettingHandoverCashPayBinding binding, CashPay cashPay, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.cashPay = cashPay;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The adapter is read through the base recycler adapter type, where the item click
        // listener field is reached.
        BaseRecyclerViewAdapter adapter = this.adapter;
        ItemSettingHandoverCashPayBinding binding = this.binding;
        CashPay cashPay = this.cashPay;
        int position = this.position;
        // Read into a local once so the null check and the call use the same listener.
        BaseRecyclerViewAdapter.ItemClickListener itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, binding, cashPay, position);
        }
    }
}
