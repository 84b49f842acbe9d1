/*
 * Keeps the menu tabs in step with an observed list of menu names. On each new list it replaces
 * the adapter's items with a mutable copy and clamps the adapter's selected position to zero or
 * above. It then shows the fragment for the menu at that position, or nothing when the list is
 * empty.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.EditOrderProductActivity;
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductMenuAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EditOrderProductListObserver implements Observer {
    public final EditOrderProductActivity activity;

    public EditOrderProductListObserver(EditOrderProductActivity editOrderProductActivity) {
        this.activity = editOrderProductActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        EditOrderProductActivity editOrderProductActivity = this.activity;
        List<String> list = (List) obj;
        Intrinsics.checkNotNullParameter(editOrderProductActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // Kotlin's toMutableList copies the list, so the adapter never holds the observed list
        // object itself.
        editOrderProductActivity.menuAdapter.setItems(CollectionsKt.toMutableList(list));
        EditOrderProductMenuAdapter editOrderProductMenuAdapter = editOrderProductActivity.menuAdapter;
        int position = editOrderProductMenuAdapter.selectedPosition;
        // A negative selection, such as -1 before any tab is picked, is treated as the first tab.
        if (position < 0) {
            position = 0;
        }
        editOrderProductMenuAdapter.setSelectedPosition(position);
        EditOrderProductMenuAdapter editOrderProductMenuAdapter2 = editOrderProductActivity.menuAdapter;
        // Read again after setSelectedPosition so the index used below matches what the adapter
        // now holds.
        int selectedPosition = editOrderProductMenuAdapter2.selectedPosition;
        if (selectedPosition < 0) {
            selectedPosition = 0;
        }
        // An empty list has no tab and no fragment to show.
        if (list.isEmpty()) {
            return;
        }
        // Assumes the selected position is below the new list's size; a shorter list makes get
        // throw. With selection -1 and the list ["A", "B"], position 0 shows "A".
        String menu = list.get(selectedPosition);
        Intrinsics.checkNotNullExpressionValue(menu, "it[menuAdapter.getFrom()]");
        editOrderProductActivity.showFragment(menu);
    }
}
