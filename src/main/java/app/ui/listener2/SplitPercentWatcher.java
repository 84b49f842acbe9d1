/*
 * Records the percentage typed into a split-bill row and passes the raw text on for checking.
 * After each edit it stores the parsed value in the row's split info and, when the adapter has a
 * percentage handler, calls it with the row's input frame, the input field, the error text view
 * and the text.
 */
package app.ui.listener2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dramelio.recopos.databinding.ItemSplitBillByPercentageBinding;
import com.dramelio.recopos.mvvm.model.bean.SplitOrderByPercentageInfo;
import com.dramelio.recopos.mvvm.view.adapter.SplitBillByPercentageAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import com.dramelio.recopos.mvvm.view.widget.NumberEditText;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SplitPercentWatcher implements TextWatcher {
    public final SplitOrderByPercentageInfo info;
    public final SplitBillByPercentageAdapter adapter;
    public final ViewHolder holder;

    public SplitPercentWatcher(SplitOrderByPercentageInfo info, SplitBillByPercentageAdapter adapter, ViewHolder holder) {
        this.info = info;
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Only the finished text is used, so the before and during callbacks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        info.setPercent(StringsKt.toDoubleOrNull(String.valueOf(s)));
        // The handler is looked up on every edit, so one set after the watcher was attached is
        // still used.
        Function4 handler = adapter.getOnPercentageInput();
        if (handler != null) {
            // The holder's binding is cast to the percentage row binding; the holder must be bound
            // to that layout or the cast throws.
            FrameLayout frm1 = ((ItemSplitBillByPercentageBinding) holder.binding).flInputPercent;
            Intrinsics.checkNotNullExpressionValue(frm1, "holder.binding.flInputPercent");
            NumberEditText et = ((ItemSplitBillByPercentageBinding) holder.binding).inputPercent;
            TextView textView = ((ItemSplitBillByPercentageBinding) holder.binding).tvErrorMsg;
            Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.tvErrorMsg");
            handler.invoke(frm1, et, textView, String.valueOf(s));
        }
    }
}
