/*
 * Watches the inventory progress value and keeps the dialog's message text up to date. When the
 * observed value is exactly "100", the dialog is closed and RawInventoryActivity is launched
 * through the activity's permissionLauncher. The launch carries the selected department's id and
 * the view model's productCounts map. The activity, its view model and the dialog are shared with
 * the activity that registers this observer, and the observer stops listening once it has
 * launched.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import app.business.AppHelper;
import android.content.Intent;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.databinding.DialogInevntoryProgressBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.view.activity.RawInventoryActivity;
import com.dramelio.recopos.mvvm.view.activity.SettingWaitRawInventoryActivity;

import app.response.util.FormatUtils;
import app.ui2.ViewDialog;

import java.util.Arrays;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.aspectj.lang.JoinPoint;
import org.jetbrains.anko.internals.AnkoInternals;

//盘点进度观察：更新进度文字，进度到100时关闭对话框并跳转原料盘点
public final class InventoryProgressObserver implements Observer {

    public final DialogInevntoryProgressBinding binding;

    public final SettingWaitRawInventoryActivity activity;

    public final ViewDialog dialog;

    public InventoryProgressObserver(DialogInevntoryProgressBinding binding, SettingWaitRawInventoryActivity activity, ViewDialog dialog) {
        this.binding = binding;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        DialogInevntoryProgressBinding binding = this.binding;
        SettingWaitRawInventoryActivity activity = this.activity;
        ViewDialog dialog = this.dialog;
        // The cast assumes that the LiveData this is registered on holds a String; any other type
        // throws a ClassCastException.
        final String str = (String) obj;
        // Kotlin's null checks fail fast if the captured binding or activity is null, before any
        // view is touched.
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TextView textView = binding.messageText;
        String stringById = AppHelper.getStringById(R.string.inventory_progress);
        // The text uses the view model's current optionValue (inventory progress), not obj; a value of "42"
        // is shown as "42%" through the format string.
        textView.setText(String.format(stringById, Arrays.copyOf(new Object[]{new StringBuilder().append(activity.getViewModel().optionValue.getValue()).append('%').toString()}, 1)));
        // Only the exact string "100" ends the wait; values such as "100.0" or "99" leave the
        // dialog open.
        if (Intrinsics.areEqual(str, "100")) {
            dialog.dismiss();
            final ActivityResultLauncher<Intent> launcher = activity.permissionLauncher;
            final DepartmentDto value = activity.getViewModel().selectedDepartment.getValue();
            // With no department selected, deptId is sent as null rather than being left out of
            // the intent.
            final String id = value != null ? value.getId() : null;
            final Map map = activity.getViewModel().productCounts;
            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter(map, "waitRawInventoryMaterialsCount");
            launcher.launch(AnkoInternals.createIntent(activity, RawInventoryActivity.class, new Pair[]{new Pair<>("deptId", id), new Pair<>("waitRawInventoryMaterialsCount", map)}));
            // The observers are removed before the reset to "0", so the reset does not reach this
            // observer, and a later wait starts from zero.
            activity.getViewModel().optionValue.removeObservers(activity);
            activity.getViewModel().optionValue.setValue("0");
        }
    }

}
