/*
 * Handles results returned to the booking add-or-edit screen from an activity it launched, and
 * branches on the integer "requestCode" extra in the result data. Code 1 loads the chosen shop
 * table by id from the table DAO and publishes it, or null, through the view model's shopTable
 * LiveData. Code 2 parses a JSON payment list and stores the summed value as the booking record's
 * deposit, together with the payments. It then shows the new deposit text through
 * DepositTextUpdater.
 */
package app.ui.listener;

import android.app.Activity;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.activity.BookTableRecordAddOrEditActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.BookTableRecordAddOrEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class BookTableResultCallback implements ActivityResultCallback {
    public final BookTableRecordAddOrEditActivity activity;

    public BookTableResultCallback(BookTableRecordAddOrEditActivity bookTableRecordAddOrEditActivity) {
        this.activity = bookTableRecordAddOrEditActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        BookTableRecordAddOrEditActivity bookTableRecordAddOrEditActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        // Cancelled results, and results with no data or an unknown
        // code, change nothing.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            Integer num = null;
            if (data != null) {
                // A missing "requestCode" extra reads as 0, which matches neither branch below.
                num = Integer.valueOf(data.getIntExtra("requestCode", 0));
            }
            // blank starts true, and only the payments branch clears it, when paymentsJson holds
            // non-whitespace text.
            boolean blank = true;
            // Code 1 always sets shopTable, so a blank or absent table id clears the selection to
            // null instead of keeping the previous table.
            if (num != null && num.intValue() == 1) {
                Intent data2 = activityResult.getData();
                String stringExtra = data2 == null ? null : data2.getStringExtra("selectedTableId");
                BookTableRecordAddOrEditViewModel viewModel = bookTableRecordAddOrEditActivity.getViewModel();
                ShopTableDto load = null;
                if (!(stringExtra == null || StringsKt.isBlank(stringExtra))) {
                    // detachAll runs on the same DAO just before load, so the lookup happens after
                    // the DAO has released what it held.
                    viewModel.shopTableRepository.shopTableDtoDao.detachAll();
                    load = (ShopTableDto) viewModel.shopTableRepository.shopTableDtoDao.load(stringExtra);
                }
                ((MutableLiveData) viewModel.shopTable).setValue(load);
            } else if (num != null) {
                if (num.intValue() == 2) {
                    Intent data2 = activityResult.getData();
                    String stringExtra2 = data2 == null ? null : data2.getStringExtra("paymentsJson");
                    if (!(stringExtra2 == null || StringsKt.isBlank(stringExtra2))) {
                        blank = false;
                    }
                    if (!blank) {
                        // PaymentListType carries the generic ArrayList<Payment> type, which a
                        // plain class literal loses to erasure.
                        ArrayList payments = ExtUtilKt.fromJson(stringExtra2, new PaymentListType());
                        BookTableRecordAddOrEditViewModel viewModel2 = bookTableRecordAddOrEditActivity.getViewModel();
                        Function0<Unit> onComplete = new DepositTextUpdater(bookTableRecordAddOrEditActivity);
                        // A null or empty parsed list leaves the deposit, its payments and the
                        // shown text as they were.
                        if (!(payments == null || payments.isEmpty())) {
                            // The deposit is the plain sum of each payment's value; payments of
                            // 20.0 and 15.5 give 35.5.
                            double d = 0.0d;
                            Iterator it = payments.iterator();
                            while (it.hasNext()) {
                                d += ((Payment) it.next()).getValue();
                            }
                            viewModel2.bookingRecord.setDeposit(d);
                            viewModel2.bookingRecord.setDepositPayments(payments);
                            // Runs only after both fields are set, so the text shows the new
                            // deposit.
                            onComplete.invoke();
                        }
                    }
                }
            }
        }
    }
}
