/*
 * Builds and immediately shows a centred, non-cancelable confirmation dialog from an inflated
 * DialogConfirmBinding wrapped in a ViewDialog. The main constructor fills or hides the message,
 * the title and the two buttons from its arguments, then gives each button a listener built from
 * its callback and this instance. The second constructor fills omitted arguments with defaults
 * chosen by a bitmask and delegates to the first.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogConfirmBinding;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.business.AppHelper;
import app.ui2.ViewDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialog {
    public final DialogConfirmBinding binding;
    public final ViewDialog dialog;

    public ConfirmDialog(Activity activity, String message, CharSequence title, boolean showConfirm, boolean showCancel, String leftText, String rightText, Function0<Unit> leftCallback, Function0<Unit> rightCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(leftText, "leftText");
        Intrinsics.checkNotNullParameter(rightText, "rightText");
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        int i = DialogConfirmBinding.bindingId;
        DialogConfirmBinding bind = DialogConfirmBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(activity.layoutInflater)");
        this.binding = bind;
        ViewDialog viewDialog = new ViewDialog(activity, bind.getRoot(), Gravity.CENTER);
        viewDialog.dialog.setOnTouchOutsideListener(new HideKeyboardListener(this));
        // Cancelling by the back key and by an outside touch are both turned off here; the
        // outside-touch listener registered just above stays in place.
        viewDialog.dialog.setCancelable(false);
        viewDialog.cancelOnTouchOutside = false;
        // Width is 480 dp converted to pixels; height wraps the content.
        viewDialog.setSize(ExtUtilKt.dpToPx(480), ViewGroup.LayoutParams.WRAP_CONTENT);
        viewDialog.applyConfig();
        Intrinsics.checkNotNullExpressionValue(viewDialog, "CustomDialog(activity, b…CONTENT)\n        .build()");
        this.dialog = viewDialog;
        boolean messageEmpty = true;
        // A null or zero-length message counts as empty and hides messageText; the title below
        // follows the same rule for titleText.
        if (message != null && message.length() != 0) {
            messageEmpty = false;
        }
        if (messageEmpty) {
            bind.messageText.setVisibility(View.GONE);
        } else {
            bind.messageText.setText(message);
        }
        if (title == null || title.length() == 0) {
            bind.titleText.setVisibility(View.GONE);
        } else {
            bind.titleText.setText(title);
        }
        // A shown button takes its label from leftText or rightText; a hidden button still gets
        // its click listener below but stays GONE.
        if (showConfirm) {
            bind.confirmButton.setText(leftText);
        } else {
            bind.confirmButton.setVisibility(View.GONE);
        }
        if (showCancel) {
            bind.cancelButton.setText(rightText);
        } else {
            bind.cancelButton.setVisibility(View.GONE);
        }
        // The confirm button is bound to leftCallback and the cancel button to rightCallback;
        // either callback may be null when the defaulting constructor leaves it out.
        bind.confirmButton.setOnClickListener(new DialogCancelClickListener(leftCallback, this));
        bind.cancelButton.setOnClickListener(new ConfirmDismissListener(rightCallback, this));
        if (viewDialog == null || viewDialog.isShowing()) {
            return;
        }
        viewDialog.show();
    }

    /**
     * Each set bit in i replaces one argument: 2 message, 4 title, 8 showConfirm, 16 showCancel,
     * 32 leftText, 64 rightText, 128 leftCallback, 256 rightCallback, with null, true, or the
     * confirm/cancel string resources. Bit 1 is not checked, so the activity always passes
     * through. Example: i = 6 (2|4) nulls message and title and keeps every other argument as
     * given.
     */
    public ConfirmDialog(Activity activity, String message, CharSequence title, boolean showConfirm, boolean showCancel, String leftText, String rightText, Function0 function0, Function0 function02, int i) {
        this(activity, (i & 2) != 0 ? null : message, (i & 4) != 0 ? null : title, (i & 8) != 0 ? true : showConfirm, (i & 16) != 0 ? true : showCancel, (i & 32) != 0 ? AppHelper.getStringById(R.string.confirm) : leftText, (i & 64) != 0 ? AppHelper.getStringById(R.string.cancel) : rightText, (i & 128) != 0 ? null : function0, (i & 256) != 0 ? null : function02);
    }
}
