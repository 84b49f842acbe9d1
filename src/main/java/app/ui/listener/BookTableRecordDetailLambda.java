/*
 * Wraps a booking-detail screen in a no-argument Kotlin function that runs the screen's static
 * cancel-booking routine for that screen and returns Unit.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.BookTableRecordDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookTableRecordDetailLambda extends Lambda implements Function0 {
    public final BookTableRecordDetailActivity activity;


    @Override
    public Object invoke() {
        // The invoke method delegates to invokeCancel, so the cancel step can also be called
        // directly without the Unit result.
        invokeCancel();
        return Unit.INSTANCE;
    }

    public final void invokeCancel() {
        BookTableRecordDetailActivity.cancelBooking(activity);
    }

    public BookTableRecordDetailLambda(BookTableRecordDetailActivity activity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = activity;
    }

}
