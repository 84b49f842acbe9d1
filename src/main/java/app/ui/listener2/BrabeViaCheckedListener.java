/*
 * Reports a check change on a loss-reason row to the adapter's LossReasonCheckListener. It passes
 * the row position captured at construction, the row's Reason and the adapter's current checked
 * reasons. When getCheckChangeListener returns null, the change is dropped.
 */
package app.ui.listener2;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.DiffUtil;

import com.dramelio.recopos.mvvm.model.bean.BrabeVia;
import com.dramelio.recopos.mvvm.view.adapter.BrabeViaLossReasonAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class BrabeViaCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final BrabeViaLossReasonAdapter adapter;

    public final int position;

    public final BrabeVia.Reason reason;

    public BrabeViaCheckedListener(BrabeViaLossReasonAdapter brabeViaLossReasonAdapter, int position, BrabeVia.Reason reason) {
        this.adapter = brabeViaLossReasonAdapter;
        this.position = position;
        this.reason = reason;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BrabeViaLossReasonAdapter brabeViaLossReasonAdapter = this.adapter;
        int position = this.position;
        BrabeVia.Reason reason = this.reason;
        Intrinsics.checkNotNullParameter(brabeViaLossReasonAdapter, "this$0");
        BrabeViaLossReasonAdapter.LossReasonCheckListener lossReasonCheckListener = brabeViaLossReasonAdapter.getCheckChangeListener();
        if (lossReasonCheckListener != null) {
            Intrinsics.checkNotNullExpressionValue(reason, "item");
            // The Reason must be non-null here or checkNotNullExpressionValue throws. The
            // adapter's checked reasons are read at the moment of the change, not when the
            // listener was built.
            lossReasonCheckListener.onCheckChanged(isChecked, position, reason, brabeViaLossReasonAdapter.getCheckedReasons());
        }
    }
}
