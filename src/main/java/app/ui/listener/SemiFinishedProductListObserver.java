/*
 * Observer that hands each new product list to the adapter and then forces a full redraw.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.MakeSemiFinishedProductMainActivity;

import java.util.List;

public final class SemiFinishedProductListObserver implements Observer {
    public final MakeSemiFinishedProductMainActivity activity;

    public SemiFinishedProductListObserver(MakeSemiFinishedProductMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        List list = (List) data;
        activity.productAdapter.submitList(list);
        // The full refresh redraws every row after submitList, whatever changed in the list.
        activity.productAdapter.notifyDataSetChanged();
    }
}
