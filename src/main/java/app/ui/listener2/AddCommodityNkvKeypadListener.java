/*
 * Routes key values typed on the numeric keypad of an add-commodity pager page to the page
 * adapter's key function, paired with that page's binding. Clear and delete are empty, so only
 * plain key input has any effect.
 */
package app.ui.listener2;

import com.dramelio.recopos.databinding.ItemPagerAddCommodityNkvBinding;
import com.dramelio.recopos.mvvm.view.adapter.AddCommodityNkvPageAdapter;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

import kotlin.jvm.functions.Function2;

public final class AddCommodityNkvKeypadListener implements NumericKeypadView.OnKeyActionListener {
    public final AddCommodityNkvPageAdapter adapter;
    public final ItemPagerAddCommodityNkvBinding binding;

    @Override // com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView.OnKeyActionListener
    public void clear() {
    }

    @Override // com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView.OnKeyActionListener
    public void delete() {
    }

    public AddCommodityNkvKeypadListener(AddCommodityNkvPageAdapter addCommodityNkvPageAdapter, ItemPagerAddCommodityNkvBinding itemPagerAddCommodityNkvBinding) {
        this.adapter = addCommodityNkvPageAdapter;
        this.binding = itemPagerAddCommodityNkvBinding;
    }

    @Override // com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView.OnKeyActionListener
    public void onKeyInput(String value) {
        // A null key is discarded before the adapter is touched.
        if (value == null) {
            return;
        }
        AddCommodityNkvPageAdapter addCommodityNkvPageAdapter = this.adapter;
        ItemPagerAddCommodityNkvBinding itemPagerAddCommodityNkvBinding = this.binding;
        AddCommodityNkvPageAdapter.KeyClickListener keyClickListener = addCommodityNkvPageAdapter.getKeyClickListener();
        Function2 function2;
        // Reading the listener at press time means keys typed before one is installed are lost,
        // not queued, and keys typed after it is installed reach it with no rebinding.
        if (keyClickListener == null || (function2 = keyClickListener.getListener()) == null) {
            return;
        }
        function2.invoke(itemPagerAddCommodityNkvBinding, value);
    }
}
