/*
 * Commits an edited reason when its save control is tapped. Blank reason text removes the row from
 * the scene's reason list; text that appears more than once in the list also removes the row and
 * fires the adapter's add-reason callback; otherwise the list is left as it is. After any of these
 * paths it clears the adapter's selected reason, hides the soft keyboard and reports the scene to
 * the scene-select callback, closing the editing state opened by the focus listener.
 */
package app.ui.listener2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.databinding.ItemBrabeViaEditTextBinding;
import com.dramelio.recopos.mvvm.model.bean.BrabeVia;
import com.dramelio.recopos.mvvm.view.adapter.BrabeViaEditAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.jetbrains.anko.ServicesKt;

public final class BrabeViaSaveClickListener implements View.OnClickListener {
    public final BrabeVia.Reason reason;
    public final BrabeViaEditAdapter.ReasonListAdapter editHolder;
    public final ViewHolder viewHolder;
    public final BrabeViaEditAdapter editAdapter;
    public final ItemBrabeViaEditTextBinding binding;

    public BrabeViaSaveClickListener(BrabeVia.Reason reason, BrabeViaEditAdapter.ReasonListAdapter editHolder, ViewHolder viewHolder, BrabeViaEditAdapter editAdapter, ItemBrabeViaEditTextBinding binding) {
        this.reason = reason;
        this.editHolder = editHolder;
        this.viewHolder = viewHolder;
        this.editAdapter = editAdapter;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        BrabeVia.Reason item = this.reason;
        BrabeViaEditAdapter.ReasonListAdapter reasonListAdapter = this.editHolder;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        BrabeViaEditAdapter editAdapter = this.editAdapter;
        ItemBrabeViaEditTextBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(reasonListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
        Intrinsics.checkNotNullParameter(editAdapter, "this$1");
        // Null and empty text both count as blank, and the row is removed at the holder's current
        // adapter position.
        if (item.getBrabeVia() == null || item.getBrabeVia().length() == 0) {
            reasonListAdapter.getScene().getReasons().remove(viewHolder.getAdapterPosition());
            reasonListAdapter.notifyItemRemoved(viewHolder.getAdapterPosition());
        } else {
            // The scan runs over a copy of the reasons, leaving the scene's own list untouched
            // until a removal is decided.
            List currentList = CollectionsKt.toMutableList(reasonListAdapter.getScene().getReasons());
            ArrayList<BrabeVia.Reason> sameReasons = new ArrayList<>();
            for (Object element : (ArrayList) currentList) {
                BrabeVia.Reason it = (BrabeVia.Reason) element;
                // Null-aware equality, so two reasons with null text also count as the same.
                if (Intrinsics.areEqual(it.getBrabeVia(), item.getBrabeVia())) {
                    sameReasons.add(it);
                }
            }
            // When the saved reason is in the list it matches itself, so only a count above one
            // means another reason shares its text; reasons "A", "B", "A" give a count of two for
            // "A".
            boolean duplicated = false;
            if (!sameReasons.isEmpty() && sameReasons.size() > 1) {
                duplicated = true;
            }
            if (duplicated) {
                reasonListAdapter.getScene().getReasons().remove(viewHolder.getAdapterPosition());
                reasonListAdapter.notifyItemRemoved(viewHolder.getAdapterPosition());
                // The add-reason callback is optional and runs only after a duplicate row has been
                // dropped.
                Function0<Unit> function0 = editAdapter.getAddReasonListener();
                if (function0 != null) {
                    function0.invoke();
                }
            }
        }
        // The selection is cleared after every save, whether or not a row was removed.
        editAdapter.getSelectedReason().setValue(null);
        Context context = v.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "v.context");
        // Hides the keyboard for the text field's window; flag 0 adds no extra conditions.
        ServicesKt.getInputMethodManager(context).hideSoftInputFromWindow(binding.inputText.getWindowToken(), 0);
        Function1 function1 = editAdapter.getSceneSelectListener();
        if (function1 != null) {
            // The scene passed on already reflects any removal made above.
            function1.invoke(reasonListAdapter.getScene());
        }
    }
}
