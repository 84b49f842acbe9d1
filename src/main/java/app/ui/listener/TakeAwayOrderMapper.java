/*
 * RxJava mapping function for the take-away detail screen that hands each emitted list to the
 * activity's converter and returns the ObservableSource it produces.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.view.activity.TakeAwayDynamicDetailActivity;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Turns a raw list into the activity's converter result. The cast to ObservableSource is unchecked.
 */
public final class TakeAwayOrderMapper implements Function {
    public final TakeAwayDynamicDetailActivity activity;

    public TakeAwayOrderMapper(TakeAwayDynamicDetailActivity takeAwayDynamicDetailActivity) {
        this.activity = takeAwayDynamicDetailActivity;
    }

    @Override
    public final Object apply(Object obj) {
        TakeAwayDynamicDetailActivity takeAwayDynamicDetailActivity = this.activity;
        // The input must be a List or this throws ClassCastException; the converter is read from
        // the activity at each call, so a replaced converter applies to the next item.
        List list = (List) obj;
        return (ObservableSource<List<ScanTakeAwayOrderDto>>) takeAwayDynamicDetailActivity.converter.invoke(list);
    }
}
