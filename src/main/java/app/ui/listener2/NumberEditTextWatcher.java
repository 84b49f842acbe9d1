/*
 * Copies the typed quantity into a SelloutDetailDto as both its surplus and its sell-out count.
 * This happens only while that detail is marked sold out (isSellout equals 1).
 */
package app.ui.listener2;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutOptionAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.view.widget.NumberEditText;


// 编辑沽清的数量输入框
public final class NumberEditTextWatcher implements NumberEditText.OnTextChangedListener {
    public final SelloutDetailDto selloutDetail;

    public NumberEditTextWatcher(SelloutDetailDto selloutDetail) {
        this.selloutDetail = selloutDetail;
    }

    @Override
    public final void onTextChanged(String text) {
        SelloutDetailDto selloutDetail = this.selloutDetail;
        // Empty text is skipped, so clearing the field keeps the stored numbers. Text "3.5" sets
        // both fields to 3.5.
        if (selloutDetail.getIsSellout() == 1 && !TextUtils.isEmpty(text.toString())) {
            // A NumberFormatException from parsing is printed, and both fields stay unchanged
            // because the setters come after the parse.
            try {
                double parseDoubleOrZero = ExtUtilKt.getParseDoubleOrZero(text);
                selloutDetail.setSurplus(parseDoubleOrZero);
                selloutDetail.setCompatSellOutCount(parseDoubleOrZero);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }
}
