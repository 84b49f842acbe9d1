/*
 * TextWatcher for the stock-mode quantity field of MaterialInStorageDialog. After each edit it
 * caps the quantity and writes the resulting total price into the owner's price field.
 */
package app.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.Nullable;

import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import kotlin.text.StringsKt;


// Caps the quantity input and fills in the total price from the unit's cost price.
public final class QuantityPriceWatcher implements TextWatcher {
    public final double maxQuantity;

    public final CommodityUnitDto unitDto;

    public final MaterialInStorageDialog owner;

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        Double value = StringsKt.toDoubleOrNull(String.valueOf(s));
        if (s != null && s.toString().length() != 0 && value != null) {
            if (value > this.maxQuantity) {
                s.clear();
                // The value is reset to the cap, so the price is computed from what the field now
                // shows.
                value = this.maxQuantity;
                s.append(String.valueOf(this.maxQuantity));
            }

            // The price is the unit's cost price multiplied by the quantity with scale argument 3.
            // For example, a cost of 2.5 and a quantity of 4 give 10, shown through formatFloat.
            double totalPrice = ExtUtilKt.multiply(this.unitDto.getCostPrice(), value, 3);
            this.owner.binding.inStorageTotalPriceInput.setText(ExtUtilKt.formatFloat(totalPrice));
        } else if (s != null) {
            // Empty or unparsable text is cleared, and the price field is left unchanged.
            s.clear();
        }
    }


    public QuantityPriceWatcher(double maxQuantity, CommodityUnitDto unitDto, MaterialInStorageDialog owner) {
        this.maxQuantity = maxQuantity;
        this.unitDto = unitDto;
        this.owner = owner;
    }
}
