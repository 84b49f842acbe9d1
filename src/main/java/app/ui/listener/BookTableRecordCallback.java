/*
 * Kotlin two-argument callback that receives a success flag and a message. On success it hides the
 * keyboard and launches the booking record list with the view model's current query condition;
 * otherwise it toasts the message.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.BookTableActivity;
import com.dramelio.recopos.mvvm.view.activity.BookTableRecordListActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.check.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class BookTableRecordCallback extends Lambda implements Function2 {
    public final View view;
    public final BookTableActivity activity;

    public BookTableRecordCallback(View view, BookTableActivity activity) {
        super(2);
        this.view = view;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object booleanValue, Object msg) {
        // Bridges the untyped Function2 call to the typed overload. A non-Boolean or non-String
        // argument throws ClassCastException, and a null flag throws NullPointerException on
        // unboxing.
        invoke(((Boolean) booleanValue).booleanValue(), (String) msg);
        return Unit.INSTANCE;
    }

    public final void invoke(boolean booleanValue, String msg) {
        // msg must be non-null even on success, where it is not shown.
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (booleanValue) {
            AppUtils.hideKeyboard(view);
            BookTableActivity instance = activity;
            // The query condition is converted at click time, so the list opens with the
            // conditions as they stand now.
            instance.launcher.launch(BookTableRecordListActivity.createIntent(instance, instance.getViewModel().queryCondition.convertConditionBean()));
        } else {
            ExtUtilKt.showToast(msg);
        }
    }
}
