/*
 * A single shared LiveData observer that casts each emitted value to Integer, reads the
 * add-commodity default id, and compares the value with the price field's view id, returning at
 * once when the value is null.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.AddCommodityActivity;

public final class AddCommodityResultObserver implements Observer {
    public static final AddCommodityResultObserver instance = new AddCommodityResultObserver();

    @Override
    public final void onChanged(Object value) {
        Integer num = (Integer) value;
        int defaultId = AddCommodityActivity.DEFAULT_ID;
        if (num == null || num.intValue() != R.id.et_commodity_price) {
            if (num == null) {
                return;
            }
            num.intValue();
        }
    }
}
