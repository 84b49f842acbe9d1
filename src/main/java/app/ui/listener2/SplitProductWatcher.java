/*
 * Passes every edit of a split-by-product count field to the adapter's product input handler,
 * together with the row's current adapter position, its name frame, the count field and the error
 * text view. It stores nothing itself, leaving parsing and validation to the handler.
 */
package app.ui.listener2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dramelio.recopos.databinding.ItemSplitBillByProductBinding;
import com.dramelio.recopos.mvvm.view.adapter.SplitBillByProductAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class SplitProductWatcher implements TextWatcher {
    public final SplitBillByProductAdapter adapter;
    public final ViewHolder holder;

    public SplitProductWatcher(SplitBillByProductAdapter adapter, ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Only the finished text matters, so the before and during callbacks are left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fetched on each edit, so with no handler set the edit is simply not reported.
        Function5 handler = adapter.getOnProductInput();
        if (handler != null) {
            // Read at edit time so the handler gets the row's present position, boxed to fit the
            // handler's untyped first parameter.
            Integer position = holder.getAdapterPosition();
            // The cast requires the holder to carry a split-by-product row binding.
            FrameLayout frm1 = ((ItemSplitBillByProductBinding) holder.binding).flSplitBillName;
            Intrinsics.checkNotNullExpressionValue(frm1, "holder.binding.flSplitBillName");
            EditText et = ((ItemSplitBillByProductBinding) holder.binding).inputProductCount;
            TextView textView = ((ItemSplitBillByProductBinding) holder.binding).tvErrorMsg;
            Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.tvErrorMsg");
            handler.invoke(position, frm1, et, textView, String.valueOf(s));
        }
    }
}
