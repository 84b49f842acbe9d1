/*
 * Opens the booking record list, publishes the current time through BookTableLiveData and closes
 * the detail screen. It is a Kotlin no-argument function, so it can be passed wherever a () ->
 * Unit callback is expected.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.livedata.BookTableLiveData;
import com.dramelio.recopos.mvvm.view.activity.BookTableRecordDetailActivity;
import com.dramelio.recopos.mvvm.view.activity.BookTableRecordListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

//点击跳转列表
public final class OpenBookTableRecordListAction extends Lambda implements Function0 {

    public final BookTableRecordDetailActivity activity;

    public OpenBookTableRecordListAction(BookTableRecordDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        openRecordList();
        // Returns Unit because Function0 callers expect a value.
        return Unit.INSTANCE;
    }

    public final void openRecordList() {
        this.activity.startActivity(BookTableRecordListActivity.createIntent(this.activity, null));
        BookTableLiveData.INSTANCE.postBookTableId(System.currentTimeMillis());
        // Finishing after the start means Back from the list does not return to this detail
        // screen.
        this.activity.finish();
    }
}
