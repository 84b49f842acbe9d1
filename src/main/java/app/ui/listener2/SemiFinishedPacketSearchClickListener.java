/*
 * Routes a click on a semi-finished packet search item to the adapter's four-argument
 * onClickHandler, as (view, binding, unit, position). The unit and position are fixed when the
 * listener is created. The binding comes from the holder when the click happens.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDto;
import com.dramelio.recopos.mvvm.view.adapter.SemiFinishedPacketSearchItemAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class SemiFinishedPacketSearchClickListener implements View.OnClickListener {
    public final SemiFinishedPacketSearchItemAdapter adapter;
    public final ViewHolder holder;
    public final CommodityUnitDto unit;
    public final int position;

    public SemiFinishedPacketSearchClickListener(SemiFinishedPacketSearchItemAdapter adapter, ViewHolder holder, CommodityUnitDto unit, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.unit = unit;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Both captured references must be non-null; Kotlin's Intrinsics.checkNotNullParameter
        // throws a NullPointerException otherwise.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // A null handler means the click is ignored. The handler is read at click time, so a
        // handler attached later is still used.
        Function4 function4 = adapter.onClickHandler;
        if (function4 != null) {
            ViewDataBinding binding = holder.binding;
            Intrinsics.checkNotNullExpressionValue(binding, "holder.binding");
            Intrinsics.checkNotNullExpressionValue(unit, "item");
            // The position passed here is the bind-time value, not the holder's current adapter
            // position.
            function4.invoke(view, binding, unit, position);
        }
    }
}
