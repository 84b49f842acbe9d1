/*
 * Shows a dialog for changing a shop table's number of people, prefilled with the table's current
 * count and edited through an on-screen numeric keypad. The constructor builds a 480 dp wide,
 * non-cancelable window, sets the keypad keys, and wires the confirm and cancel buttons. The
 * confirm listener reads etCount back, rejects counts below 1, passes the integer to onConfirm and
 * closes the dialog. Outside touches go to DialogCallback rather than closing the window.
 */
package app.ui.dialog;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.Button;
import android.view.Gravity;
import android.view.ViewGroup;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogModifyShopTableNumberOfPeopleBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.response.util.FormatUtils;
import app.ui2.ViewDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

public final class ModifyTableNumberDialog {
    public final DialogModifyShopTableNumberOfPeopleBinding binding;
    public final ViewDialog dialog;
    public final ShopTableDto shopTable;

    public ModifyTableNumberDialog(Activity activity, ShopTableDto shopTable, Function1<? super Integer, Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(shopTable, "shopTable");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        this.shopTable = shopTable;
        DialogModifyShopTableNumberOfPeopleBinding inflate = DialogModifyShopTableNumberOfPeopleBinding.inflate(activity.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(activity.layoutInflater)");
        this.binding = inflate;
        ViewDialog viewDialog = new ViewDialog(activity, this.binding.getRoot(), Gravity.CENTER);
        DialogCallback callback = new DialogCallback(this);
        viewDialog.dialog.setOnTouchOutsideListener(callback);
        // Back presses do not close the dialog, and the next line stops outside touches from
        // closing it too.
        viewDialog.dialog.setCancelable(false);
        viewDialog.cancelOnTouchOutside = false;
        viewDialog.setSize(ExtUtilKt.dpToPx(480), ViewGroup.LayoutParams.MATCH_PARENT);
        viewDialog.applyConfig();
        Intrinsics.checkNotNullExpressionValue(viewDialog, "CustomDialog(activity, b…_PARENT)\n        .build()");
        this.dialog = viewDialog;
        // The count box starts with the table's current number, e.g. 4 for a table set to four
        // people.
        this.binding.etCount.setText(String.valueOf(shopTable.getNumberOfPeople()));

        SpannableStringBuilder string = new SpannableStringBuilder("backspace");
        String string1 = "backspace";
        // The span covers all 9 characters of "backspace", so the key shows the delete icon in
        // place of the word.
        string.setSpan(new ImageSpan(activity, R.drawable.delete_icon), 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // There are twelve keys: 1 to 9, then Del, 0 and the icon key.
        this.binding.keypadView.setKeys(new CharSequence[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "Del", "0", string});
        // The listener gets the plain "backspace" text, the same characters the icon key carries.
        this.binding.keypadView.setOnClickListener(new NumericKeypadInputListener(this, string1));
        
        Button button1 = this.binding.confirmButton;
        // The returned LongRef holds the last click time that the confirm listener compares
        // against its 500 ms interval.
        LongRef lastConfirmClick1 = FormatUtils.createButtonListener(button1, "binding.btnConfirm");
        long confirmDebounceMillis1 = 500;
        ModifyTableNumberConfirmListener debounced1 = new ModifyTableNumberConfirmListener(lastConfirmClick1, confirmDebounceMillis1, this, onConfirm);
        button1.setOnClickListener(debounced1);

        Button button2 = this.binding.cancelButton;
        button2.setOnClickListener(new ModifyTableNumberDismissClickListener(this));
        
        if (!this.dialog.isShowing()) {
            this.dialog.show();
        }
    }
}
