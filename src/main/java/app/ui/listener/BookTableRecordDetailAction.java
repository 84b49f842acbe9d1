/*
 * A no-argument Kotlin function object that opens the refund-deposit screen for the book-table
 * record shown in the detail activity it holds. invoke calls openRefundDeposit and returns Unit,
 * so the object fits anywhere a Kotlin () -> Unit is expected.
 */
package app.ui.listener;

import android.content.Intent;

import com.dramelio.recopos.mvvm.view.activity.BookTableRecordDetailActivity;
import com.dramelio.recopos.mvvm.view.activity.BookTableRefundDepositActivity;

import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookTableRecordDetailAction extends Lambda implements Function0 {

    public final BookTableRecordDetailActivity activity;

    public BookTableRecordDetailAction(BookTableRecordDetailActivity activity) {
        // The arity 0 passed to Lambda matches the Function0 interface.
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        openRefundDeposit();
        return Unit.INSTANCE;
    }

    public final void openRefundDeposit() {
        BookTableRecordDetailActivity activity = this.activity;
        int defaultFlag = BookTableRecordDetailActivity.DEFAULT_FLAG;
        // The id is read from the activity's view model when the action runs, so it is the id of
        // the record loaded at that moment. A null id fails the check below with an exception, and
        // no screen is started.
        String recordId = activity.getViewModel().getRecord().getId();
        Intrinsics.checkNotNullExpressionValue(recordId, "viewModel.record.id");
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        Pair[] pairs = {new Pair("recordId", recordId)};
        // The single pair becomes an Intent extra keyed "recordId" on an intent that targets
        // BookTableRefundDepositActivity.
        Intent intent = AnkoInternals.createIntent(activity, BookTableRefundDepositActivity.class, pairs);
        activity.startActivity(intent);
    }
}
