/*
 * Copies a typed sold-out count into the sold-out detail while the detail is marked as sold out.
 */
package app.ui.listener2;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutMaterialAdapter;
import com.dramelio.recopos.mvvm.view.widget.NumberEditText;


public final class SelloutCountInputListener implements NumberEditText.OnTextChangedListener {
    public final SelloutDetailDto selloutDetail;

    public SelloutCountInputListener(SelloutDetailDto selloutDetail) {
        this.selloutDetail = selloutDetail;
    }

    @Override
    public final void onTextChanged(String text) {
        // Edits are ignored when the item is not sold out or the text is empty. Example: "2.5"
        // sets both the count and the surplus to 2.5, while unparseable text such as "." is logged
        // and leaves both unchanged.
        if (this.selloutDetail.getIsSellout() == 1 && !TextUtils.isEmpty(text.toString())) {
            try {
                double parseDouble = Double.parseDouble(text);
                this.selloutDetail.setCompatSellOutCount(parseDouble);
                this.selloutDetail.setSurplus(parseDouble);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }
}
