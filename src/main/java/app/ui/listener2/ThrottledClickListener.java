/*
 * Forwards a click on a credit report row to the adapter's second item callback, but only when
 * more than the given interval has passed since the last recorded click. The last-click time is
 * kept in a shared LongRef, so listeners built with the same ref throttle together. Every click,
 * forwarded or not, records its time.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemRvStatementCreditReportBinding;
import com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement;
import com.dramelio.recopos.mvvm.view.adapter.CreditReportAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.internal.Ref;

public final class ThrottledClickListener implements View.OnClickListener {

    public final Ref.LongRef lastClickRef;
    public final long intervalMillis;
    public final CreditReportAdapter adapter;
    public final ViewHolder holder;
    public final SettlementCreditStatement.CreditDetail detail;
    public final int position;

    public ThrottledClickListener(Ref.LongRef lastClickRef, long intervalMillis, CreditReportAdapter adapter, ViewHolder holder, SettlementCreditStatement.CreditDetail detail, int position) {
        this.lastClickRef = lastClickRef;
        this.intervalMillis = intervalMillis;
        this.adapter = adapter;
        this.holder = holder;
        this.detail = detail;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // With a 500 ms interval, clicks at 1000 and 1400 drop the second and record 1400. A click
        // at 1800 is then dropped too, and one at 1901 goes through.
        long currentTime = System.currentTimeMillis();

        // The test is strict, so a click exactly one interval after the last one is still dropped.
        if (currentTime - lastClickRef.element > intervalMillis) {
            // 实际触发点击逻辑
            if (adapter.getItemClickListener2() != null) {
                // The callback is read again here, and the holder's binding is cast to the credit
                // report row binding before it is passed on.
                adapter.getItemClickListener2().invoke(v, (ItemRvStatementCreditReportBinding) holder.binding, detail, position);
            }
        }

        // 更新最后点击时间
        lastClickRef.element = currentTime;
    }
}
