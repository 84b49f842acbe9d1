/*
 * Kotlin no-argument action that deletes one reason row from the scene list of the reason adapter
 * and tells the RecyclerView which row went away.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemBrabeViaEditTextBinding;
import com.dramelio.recopos.mvvm.view.adapter.BrabeViaEditAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Confirmed delete of one quick reason: the row at the holder's current position leaves its scene
 * and the list is told of the removal.
 */
public final class EditRequestAction extends Lambda<Unit> implements Function0<Unit> {
    public final BrabeViaEditAdapter adapter;
    public final BrabeViaEditAdapter.ReasonListAdapter reasonListAdapter;
    public final ViewHolder viewHolder;
    public final View view;
    public final ItemBrabeViaEditTextBinding binding;

    public EditRequestAction(BrabeViaEditAdapter adapter, BrabeViaEditAdapter.ReasonListAdapter reasonListAdapter, ViewHolder viewHolder, View view, ItemBrabeViaEditTextBinding binding) {
        super(0);
        this.adapter = adapter;
        this.reasonListAdapter = reasonListAdapter;
        this.viewHolder = viewHolder;
        this.view = view;
        this.binding = binding;
    }

    @Override
    public Unit invoke() {
        // The position is read when the action runs rather than at bind time, so it stays correct
        // after earlier rows were removed; a holder that is no longer bound gives -1
        // (NO_POSITION), and remove(-1) throws.
        int position = viewHolder.getAdapterPosition();
        reasonListAdapter.getScene().getReasons().remove(position);
        // The data is removed first, so the adapter's count already matches when the removal is
        // announced.
        reasonListAdapter.notifyItemRemoved(position);
        return Unit.INSTANCE;
    }
}
