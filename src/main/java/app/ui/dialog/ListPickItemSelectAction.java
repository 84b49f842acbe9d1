/*
 * Kotlin Function4 used as the list adapter's click handler. It casts the four untyped arguments
 * and passes only the item string to onConfirm. It then closes the owner's dialog if it is still
 * showing. The root view, item binding and position are not used.
 */
package app.ui.dialog;

import android.view.View;

import com.dramelio.recopos.databinding.ItemLossRecordResponsibleBinding;

import app.ui2.ViewDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ListPickItemSelectAction extends Lambda implements Function4 {
    public final Function1<String, Unit> onConfirm;
    public final ListPickDialog owner;

    @Override
    public Object invoke(Object rootView, Object itemBinding, Object data, Object position) {
        invoke((View) rootView, (ItemLossRecordResponsibleBinding) itemBinding, (String) data,
                ((Number) position).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(View rootView, ItemLossRecordResponsibleBinding itemBinding, String data, int position) {
        // The callback runs before the dismissal. If the callback has already closed the dialog,
        // the isShowing check skips a second dismiss.
        onConfirm.invoke(data);
        ViewDialog dialog = owner.dialog;
        if (dialog != null && dialog.isShowing()) {
            owner.dialog.dismiss();
        }
    }

    @SuppressWarnings("unchecked")
    public ListPickItemSelectAction(Function1<? super String, Unit> onConfirm, ListPickDialog owner) {
        // Kotlin's Lambda base class takes the arity, and 4 matches Function4.
        super(4);
        this.onConfirm = (Function1<String, Unit>) onConfirm;
        this.owner = owner;
    }
}
