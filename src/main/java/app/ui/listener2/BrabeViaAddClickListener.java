/*
 * On click, appends a blank reason to the scene shown by a reason list, makes it the edit
 * adapter's selected reason, and tells the list that one row was inserted at the end.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.BrabeVia;
import com.dramelio.recopos.mvvm.view.adapter.BrabeViaEditAdapter;

import kotlin.Unit;

public final class BrabeViaAddClickListener implements View.OnClickListener {

    public final BrabeViaEditAdapter.ReasonListAdapter listener;

    public final BrabeViaEditAdapter adapter;

    public BrabeViaAddClickListener(BrabeViaEditAdapter.ReasonListAdapter reasonListAdapter, BrabeViaEditAdapter brabeViaEditAdapter) {
        this.listener = reasonListAdapter;
        this.adapter = brabeViaEditAdapter;
    }

    public final Unit addReason(BrabeViaEditAdapter.ReasonListAdapter reasonListAdapter, BrabeViaEditAdapter brabeViaEditAdapter) {
        BrabeViaEditAdapter.ReasonListAdapter reasonListAdapter2 = this.listener;
        BrabeViaEditAdapter brabeViaEditAdapter2 = this.adapter;
        // Text fields start empty and the sixth argument is 1. The last argument is 1080 when the
        // scene id is 4 and 0 for any other scene.
        BrabeVia.Reason reason = new BrabeVia.Reason("", "", "", "", "", 1, reasonListAdapter2.getScene().getId() == 4 ? 1080 : 0);
        reasonListAdapter2.getScene().getReasons().add(reason);
        brabeViaEditAdapter2.getSelectedReason().setValue(reason);
        // The index is taken after the add. With two existing reasons the new one lands at index
        // 2, and only that row is animated in.
        reasonListAdapter2.notifyItemInserted(reasonListAdapter2.getScene().getReasons().size() - 1);
        return Unit.INSTANCE;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Unit unit = addReason(null, null);
    }
}
