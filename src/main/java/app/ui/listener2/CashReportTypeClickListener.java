/*
 * Flips the selected state of a cash-report type row in the adapter's checkedStates and asks the
 * adapter to redraw that row.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.mvvm.view.adapter.CashReportTypeAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

public final class CashReportTypeClickListener implements View.OnClickListener {

    public final CashReportTypeAdapter adapter;

    public final ViewHolder holder;


    public CashReportTypeClickListener(CashReportTypeAdapter adapter, ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public final void onClick(View v) {
        CashReportTypeAdapter adapter = this.adapter;
        ViewHolder holder = this.holder;
        // Toggle the state of the clicked item; items start out selected
        boolean selected = !adapter.checkedStates.get(holder.getAdapterPosition(), true);
        // Example: an untouched row reads as true, so the first click stores false and a second
        // click stores true again; the holder's current adapter position is used as the key.
        adapter.checkedStates.put(holder.getAdapterPosition(), selected);
        adapter.notifyItemChanged(holder.getAdapterPosition());
    }

}
