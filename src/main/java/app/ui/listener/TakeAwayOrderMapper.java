package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.view.activity.TakeAwayDynamicDetailActivity;

import f.b.j_2;
import f.b.q.d_2;

import java.util.List;

/**
 * Turns a raw list into the activity's converter result. The cast to j_2 is unchecked.
 */
public final class TakeAwayOrderMapper implements d_2 {
    public final TakeAwayDynamicDetailActivity activity;

    public TakeAwayOrderMapper(TakeAwayDynamicDetailActivity takeAwayDynamicDetailActivity) {
        this.activity = takeAwayDynamicDetailActivity;
    }

    @Override
    public final Object apply(Object obj) {
        TakeAwayDynamicDetailActivity takeAwayDynamicDetailActivity = this.activity;
        List list = (List) obj;
        return (j_2<List<ScanTakeAwayOrderDto>>) takeAwayDynamicDetailActivity.converter.invoke(list);
    }
}
