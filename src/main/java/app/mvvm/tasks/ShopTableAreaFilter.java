/*
 * Rebuilds the view model's table adapter list whenever the observed value changes, without
 * reading that value. It clears the adapter, then submits either all child tables or only those
 * whose area uuid equals the checked area's. checkedArea is read fresh at each step.
 */
package app.mvvm.tasks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableSplitMergedSelectViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ShopTableAreaFilter implements Observer {
    public final ShopTableSplitMergedSelectViewModel viewModel;

    public ShopTableAreaFilter(ShopTableSplitMergedSelectViewModel shopTableSplitMergedSelectViewModel) {
        this.viewModel = shopTableSplitMergedSelectViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        ShopTableSplitMergedSelectViewModel shopTableSplitMergedSelectViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(shopTableSplitMergedSelectViewModel, "this$0");
        // Submitting null first clears the list, so the next submit shows the new list without
        // diffing it against the old one.
        shopTableSplitMergedSelectViewModel.listAdapter.submitList((List<ShopTableDto>) null);
        ListAdapter listAdapter = shopTableSplitMergedSelectViewModel.listAdapter;
        ShopTableAreaDto value = shopTableSplitMergedSelectViewModel.checkedArea.getValue();
        List arrayList = new ArrayList();
        // Without a selected area every child table is shown
        if ((value != null ? value.getAreaUuid() : null) == null) {
            // The adapter then receives the childTables list object itself, not a copy.
            arrayList = shopTableSplitMergedSelectViewModel.childTables;
        } else {
            // childTables must be a List for this cast. Each table is kept when its area uuid
            // equals the checked area's, compared null-safely by areEqual.
            for (Object next : (List) shopTableSplitMergedSelectViewModel.childTables) {
                String areaUuid = ((ShopTableDto) next).getAreaUuid();
                // checkedArea must still be set at this point; if it is null, checkNotNull throws
                // NullPointerException.
                ShopTableAreaDto value2 = shopTableSplitMergedSelectViewModel.checkedArea.getValue();
                Intrinsics.checkNotNull(value2);
                if (Intrinsics.areEqual(areaUuid, value2.getAreaUuid())) {
                    arrayList.add(next);
                }
            }
        }
        listAdapter.submitList(arrayList);
    }
}
