/*
 * Debounced click forwarder for takeaway platform reconciliation detail rows. A click passes to
 * the adapter's onClickHandler with the view, binding, row info and position only when more than
 * debounceMillis has passed since the last recorded click. That time lives in a LongRef held by
 * reference.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationDetailsResp;
import com.dramelio.recopos.mvvm.view.adapter.TakeawayPlatformReconciliationDetailsAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

public final class TakeawayPlatformReconciliationDetailsClickListener implements View.OnClickListener {
    /**
     * Shared mutable timestamp: every listener built with the same LongRef shares one debounce
     * window.
     */
    public final LongRef lastClickTime;
    public final long debounceMillis;
    public final TakeawayPlatformReconciliationDetailsAdapter adapter;
    public final ViewHolder holder;
    public final TakeawayReconciliationDetailsResp.DetailsRowInfo item;
    public final int position;

    public TakeawayPlatformReconciliationDetailsClickListener(LongRef longRef, long debounceMillis, TakeawayPlatformReconciliationDetailsAdapter takeawayPlatformReconciliationDetailsAdapter, ViewHolder viewHolder, TakeawayReconciliationDetailsResp.DetailsRowInfo detailsRowInfo, int position) {
        this.lastClickTime = longRef;
        this.debounceMillis = debounceMillis;
        this.adapter = takeawayPlatformReconciliationDetailsAdapter;
        this.holder = viewHolder;
        this.item = detailsRowInfo;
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
                TakeawayReconciliationDetailsResp.DetailsRowInfo detailsRowInfo = this.item;
                Intrinsics.checkNotNullExpressionValue(detailsRowInfo, "item");
                function4.invoke(view, viewDataBinding, detailsRowInfo, Integer.valueOf(this.position));
            }
        }
        // The time is stored even for ignored clicks, so steady tapping keeps being ignored.
        // Example with debounceMillis 500: after a click at 1000, a click at 1300 is dropped (gap
        // 300), and a click at 1700 is also dropped (gap 400). A gap of exactly 500 is dropped as
        // well.
        this.lastClickTime.element = currentTimeMillis;
    }
}
