/*
 * Forwards clicks on takeaway reconciliation search result rows to the adapter's onClickHandler,
 * dropping any click that follows the previous one by no more than debounceMillis. The view,
 * binding, row info and position go to the handler. The binding and item are null-checked first
 * and throw if null.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationSearchResp;
import com.dramelio.recopos.mvvm.view.adapter.TakeawayPlatformReconciliationAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

public final class TakeawayReconciliationSearchClickListener implements View.OnClickListener {
    /**
     * Last click time, read and written through the LongRef, so listeners sharing it debounce
     * together.
     */
    public final LongRef lastClickTime;
    public final long debounceMillis;
    public final TakeawayPlatformReconciliationAdapter adapter;
    public final ViewHolder holder;
    public final TakeawayReconciliationSearchResp.RowInfo item;
    public final int position;

    public TakeawayReconciliationSearchClickListener(LongRef longRef, long debounceMillis, TakeawayPlatformReconciliationAdapter takeawayPlatformReconciliationAdapter, ViewHolder viewHolder, TakeawayReconciliationSearchResp.RowInfo rowInfo, int position) {
        this.lastClickTime = longRef;
        this.debounceMillis = debounceMillis;
        this.adapter = takeawayPlatformReconciliationAdapter;
        this.holder = viewHolder;
        this.item = rowInfo;
        this.position = position;
    }

    // Ignores clicks that come within debounceMillis of the previous click
    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastClickTime.element > this.debounceMillis) {
            Function4 function4 = this.adapter.onClickHandler;
            if (function4 != null) {
                ViewDataBinding viewDataBinding = this.holder.binding;
                Intrinsics.checkNotNullExpressionValue(viewDataBinding, "holder.binding");
                TakeawayReconciliationSearchResp.RowInfo rowInfo = this.item;
                Intrinsics.checkNotNullExpressionValue(rowInfo, "item");
                function4.invoke(view, viewDataBinding, rowInfo, Integer.valueOf(this.position));
            }
        }
        // The stored time is updated after every click, forwarded or not. With debounceMillis 500,
        // a click at 2000 that follows one at 1600 is ignored, and the stored time moves to 2000,
        // so the next click must come after 2500.
        this.lastClickTime.element = currentTimeMillis;
    }
}
