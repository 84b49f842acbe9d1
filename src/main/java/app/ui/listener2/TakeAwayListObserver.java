/*
 * Pushes each new take-away order list into the adapter. A fresh mutable copy is submitted, so the
 * adapter always receives a new list instance. notifyDataSetChanged then redraws every row. A null
 * list throws before anything is submitted.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.adapter.TakeAwayDynamicAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TakeAwayListObserver implements Observer {
    public final void onChanged(Object value) {
        TakeAwayDynamicAdapter takeAwayDynamicAdapter = this.adapter;
        List list = (List)value;
        Intrinsics.checkNotNullParameter(takeAwayDynamicAdapter, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");

        takeAwayDynamicAdapter.submitList(CollectionsKt.toMutableList(list));
        // Redraws all rows even when comparing items would find no change.
        takeAwayDynamicAdapter.notifyDataSetChanged();


    }

    public final TakeAwayDynamicAdapter adapter;


    public TakeAwayListObserver(TakeAwayDynamicAdapter adapter){
        this.adapter=adapter;
    }
}
