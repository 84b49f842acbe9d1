/*
 * Observer of the take-away aggregation list that switches between the list and a placeholder
 * text. A non-empty list shows the list, hides the text and submits the items to the view model's
 * aggregation adapter. Any other value hides the list and shows the text.
 */
package app.ui.listener3;

import android.os.Handler;

import android.view.View;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.adapter.SettingTakeAwayAggregationAdapter;
import com.dramelio.recopos.mvvm.view.fragment.SettingTakeAwayAggregationFragment;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.check.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TakeAwayAggregationListObserver implements Observer {
    public final SettingTakeAwayAggregationFragment fragment;

    public TakeAwayAggregationListObserver(SettingTakeAwayAggregationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SettingTakeAwayAggregationFragment fragment = this.fragment;
        List list = (List) obj;
        // Fails fast when the fragment field is null, before any binding is touched.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Handler mainHandler = ExtUtilKt.mainHandler;
        // Both visibilities are set in each branch, so exactly one of list and text is shown.
        if (AppUtils.isNotEmpty(list)) {
            fragment.binding.takeawayList.setVisibility(View.VISIBLE);
            fragment.binding.takeawayValueText.setVisibility(View.GONE);
            SettingTakeAwayAggregationAdapter adapter = fragment.getViewModel().aggregationAdapter;
            Intrinsics.checkNotNullExpressionValue(list, "list");
            // The adapter is fed only in this branch, so an empty result keeps the last submitted
            // items behind the hidden list.
            ExtUtilKt.submitListWithCallback(adapter, list);
        } else {
            fragment.binding.takeawayList.setVisibility(View.GONE);
            fragment.binding.takeawayValueText.setVisibility(View.VISIBLE);
        }
    }
}
