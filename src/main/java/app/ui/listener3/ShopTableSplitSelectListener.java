package app.ui.listener3;

import android.app.Activity;
import android.content.Intent;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableSelectSplitActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the picked table to the caller with RESULT_OK and the table uuid under the "id"
 * extra, then closes the picker.
 */
public final class ShopTableSplitSelectListener implements ViewHolder.Callback {
    public final ShopTableSelectSplitActivity activity;

    public ShopTableSplitSelectListener(ShopTableSelectSplitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object object) {
        ShopTableSelectSplitActivity activity = this.activity;
        ShopTableDto dto = (ShopTableDto)object;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.setResult(Activity.RESULT_OK, (new Intent()).putExtra("id", dto.getTableUuid()));
        activity.finish();
    }
}
