/*
 * Forwards every list this observer receives to the loss record activity's adapter, so the records
 * on screen follow the observed data.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.LossRecordActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LossRecordListObserver implements Observer {
    public final /* synthetic */ LossRecordActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        LossRecordActivity lossRecordActivity = this.activity;
        List list = (List) obj;
        int i2 = LossRecordActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(lossRecordActivity, "this$0");
        // After the new list is submitted, notifyDataSetChanged rebinds every visible row instead
        // of updating only the rows that changed.
        lossRecordActivity.adapter.submitList(list);
        lossRecordActivity.adapter.notifyDataSetChanged();
    }

    public LossRecordListObserver(LossRecordActivity lossRecordActivity) {
        this.activity = lossRecordActivity;
    }
}
