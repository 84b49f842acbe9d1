/*
 * Moves focus to the row's extraction number input when the clicked view is tapped, and places the
 * cursor after its text.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemRvTakeawayAggregationSettingBinding;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.view.widget.NumberEditText;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformExtractionFocusListener implements View.OnClickListener {
    public final ViewHolder holder;

    public PlatformExtractionFocusListener(ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        ViewHolder viewHolder = this.holder;
        // The holder's binding is cast to the takeaway aggregation item binding, and a holder with
        // another binding makes the cast throw.
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        ItemRvTakeawayAggregationSettingBinding itemRvTakeawayAggregationSettingBinding = (ItemRvTakeawayAggregationSettingBinding) viewHolder.binding;
        itemRvTakeawayAggregationSettingBinding.didiExtractionInput.requestFocus();
        NumberEditText numberEditText = itemRvTakeawayAggregationSettingBinding.didiExtractionInput;
        Intrinsics.checkNotNullExpressionValue(numberEditText, "holder.binding.netDidiPlatformExtraction");
        // Focus is requested first so that the cursor move applies to the input that is now being
        // edited.
        ExtUtilKt.moveCursorToEnd(numberEditText);
    }
}
