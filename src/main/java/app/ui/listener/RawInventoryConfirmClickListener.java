/*
 * Confirms a count typed into a dialog for one raw material row. It closes the dialog and, when
 * text was entered, parses that text into the row's margin count and refreshes the prepare list.
 * The text is held in a shared ObjectRef, so the value read is whatever the input held at the
 * moment of the click.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.RawInventoryActivity;
import com.dramelio.recopos.mvvm.view.adapter.RawInventoryPrepareAdapter;

import app.ui2.ViewDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class RawInventoryConfirmClickListener implements View.OnClickListener
{
    public final ViewDialog dialog;
    public final ObjectRef value;
    public final RawInventoryPrepareAdapter.MaterialRawInventroyPrepare data;
    public final RawInventoryActivity activity;

    public RawInventoryConfirmClickListener(ViewDialog dialog, ObjectRef value, RawInventoryPrepareAdapter.MaterialRawInventroyPrepare data, RawInventoryActivity activity)
    {
        this.dialog = dialog;
        this.value = value;
        this.data = data;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        ViewDialog viewDialog = this.dialog;
        ObjectRef objectRef = this.value;
        RawInventoryPrepareAdapter.MaterialRawInventroyPrepare data = this.data;
        RawInventoryActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(objectRef, "$value");
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The dialog closes first, even when nothing was entered.
        viewDialog.dismiss();
        // Empty text leaves the row unchanged. Text that is not a number makes parseDouble throw:
        // "12.5" stores 12.5, but "abc" fails.
        if (((CharSequence) objectRef.element).length() > 0)
        {
            data.setMarginCount(Double.parseDouble((String) objectRef.element));
            // notifyDataSetChanged rebinds every row, not only the edited one.
            activity.getViewModel().prepareAdapter.notifyDataSetChanged();
        }
    }
}
