/*
 * Deletes one reason row from a scene's reason list in BrabeViaEditAdapter. It clears the selected
 * reason, removes the row and its data, hides the keyboard, and then reports the changed scene to
 * the adapter's scene select listener. The action is a Kotlin function with no arguments, run
 * through invoke().
 */
package app.ui.listener2;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dramelio.recopos.databinding.ItemBrabeViaEditTextBinding;
import com.dramelio.recopos.mvvm.model.bean.BrabeVia;
import com.dramelio.recopos.mvvm.view.adapter.BrabeViaEditAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.Unit;
import org.jetbrains.anko.ServicesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearReasonAction extends Lambda<Unit> implements Function0<Unit> {
    public final BrabeViaEditAdapter adapter;
    public final ItemBrabeViaEditTextBinding binding;
    public final BrabeViaEditAdapter.ReasonListAdapter listAdapter;
    public final ViewHolder<ItemBrabeViaEditTextBinding> viewHolder;
    public final View view;

    public ClearReasonAction(BrabeViaEditAdapter brabeViaEditAdapter, BrabeViaEditAdapter.ReasonListAdapter reasonListAdapter, ViewHolder<ItemBrabeViaEditTextBinding> viewHolder, View view, ItemBrabeViaEditTextBinding itemBrabeViaEditTextBinding) {
        super(0);
        this.adapter = brabeViaEditAdapter;
        this.listAdapter = reasonListAdapter;
        this.viewHolder = viewHolder;
        this.view = view;
        this.binding = itemBrabeViaEditTextBinding;
    }

    public final Unit invoke() {
        this.adapter.getSelectedReason().setValue(null);
        // The data is removed before notifyItemRemoved, and the adapter has not been told yet, so
        // getAdapterPosition returns the same index for both calls; for example, row 2 is removed
        // from the list and then reported as removed at 2.
        this.listAdapter.getScene().getReasons().remove(this.viewHolder.getAdapterPosition());
        this.listAdapter.notifyItemRemoved(this.viewHolder.getAdapterPosition());
        Context context = this.view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        InputMethodManager inputMethodManager = ServicesKt.getInputMethodManager(context);
        // The keyboard is hidden using the edit text's window token, so it is the window holding
        // this row's input that loses it.
        inputMethodManager.hideSoftInputFromWindow(this.binding.editText.getWindowToken(), 0);
        Function1<? super BrabeVia.Scene, Unit> function1 = this.adapter.getSceneSelectListener();
        // Returns Unit when a scene listener is set and null when none is.
        if (function1 != null) {
            function1.invoke(this.listAdapter.getScene());
            return Unit.INSTANCE;
        }
        return null;
    }
}
