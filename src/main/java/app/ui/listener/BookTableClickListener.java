/*
 * Validates the booking query held in BookTableViewModel when its view is clicked, then reports
 * the result to a BookTableRecordCallback built from the clicked view and the activity. The
 * callback runs exactly once per click. It receives true with an empty message when both checks
 * pass, or false with a localized hint.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.BookTableActivity;
import com.dramelio.recopos.mvvm.viewmodel.BookTableViewModel;

import app.business.AppHelper;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;

public final class BookTableClickListener implements View.OnClickListener {
    public final BookTableActivity activity;

    @Override
    public final void onClick(View v) {
        BookTableActivity activity = this.activity;
        BookTableViewModel model = activity.getViewModel();
        Function2<Boolean, String, Unit> block = new BookTableRecordCallback(v, activity);
        Integer[] allowedLengths = new Integer[2];
        boolean valid = false;
        Integer zero = 0;
        allowedLengths[0] = zero;
        allowedLengths[1] = 4;
        // A null phone number counts as length 0 and passes. A 5-character number fails with the
        // last-4-digits hint, and in that case the status is never checked.
        String phoneNum = model.queryCondition.getPhoneNumLiveData().getValue();
        String message;
        // the phone number must be empty or 4 characters long, the status within 0..4
        if (!ArraysKt.contains(allowedLengths, phoneNum != null ? phoneNum.length() : 0)) {
            message = AppHelper.getStringById(R.string.hint_input_last_4_digits_of_phone_num);
        } else {
            Integer status = model.queryCondition.getStatusLiveData().getValue();
            // A null status defaults to 0, which is valid. Values such as 5 or -1 give the unknown
            // booking status message.
            int intValue = (status != null ? status : zero).intValue();
            if (!(intValue >= 0 && intValue < 5)) {
                message = AppHelper.getStringById(R.string.toast_unknown_booking_status);
            } else {
                message = "";
                valid = true;
            }
        }
        block.invoke(valid, message);
    }

    public BookTableClickListener(BookTableActivity activity) {
        this.activity = activity;
    }
}
