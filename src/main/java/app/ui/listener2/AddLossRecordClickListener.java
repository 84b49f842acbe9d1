/*
 * Forwards a click on a loss-record row to the adapter's four-argument click handler. It passes
 * the clicked view, the row's binding, the material shown in that row and the row position.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.view.adapter.AddLossRecordAdapter;
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class AddLossRecordClickListener implements View.OnClickListener {
    public final void onClick(View view) {
        BaseListAdapter listAdapter = adapter;
        ViewHolder viewHolder = holder;
        MaterialDto materialDto = material;
        int pos = position;
        Intrinsics.checkNotNullParameter(listAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        // The handler is read from the adapter when the click happens; with no handler set, the
        // click is ignored.
        Function4 onClickHandler = listAdapter.onClickHandler;
        if (onClickHandler != null) {
            // The binding is taken from the holder at click time. The material and position are
            // the ones fixed when this listener was built, so they describe the row as it was
            // bound.
            onClickHandler.invoke(view, viewHolder.binding, materialDto, pos);
        }

    }

    public final AddLossRecordAdapter adapter;
    public final ViewHolder holder;
    public final MaterialDto material;
    /**
     * Captured at bind time; it is not refreshed if rows move before the click.
     */
    public final int position;


    public AddLossRecordClickListener(AddLossRecordAdapter addLossRecordAdapter,
                                      ViewHolder viewHolder,
                                      MaterialDto materialDto,
                                      int position){
        this.adapter=addLossRecordAdapter;
        this.holder=viewHolder;
        this.material=materialDto;
        this.position=position;
    }
}
