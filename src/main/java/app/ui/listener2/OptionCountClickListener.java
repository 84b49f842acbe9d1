/*
 * Opens the count dialog for one option in an order product's option group, and first makes that
 * option the group's default. It works out the most the user may pick: the option's available
 * stock divided by the product's count, plus the count the option already has. When the divided
 * stock exceeds 9999 the limit is 9999 with no count added. The option's own maximum, when 1 or
 * more, lowers the limit further. The name, limit, group index and position then go to a new count
 * dialog shown on the adapter's fragment manager.
 */
package app.ui.listener2;

import android.view.View;

import app.vip.model.SelloutStockHelper;
import com.dramelio.recopos.mvvm.model.bean.order.Option;
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductOptionGroupAdapter;
import com.dramelio.recopos.mvvm.view.fragment.ModifyOptionCountDialogFragment;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

public final class OptionCountClickListener implements View.OnClickListener {

    public final Option option;
    public final EditOrderProductOptionGroupAdapter adapter;
    public final int position;

    public OptionCountClickListener(Option option, EditOrderProductOptionGroupAdapter adapter, int position) {
        this.option = option;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {

                        Option option = this.option;
                        EditOrderProductOptionGroupAdapter adapter = this.adapter;
                        int position = this.position;
                        Option item = option;
                        
                        
                        // Only an option whose default flag is not 1 is switched, so clicking the
                        // current default leaves the group unchanged.
                        if (option.getIsDefault()!= 1){
                            adapter.setDefaultOption(position);
                        }
                        
                        // 获取当前可售数量
                        double stock = SelloutStockHelper.getAvailableQuantity(adapter.getSpecs(), option);
                        double remaining;
                        // This exact stock sets remaining to 9999 without dividing. Since 9999 is
                        // not above 9999, the option's count is still added below, so a count of 2
                        // gives 10001.
                        if (stock == 9.9999999E7){
                            remaining = 9999.0;
                        }else {
                            // Divides stock by the product's count, rounding down, e.g. stock 10
                            // and count 2 give 5.
                            remaining = ExtUtilKt.divide(stock, adapter.getProduct().getCompatCount(), 2, 1);
                        }

                        // 超过 9999 时按 9999 计
                        double available = 9999.0;
                        // Up to 9999, the option's current count is added to remaining; e.g.
                        // 5 with count 3 gives 8.
                        if (!(remaining > 9999.0)) {
                            available = ExtUtilKt.addHalfUp(remaining, option.getCount());
                        }
                        // The cast drops the fraction, so 8.7 becomes 8.
                        int realStock = (int) available;
                        
                        // A maximum below 1 sets no limit. For example, maxQty 5 with realStock 8
                        // gives 5, and maxQty 0 keeps 8.
                        if (option.getMaxQty() >= 1 && option.getMaxQty() < realStock){
                            realStock = option.getMaxQty();
                        }
                        
                        ModifyOptionCountDialogFragment
                                .Companion
                                .newInstance(item.getDisplayName(),realStock ,adapter.getGroupIndex(), position)
                                .show(adapter.getFm(), "ModifyOptionCountDialogFragment");
        }
}
