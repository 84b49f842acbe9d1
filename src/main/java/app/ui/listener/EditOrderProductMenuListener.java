/*
 * Handles clicks on the side menu of the order-product editor. Each row's data is a string that
 * sets both the highlighted row and which page the activity shows.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.EditOrderProductActivity;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public final class EditOrderProductMenuListener implements BaseRecyclerViewAdapter.ItemClickListener {
    public final EditOrderProductActivity activity;

    public EditOrderProductMenuListener(EditOrderProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, Object binding, Object data, int i) {
        // Rows must hold String data; any other type makes this cast throw.
        String menu = (String) data;
        // The row is highlighted before showFragment shows the page named by the row's string.
        activity.menuAdapter.setSelectedPosition(i);
        activity.showFragment(menu);
    }
}
