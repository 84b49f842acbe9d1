/*
 * On click, asks the activity to reset its view and then returns the adapter to its initial state,
 * redrawing the list only when there were row states to reset.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.ToMakingSemiFinishedProductActivity;
import com.dramelio.recopos.mvvm.view.adapter.ToMakingSemiFinishedProductAdapter;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SemiFinishedProductClickListener implements View.OnClickListener {
    public final ToMakingSemiFinishedProductActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ToMakingSemiFinishedProductActivity toMakingSemiFinishedProductActivity = this.activity;
        Intrinsics.checkNotNullParameter(toMakingSemiFinishedProductActivity, "this$0");
        toMakingSemiFinishedProductActivity.resetView();
        ToMakingSemiFinishedProductAdapter adapter = toMakingSemiFinishedProductActivity.getAdapter();
        // reset every row state to 0, then clear the selection
        if (adapter.getRowStates() != null && !adapter.getRowStates().isEmpty()) {
            Iterator<Integer> it = adapter.getRowStates().iterator();
            int index = 0;
            while (it.hasNext()) {
                Integer rowState = it.next();
                // Guards the counter: it only goes negative after wrapping past Integer.MAX_VALUE
                // rows, which throws instead of writing at a negative index.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                rowState.intValue();
                // set replaces the element without changing the list size, so the open iterator
                // keeps walking the same list.
                adapter.getRowStates().set(index, 0);
                index++;
            }
            adapter.notifyDataSetChanged();
        }
        adapter.setSelectedPosition(-1);
    }

    public SemiFinishedProductClickListener(ToMakingSemiFinishedProductActivity toMakingSemiFinishedProductActivity) {
        this.activity = toMakingSemiFinishedProductActivity;
    }
}
