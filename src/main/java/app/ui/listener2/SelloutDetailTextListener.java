/*
 * Copies a typed sell-out count into a sell-out detail, but only while that detail's sell-out flag
 * is 1. Each text change parses the text with the shared parse helper and writes the same number
 * to both the surplus and the sell-out count.
 */
package app.ui.listener2;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutSpecAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.view.widget.NumberEditText;

import kotlin.jvm.internal.Intrinsics;

public  final class SelloutDetailTextListener implements NumberEditText.OnTextChangedListener {

    public SelloutDetailTextListener(SelloutDetailDto detail) {
        this.detail = detail;
    }

    public final SelloutDetailDto detail;

    @Override
    public final void onTextChanged(String text) {
        SelloutDetailDto selloutDetail = this.detail;
        Intrinsics.checkNotNullParameter(selloutDetail, "$selloutDetail");
        if (selloutDetail.getIsSellout() == 1) {
            // Empty text is skipped, so clearing the field keeps the last stored count.
            if (!TextUtils.isEmpty((CharSequence)text.toString()))
                try {
                    double  count = ExtUtilKt.getParseDoubleOrZero(text);

                    selloutDetail.setSurplus( count);
                    selloutDetail.setCompatSellOutCount(count);

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
        }
    }
}
