/*
 * Forwards a click on a semi-finished product make-record row to the adapter's item click
 * listener. It passes the clicked view plus the row's binding, record and position, all captured
 * when the listener was built. The adapter and holder are null-checked at click time, and the
 * click is dropped when the adapter has no listener set.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto;
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class MakeSemiFinishedProductClickListener implements View.OnClickListener {
    public final com.dramelio.recopos.mvvm.view.adapter.MakeSemiFinishedProductMainListAdapter adapter;
    public final com.dramelio.recopos.mvvm.view.adapter.ViewHolder holder;
    public final com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto item;
    public final int position;

    public MakeSemiFinishedProductClickListener(com.dramelio.recopos.mvvm.view.adapter.MakeSemiFinishedProductMainListAdapter adapter,
                                          com.dramelio.recopos.mvvm.view.adapter.ViewHolder holder,
                                          com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto item,
                                          int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        BaseListAdapter adapter = this.adapter;
        ViewHolder holder = this.holder;
        SemiFinishedProductMakeRecordDto item = this.item;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // The listener is read on each click rather than at construction, so one set or replaced
        // after the row was bound still receives clicks.
        BaseListAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            ViewDataBinding binding = holder.binding;
            Intrinsics.checkNotNullExpressionValue(binding, "holder.binding");
            Intrinsics.checkNotNullExpressionValue(item, "item");
            // position is the value captured at bind time, not the holder's adapter position read
            // at the moment of the click.
            listener.onItemClick(v, binding, item, position);
        }
    }
}
