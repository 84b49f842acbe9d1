/*
 * Refreshes the booking statistics for the typed phone number when the phone field loses focus,
 * provided the number has a plausible length.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.BookTableRecordAddOrEditActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BookTableFocusListener implements View.OnFocusChangeListener {
    public final BookTableRecordAddOrEditActivity activity;

    public BookTableFocusListener(BookTableRecordAddOrEditActivity bookTableRecordAddOrEditActivity) {
        this.activity = bookTableRecordAddOrEditActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        BookTableRecordAddOrEditActivity activity = this.activity;
        BookTableRecordAddOrEditActivity.IntentFactory intentFactory = BookTableRecordAddOrEditActivity.factory;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String phone = activity.Binding.etPhone.getText().toString();
        int length = phone.length();
        // Accepts 5 to 13 characters: "12345" (5) passes, and a 14-character entry fails, so short
        // or overlong input never triggers a query.
        boolean validLength = 5 <= length && length < 14;
        // Gaining focus never queries. The text is read again at blur time and the query result is
        // pushed into the binding.
        if (!hasFocus && validLength) {
            activity.Binding.setStatistics(activity.getViewModel().queryStatistics(activity.Binding.etPhone.getText().toString()));
        }
    }
}
