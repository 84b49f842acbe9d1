/*
 * Completion callback given to DepositCheckOutDialog: it starts BookTableRecordListActivity with a
 * null second argument, posts the current time as a book table id to BookTableLiveData, and
 * finishes the refund activity.
 */
package com.dramelio.recopos.mvvm.view.activity;

import com.dramelio.recopos.mvvm.model.livedata.BookTableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenRecordListAction extends Lambda implements Function0 {
    public final BookTableRefundDepositActivity refundActivity;

    @Override
    public Object invoke() {
        this.openRecordList();
        return Unit.INSTANCE;
    }

    public final void openRecordList() {
        BookTableRefundDepositActivity activity = this.refundActivity;
        activity.startActivity(BookTableRecordListActivity.createIntent(activity, null));
        // The current time gives observers of BookTableLiveData a new value each time this runs.
        BookTableLiveData.INSTANCE.postBookTableId(System.currentTimeMillis());
        this.refundActivity.finish();
    }

    public OpenRecordListAction(BookTableRefundDepositActivity refundActivity) {
        super(0);
        this.refundActivity = refundActivity;
    }
}
