/*
 * Confirm handler of the booking add-or-edit form. It checks the fields in a fixed order: customer
 * name, phone, people count, then booking date. The first check that fails shows one toast and
 * stops the click. Only when all pass does it open a ConfirmDialog carrying a SaveBookingAction
 * built from the raw field texts. A click that comes intervalMillis or less after the previous one
 * is ignored.
 */
package com.dramelio.recopos.mvvm.view.activity;

import com.dramelio.recopos.R;
import android.view.View;

import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.ui.dialog.ConfirmDialog;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

public final class BookTableRecordAddOrEditConfirmClickListener implements android.view.View.OnClickListener {
    public final LongRef lastClickTime;

    public final long intervalMillis;

    public final BookTableRecordAddOrEditActivity activity;

    /**
     * The LongRef is read and written in place, so every holder of it sees the same last-click
     * time.
     */
    public BookTableRecordAddOrEditConfirmClickListener(LongRef longRef, long j, BookTableRecordAddOrEditActivity bookTableRecordAddOrEditActivity) {
        lastClickTime = longRef;
        intervalMillis = j;
        activity = bookTableRecordAddOrEditActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime.element > intervalMillis) {
            // Each check reads the field text at click time, so edits made after a toast are seen
            // on the next tap.
            String customerName = activity.Binding.etCustomerName.getText().toString();
            if (StringsKt.isBlank((CharSequence) customerName)) {
                BookTableRecordAddOrEditActivity.showRequiredFieldToast(activity, activity.getString(R.string.customer_name));
            }
            else {
                String phoneNum = activity.Binding.etPhoneNum.getText().toString();
                if (StringsKt.isBlank((CharSequence) phoneNum)) {
                    BookTableRecordAddOrEditActivity.showRequiredFieldToast(activity, activity.getString(R.string.phone_num));
                }
                else {
                    String string;
                    // The phone must be 5 to 13 characters long, counted on the raw text including
                    // spaces: 12345 passes, while a 14-character number shows the invalid-phone
                    // toast.
                    int length = phoneNum.length();
                    if (!(5 <= length && length < 14)) {
                        string = activity.getString(R.string.toast_input_valid_phone_num);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.toast_input_valid_phone_num)");
                        ExtUtilKt.showToast(string);
                    }
                    else {
                        String peopleNum = activity.Binding.etPeopleNum.getText().toString();
                        if (StringsKt.isBlank((CharSequence) peopleNum)) {
                            BookTableRecordAddOrEditActivity.showRequiredFieldToast(activity, activity.getString(R.string.number_of_people));
                        }
                        else {
                            // The people count must parse to 1 through 99, so 0 or 100 shows the
                            // invalid-count toast. The text, not n, is what goes into the save.
                            int n = ExtUtilKt.parseIntOrZero(peopleNum);
                            if (!(1 <= n && n < 100)) {
                                string = activity.getString(R.string.toast_input_valid_booking_people_num);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.toast\u2026valid_booking_people_num)");
                                ExtUtilKt.showToast(string);
                            }
                            else {
                                String bookingDate = activity.Binding.tvBookingDate.getText().toString();
                                if (StringsKt.isBlank((CharSequence) bookingDate)) {
                                    BookTableRecordAddOrEditActivity.showRequiredFieldToast(activity, activity.getString(R.string.booking_table_time_label));
                                }
                                else {
                                    // Remarks are not checked and may be empty.
                                    String remarks = activity.Binding.remarkInput.getText().toString();
                                    // Mode 1 asks to confirm an update; any other mode asks to
                                    // confirm a new booking.
                                    if (activity.getMode() == 1) {
                                        string = activity.getString(R.string.dialog_confirm_update_booking_table);
                                    }
                                    else string = activity.getString(R.string.dialog_confirm_booking_table);

                                    Function0 confirmAction = new SaveBookingAction(activity, customerName, phoneNum, peopleNum, bookingDate, remarks);
                                    // The save is handed to the dialog as its action and is not
                                    // called here.
                                    new ConfirmDialog(activity, string, null, false, false, null, null, null, confirmAction, 252);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Stored on every click, ignored or not, so after a toast the next tap must still wait
        // more than intervalMillis.
        lastClickTime.element = currentTimeMillis;
    }
}
