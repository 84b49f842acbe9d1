/*
 * Makes the clicked table area the default area of the temporary-table area list and redraws the
 * affected rows. Both indices are found by equality in the current list before the default is
 * replaced. The old and new rows are redrawn only when those indices differ.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableOpenTemporaryTableAareAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ShopTableAreaClickListener implements View.OnClickListener {
    public final void onClick(View view) {
        ShopTableOpenTemporaryTableAareAdapter shopTableOpenTemporaryTableAareAdapter = this.adapter;
        ShopTableAreaDto shopTableAreaDto = this.area;
        Intrinsics.checkNotNullParameter(shopTableOpenTemporaryTableAareAdapter, "this$0");
        // The old index must be read before setDefaultArea, because afterwards getDefaultArea
        // returns the clicked area.
        int previousIndex = shopTableOpenTemporaryTableAareAdapter.getCurrentList().indexOf(shopTableOpenTemporaryTableAareAdapter.getDefaultArea());
        int clickedIndex = shopTableOpenTemporaryTableAareAdapter.getCurrentList().indexOf( shopTableAreaDto);
        // A null area throws here, after both lookups and before the default changes.
        Intrinsics.checkNotNullExpressionValue(shopTableAreaDto, "item");
        shopTableOpenTemporaryTableAareAdapter.setDefaultArea(shopTableAreaDto);
        // redraw both the previously selected and the newly selected row
        if (previousIndex != clickedIndex) {
            // Example: with the default at index 0, a click on index 2 redraws rows 0 and 2;
            // clicking the current default redraws nothing.
            shopTableOpenTemporaryTableAareAdapter.notifyItemChanged(previousIndex);
            shopTableOpenTemporaryTableAareAdapter.notifyItemChanged(clickedIndex);
        }
    }

    public final ShopTableOpenTemporaryTableAareAdapter adapter;
    public final ShopTableAreaDto area;


    public ShopTableAreaClickListener (ShopTableOpenTemporaryTableAareAdapter adapter, ShopTableAreaDto area) {
        this.adapter = adapter;
        this.area = area;
    }
}
