/*
 * Click handler that opens a booking-status pick dialog listing the view model's statusNames, with
 * the position held in statusNameLiveData passed as the selection, and hands the pick to
 * StatusSelectListener. A click that comes intervalMs or less after the previous one is ignored.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.app.Activity;
import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.ui.dialog.ListPickDialog2;

import kotlin.jvm.internal.Ref;

import java.util.List;

public final class BookTableDebouncedClickListener implements View.OnClickListener {
    public final Ref.LongRef lastClickTime;
    public final long intervalMs;
    public final BookTableActivity activity;

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        //距上次点击超过间隔才弹出状态选择框
        if (currentTime - lastClickTime.element > intervalMs) {
            Activity dialogActivity = activity;
            String title = dialogActivity.getString(R.string.dialog_title_pick_booking_status);
            List<String> items = activity.getViewModel().statusNames;
            Integer position = activity.getViewModel().statusNameLiveData.getValue();
            List selectedPositions = position != null ? ExtUtilKt.toList(position) : null;
            StatusSelectListener callback = new StatusSelectListener(activity);
            new ListPickDialog2(dialogActivity, title, items, selectedPositions, true, false, false, false, false, null, callback, 960);
        }

        // Stored even for ignored clicks, so steady tapping keeps the dialog shut: with intervalMs
        // 500 and taps at 0, 300 and 700, only the tap at 0 can open it.
        lastClickTime.element = currentTime;
    }

    public BookTableDebouncedClickListener(Ref.LongRef lastClickTime, long intervalMs, BookTableActivity activity) {
        this.lastClickTime = lastClickTime;
        this.intervalMs = intervalMs;
        this.activity = activity;
    }
}
