package app.ui.listener2;

import android.view.View;
import android.widget.EditText;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableTurnProductAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;


import java.util.Objects;
import app.check.util.AppUtils;

public final class ShopTableTurnProductClickListener implements View.OnClickListener {
    public final ShopTableTurnProductAdapter adapter;

    public final Product product;

    public final EditText editText;

    public ShopTableTurnProductClickListener(ShopTableTurnProductAdapter shopTableTurnProductAdapter, Product product, EditText editText) {
        this.adapter = shopTableTurnProductAdapter;
        this.product = product;
        this.editText = editText;
    }

    /**
     * Products with a final count of 0 or less ignore clicks.
     */
    @Override
    public final void onClick(View view) {
        ShopTableTurnProductAdapter shopTableTurnProductAdapter = this.adapter;
        Product product = this.product;
        EditText editText = this.editText;
        Objects.requireNonNull(shopTableTurnProductAdapter);
        if (!(product.getFinalCount() <= 0.0d)) {
            // A non-zero count toggles back to zero; otherwise the full count is entered
            String text = editText.getEditableText().toString();
            // Text that does not parse as a number counts as zero. Clearing hides the field. Entering
            // the full count shows it. Both paths move the cursor to the end.
            if (AppUtils.isNotEmpty(text) && ExtUtilKt.parseDouble(text) != 0.0d) {
                editText.setText("");
                editText.setSelection(editText.length());
                shopTableTurnProductAdapter.viewModel.selectProduct(product, 0.0d, shopTableTurnProductAdapter.order);
                editText.setVisibility(View.GONE);
                return;
            }
            editText.setText(product.getFinalCountStr());
            editText.setSelection(editText.length());
            editText.setVisibility(View.VISIBLE);
            shopTableTurnProductAdapter.viewModel.selectProduct(product, product.getFinalCount(), shopTableTurnProductAdapter.order);
        }
    }
}
