/*
 * Handles the select callback of an automatic discount option. A selection stores the option with
 * the value 1 in the view model's serviceDiscountSelectionLiveData, redraws the list and passes
 * the option to the adapter's item click listener. The generic invoke unboxes the Boolean and
 * String arguments and calls the typed overload.
 */
package app.ui.listener2;

import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDto;
import com.dramelio.recopos.mvvm.view.adapter.OrderSettlementAutoDiscountOptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiscountSelectAction extends Lambda implements Function2 {
    public final OrderSettlementAutoDiscountOptionAdapter adapter;
    public final DiscountFromServicesDto item;

    public DiscountSelectAction(OrderSettlementAutoDiscountOptionAdapter orderSettlementAutoDiscountOptionAdapter, DiscountFromServicesDto discountFromServicesDto) {
        super(2);
        this.adapter = orderSettlementAutoDiscountOptionAdapter;
        this.item = discountFromServicesDto;
    }

    public Object invoke(Object obj, Object obj2) {
        invoke(((Boolean) obj).booleanValue(), (String) obj2);
        return Unit.INSTANCE;
    }

    /**
     * The String argument is not used but must be non-null. A false flag does nothing, so a
     * deselect leaves the stored selection as it was.
     */
    public final void invoke(boolean selected, String str) {
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
        if (selected) {
            this.adapter.getViewModel().serviceDiscountSelectionLiveData.setValue(new Pair<>(this.item, 1));
            // serviceDiscountSelectionLiveData holds a single value, so every row is redrawn to update its checked
            // state, not just this one.
            this.adapter.notifyDataSetChanged();
            ViewHolder.Callback<DiscountFromServicesDto> itemClickListener = this.adapter.getItemClickListener();
            if (itemClickListener != null) {
                itemClickListener.accept(this.item);
            }
        }
    }
}
