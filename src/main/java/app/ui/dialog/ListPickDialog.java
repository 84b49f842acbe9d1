/*
 * Shows a centred single-choice list with a title and a close image, and returns the picked string
 * through onConfirm. The dialog is 480dp by 510dp. The width is computed from the app context's
 * display metrics and the height through dpToPx. The list starts with selectedIndex selected. An
 * item click goes to ListPickItemSelectAction, which reports the item and dismisses this dialog.
 */
package app.ui.dialog;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;

import com.dramelio.recopos.databinding.DialogListClickToPickBinding;
import com.dramelio.recopos.mvvm.view.adapter.ListPickAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import java.util.List;

import app.core.BaseApplication;
import app.ui2.ViewDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListPickDialog {
    public final DialogListClickToPickBinding binding;
    public final ViewDialog dialog;

    public ListPickDialog(Activity activity, String title, List<String> data, int selectedIndex,
            Function1<? super String, Unit> onConfirm) {
        binding = DialogListClickToPickBinding.inflate(activity.getLayoutInflater());
        ViewDialog viewDialog = new ViewDialog(activity, binding.getRoot(), Gravity.CENTER);
        // Outside touches go to ListPickDismissCallback. setCancelable(false) and
        // cancelOnTouchOutside = false stop the dialog's default ways of closing.
        viewDialog.dialog.setOnTouchOutsideListener(new ListPickDismissCallback(this));
        viewDialog.dialog.setCancelable(false);
        viewDialog.cancelOnTouchOutside = false;
        viewDialog.setSize(
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 480.0F,
                        BaseApplication.appContext.getResources().getDisplayMetrics()),
                ExtUtilKt.dpToPx(510));
        viewDialog.applyConfig();
        dialog = viewDialog;

        // set title
        binding.titleText.setText(title);

        // list pick
        ListPickAdapter adapter = new ListPickAdapter(false, false);
        adapter.submitWithSelection(data, ExtUtilKt.toList(selectedIndex));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnClickHandler(new ListPickItemSelectAction(onConfirm, this));

        // close
        binding.closeImage.setOnClickListener(new DismissOnClickListener(this));

        // The dialog is shown only if it is not already showing.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
