/*
 * Observes the semi-finished packet list and hands each new value to the activity's search item
 * adapter.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.SemiFinishedPacketActivity;
import com.dramelio.recopos.mvvm.view.adapter.SemiFinishedPacketSearchItemAdapter;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SemiFinishedListObserver implements Observer {
    public final SemiFinishedPacketActivity activity;

    public SemiFinishedListObserver(SemiFinishedPacketActivity semiFinishedPacketActivity) {
        this.activity = semiFinishedPacketActivity;
    }

    @Override
    public final void onChanged(Object list) {
        SemiFinishedPacketSearchItemAdapter adapter = this.activity.getSemiFinishedAdapter();
        // toMutableList makes a copy, so the adapter gets a new list each time and later changes
        // to the observed list do not reach it.
        adapter.submitList(CollectionsKt.toMutableList((List) list));
    }
}
