/*
 * Copies the rate input's value into the Rate each time the number field reports a change.
 */
package app.ui.listener2;

import com.dramelio.recopos.databinding.ItemExchangeRateEditBinding;
import com.dramelio.recopos.mvvm.model.bean.Rate;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import com.dramelio.recopos.mvvm.view.widget.NumberEditText;

public final class RateChangeListener implements NumberEditText.OnTextChangedListener {
    public final ViewHolder holder;
    public final Rate rate;

    public RateChangeListener(Rate rate, ViewHolder viewHolder) {
        this.rate = rate;
        this.holder = viewHolder;
    }

    @Override
    public final void onTextChanged(String str) {
        // The reported string is not used; the value is read from rateInput through
        // getValueOfDouble. The holder's binding must be an ItemExchangeRateEditBinding, or the
        // cast fails.
        this.rate.setRate(((ItemExchangeRateEditBinding) this.holder.binding).rateInput.getValueOfDouble());
    }
}
