/*
 * Copies the form's text values into the view model's bookingRecord, converting the people count
 * and the date text. It then stamps the update time and hands the record to saveRecord, with
 * OnSaveCompleteAction as the completion step. The fields hold the form values captured at
 * construction, so the save uses what was on screen when the action was created.
 */
package com.dramelio.recopos.mvvm.view.activity;

import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.BookTableRecordAddOrEditViewModel;

import app.mvvm.tasks.SaveBookingRecordCoroutineKt;
import app.util.DateUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;

import java.util.Date;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SaveBookingAction extends Lambda implements Function0 {
    public final BookTableRecordAddOrEditActivity activity;

    public final String customerName;

    public final String phoneNum;

    public final String peopleNum;

    public final String bookingDate;

    public final String remarks;

    public SaveBookingAction(BookTableRecordAddOrEditActivity bookTableRecordAddOrEditActivity, String customerName, String phoneNum, String peopleNum, String bookingDate, String remarks) {
        super(0);
        activity = bookTableRecordAddOrEditActivity;
        this.customerName = customerName;
        this.phoneNum = phoneNum;
        this.peopleNum = peopleNum;
        this.bookingDate = bookingDate;
        this.remarks = remarks;
    }

    public final void execute() {
        BookTableRecordAddOrEditViewModel viewModel = activity.getViewModel();
        activity.getMode();
        String customerName = this.customerName;
        String phoneNum = this.phoneNum;
        // The people count text goes through parseIntOrZero before it is stored.
        int n = ExtUtilKt.parseIntOrZero(peopleNum);
        String bookingDate = this.bookingDate;
        String remarks = this.remarks;
        OnSaveCompleteAction onSaveCompleteAction = new OnSaveCompleteAction(activity);
        viewModel.bookingRecord.setCustomName(customerName);
        viewModel.bookingRecord.setCustomPhone(phoneNum);
        viewModel.bookingRecord.setPeopleNum(n);
        // The date text must follow dd-MM-yyyy HH:mm: day, month, four-digit year, then 24-hour
        // hour and minute. Text that does not parse stores a booking time of 0.
        Date date = DateUtils.parse(bookingDate, "dd-MM-yyyy HH:mm");
        long bookingTime = date == null ? 0L : date.getTime();
        viewModel.bookingRecord.setBookingDate(bookingTime);
        viewModel.bookingRecord.setRemark(remarks);
        long currentTimeMillis = System.currentTimeMillis();
        // The update time is stamped after all the field edits, so it belongs to this save.
        viewModel.bookingRecord.setUpdateTime(currentTimeMillis);
        // Mark the record as not yet uploaded
        viewModel.bookingRecord.setIsUploaded(0);
        // Called only after every field is set; OnSaveCompleteAction is passed as the step to run
        // when the save completes.
        SaveBookingRecordCoroutineKt.saveRecord(viewModel, onSaveCompleteAction);
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
