/*
 * RxJava mapping step that casts each emitted value to List and applies the adapter's finishOrders
 * function to it. Whatever that function returns becomes the stream's next value.
 */
package app.ui.listener2;

import com.dramelio.recopos.mvvm.view.adapter.TakeAwayDynamicAdapter;

import java.util.List;

import io.reactivex.functions.Function;

public final class TakeAwayFinishOrdersMapper implements Function {
    public final TakeAwayDynamicAdapter adapter;

    public TakeAwayFinishOrdersMapper(TakeAwayDynamicAdapter takeAwayDynamicAdapter) {
        this.adapter = takeAwayDynamicAdapter;
    }

    @Override
    public final Object apply(Object value) {
        TakeAwayDynamicAdapter takeAwayDynamicAdapter = this.adapter;
        List list = (List) value;
        return takeAwayDynamicAdapter.getFinishOrders().invoke(list);
    }
}
