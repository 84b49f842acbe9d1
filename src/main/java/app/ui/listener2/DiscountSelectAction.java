package app.ui.listener2;

import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDto;
import com.dramelio.recopos.mvvm.view.adapter.OrderSettlementAutoDiscountOptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import i.g_2;
import i.n;
import i.u.b.p;
import i.u.c.j_2;
import i.u.c.k_2;

public final class DiscountSelectAction extends k_2 implements p {
    public final OrderSettlementAutoDiscountOptionAdapter adapter;
    public final DiscountFromServicesDto item;

    public DiscountSelectAction(OrderSettlementAutoDiscountOptionAdapter orderSettlementAutoDiscountOptionAdapter, DiscountFromServicesDto discountFromServicesDto) {
        super(2);
        this.adapter = orderSettlementAutoDiscountOptionAdapter;
        this.item = discountFromServicesDto;
    }

    public Object invoke(Object obj, Object obj2) {
        // Unboxing throws NullPointerException on a null flag. Arguments that are not Boolean or
        // String fail the cast.
        invoke(((Boolean) obj).booleanValue(), (String) obj2);
        return n.a;
    }

    public final void invoke(boolean z, String str) {
        j_2.h(str, "<anonymous parameter 1>");
        // Only a true flag acts. False is ignored, and the string argument is never read.
        if (z) {
            this.adapter.viewModel.selectedDiscount.setValue(new g_2<>(this.item, 1));
            // selectedDiscount holds a single value, so every row is redrawn to update its checked
            // state, not just this one.
            this.adapter.notifyDataSetChanged();
            ViewHolder.Callback<DiscountFromServicesDto> itemClickListener = this.adapter.itemClickListener;
            // The callback runs after the selection is stored, so it sees the new value.
            if (itemClickListener != null) {
                itemClickListener.accept(this.item);
            }
        }
    }
}
