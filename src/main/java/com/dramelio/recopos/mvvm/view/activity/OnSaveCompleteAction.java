/*
 * Runs after a booking is saved: it opens the booking list, posts the current time through
 * BookTableLiveData, and then closes this screen.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.content.Intent;

import com.dramelio.recopos.mvvm.model.livedata.BookTableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnSaveCompleteAction extends Lambda implements Function0 {
    public final BookTableRecordAddOrEditActivity activity;

    public OnSaveCompleteAction(BookTableRecordAddOrEditActivity bookTableRecordAddOrEditActivity) {
        super(0);
        activity = bookTableRecordAddOrEditActivity;
    }

    public final void execute() {
        BookTableRecordAddOrEditActivity recordActivity = activity;
        // The list is started before finish is called, while this activity is still a usable
        // context.
        Intent createIntent = BookTableRecordListActivity.createIntent(recordActivity, null);
        recordActivity.startActivity(createIntent);
        long currentTime = System.currentTimeMillis();
        // The posted value is a timestamp, so each save posts a value different from the previous
        // one.
        BookTableLiveData.INSTANCE.postBookTableId(currentTime);
        activity.finish();
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
