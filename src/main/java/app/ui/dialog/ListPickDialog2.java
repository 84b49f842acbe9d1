/*
 * Builds a centered list-picking dialog in its constructor and shows it at once. The constructor
 * inflates the layout, fills a ListPickAdapter with the entries and preselected indices, and wires
 * each visible button to a listener that gets this instance and the matching callback; the confirm
 * listener also gets the adapter. setCancelable(false) and a false cancelOnTouchOutside keep the
 * dialog from closing through cancel. The flag fields are fixed at construction. The second
 * constructor uses a bit mask to replace chosen arguments with defaults before it delegates to the
 * first.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Gravity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui2.ViewDialog;
import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogListPickBinding;
import com.dramelio.recopos.mvvm.view.adapter.ListPickAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListPickDialog2 {
    public final DialogListPickBinding binding;
    public final ViewDialog dialog;
    public final boolean showConfirmButton;
    public final boolean showCancelButton;
    public final boolean allowMultiple;
    public final boolean showCheckAll;
    public final boolean showHeader;

    /**
     * title, data and onConfirm must be non-null and throw otherwise; selected and onCancel are
     * not checked, and the masked constructor passes a null onCancel when bit 512 is set.
     */
    public ListPickDialog2(Activity activity, String title, List<String> data, List<Integer> selected, boolean allowMultiple, boolean showCheckAll, boolean showHeader, boolean showConfirmButton, boolean showCancelButton, Function0<Unit> onCancel, Function1<? super List<Integer>, Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        this.allowMultiple = allowMultiple;
        this.showCheckAll = showCheckAll;
        this.showHeader = showHeader;
        this.showConfirmButton = showConfirmButton;
        this.showCancelButton = showCancelButton;
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        DialogListPickBinding inflate = DialogListPickBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(activity.layoutInflater)");
        this.binding = inflate;
        ViewDialog viewDialog = new ViewDialog(activity, this.binding.getRoot(), Gravity.CENTER);
        // Touches outside the dialog go to a ListPickHideKeyboardCallback, which is given this
        // instance.
        ListPickHideKeyboardCallback touchOutsideCallback = new ListPickHideKeyboardCallback(this);
        viewDialog.dialog.setOnTouchOutsideListener(touchOutsideCallback);
        viewDialog.dialog.setCancelable(false);
        viewDialog.cancelOnTouchOutside = false;
        viewDialog.applyConfig();
        Intrinsics.checkNotNullExpressionValue(viewDialog, "CustomDialog(activity, b…lse)\n            .build()");
        this.dialog = viewDialog;
        this.binding.titleText.setText(title);
        // The adapter gets the selection mode and the check-all flag before any data, and the
        // preselected indices are submitted together with the entries.
        ListPickAdapter listPickAdapter = new ListPickAdapter(this.allowMultiple, this.showCheckAll);
        listPickAdapter.submitWithSelection(data, selected);
        this.binding.recyclerView.setAdapter(listPickAdapter);
        if (this.showConfirmButton) {
            this.binding.cancelButton.setVisibility(View.VISIBLE);
            this.binding.cancelButton.setOnClickListener(new ActionCancelClickListener(onCancel, this));
        } else {
            this.binding.cancelButton.setVisibility(View.GONE);
        }
        if (this.showCancelButton) {
            this.binding.confirmButton.setVisibility(View.VISIBLE);
            // The confirm listener gets the same adapter instance the list shows, along with this
            // dialog and onConfirm.
            this.binding.confirmButton.setOnClickListener(new PickConfirmClickListener(this, listPickAdapter, onConfirm));
        } else {
            this.binding.confirmButton.setVisibility(View.GONE);
        }
        // show only runs when the dialog is not already showing, so it opens during construction
        // and callers need not call show themselves.
        if (!this.dialog.isShowing()) {
            this.dialog.show();
        }
    }

    /**
     * Each set bit in mask replaces the passed flag with a default. 16, 32 and 64 force
     * allowMultiple, showCheckAll and showHeader off. 128 and 256 force the two button flags on.
     * Example: mask 144 (16|128) gives single choice and showConfirmButton true. 512 passes
     * onCancel as null.
     */
    public ListPickDialog2(Activity activity, String title, List data, List selected, boolean allowMultiple, boolean showCheckAll, boolean showHeader, boolean showConfirmButton, boolean showCancelButton, Function0 onCancel, Function1 onConfirm, int mask) {
        // Bits below 16 have no effect, so mask 8 passes every argument through unchanged, and
        // mask 0 matches a direct call to the other constructor.
        this(activity, title, data, selected, (mask & 16) != 0 ? false : allowMultiple, (mask & 32) != 0 ? false : showCheckAll, (mask & 64) != 0 ? false : showHeader, (mask & 128) != 0 ? true : showConfirmButton, (mask & 256) != 0 ? true : showCancelButton, (mask & 512) != 0 ? null : onCancel, onConfirm);
    }
}
