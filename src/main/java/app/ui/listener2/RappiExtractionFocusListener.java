/*
 * Click listener that moves focus to the Rappi platform extraction number field in a take-away
 * aggregation setting row and puts the cursor at the end of its text.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemRvTakeawayAggregationSettingBinding;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.view.widget.NumberEditText;
import kotlin.jvm.internal.Intrinsics;

public final class RappiExtractionFocusListener implements View.OnClickListener {

    public final com.dramelio.recopos.mvvm.view.adapter.ViewHolder holder;

    public RappiExtractionFocusListener(com.dramelio.recopos.mvvm.view.adapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        // The holder's binding must be an ItemRvTakeawayAggregationSettingBinding, otherwise the
        // cast throws ClassCastException.
        Intrinsics.checkNotNullParameter(holder, "$holder");
        ((ItemRvTakeawayAggregationSettingBinding)holder.binding).netRappiPlatformExtraction.requestFocus();
        NumberEditText numberEditText = ((ItemRvTakeawayAggregationSettingBinding)holder.binding).netRappiPlatformExtraction;
        Intrinsics.checkNotNullExpressionValue(numberEditText, "holder.binding.netRappiPlatformExtraction");
        // Moving the cursor after requestFocus places the caret behind the existing value, so
        // typing continues from there.
        ExtUtilKt.moveCursorToEnd(numberEditText);
    }

}
