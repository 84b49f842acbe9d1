/*
 * Handles the choice of a service discount on the settlement screen. It publishes the chosen
 * discount, paired with 1, to the view model's selection LiveData, redraws the discount options
 * and closes the dialog.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDto;
import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import app.ui2.ViewDialog;

import kotlin.Pair;

public final class DiscountSelectedCallback implements ViewHolder.Callback {
    public final OrderSettlementActivity activity;
    public final ViewDialog dialog;

    public DiscountSelectedCallback(OrderSettlementActivity activity, ViewDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object o) {
        DiscountFromServicesDto discountFromServicesDto = (DiscountFromServicesDto) o;
        // LiveData.setValue must be called on the main thread, so this callback has to run there.
        activity.getViewModel().serviceDiscountSelectionLiveData.setValue(new Pair<>(discountFromServicesDto, 1));
        activity.getViewModel().discountOptionAdapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
