package app.ui.listener2;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutMaterialAdapter;
import com.dramelio.recopos.mvvm.view.widget.NumberEditText;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Copies the typed count into both compatSellOutCount and surplus.
 */
public final class SelloutCountInputListener implements NumberEditText.OnTextChangedListener {
    public final ObjectRef selloutDetail;

    public SelloutCountInputListener(ObjectRef objectRef) {
        this.selloutDetail = objectRef;
    }

    @Override
    public final void onTextChanged(String text) {
        DiffUtil.ItemCallback diffCallback = EditOrderProductSelloutMaterialAdapter.DIFF_CALLBACK;
        // Only applies while the item is sold out. Empty text keeps the previous values.
        if (((SelloutDetailDto) this.selloutDetail.element).getIsSellout() == 1 && !TextUtils.isEmpty(text.toString())) {
            try {
                // "2.5" sets both fields to 2.5.
                double parseDouble = Double.parseDouble(text);
                ((SelloutDetailDto) this.selloutDetail.element).setCompatSellOutCount(parseDouble);
                ((SelloutDetailDto) this.selloutDetail.element).setSurplus(parseDouble);
            } catch (NumberFormatException e) {
                // Unparseable text leaves both fields unchanged.
                e.printStackTrace();
            }
        }
    }
}
