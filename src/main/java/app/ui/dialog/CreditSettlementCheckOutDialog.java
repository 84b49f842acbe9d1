/*
 * Builds and immediately shows the credit settlement checkout dialog: a centred, fixed 758 by 450
 * dp ViewDialog that neither the back key nor an outside touch can cancel. Outside touches go to
 * SettlementDismissCallback. The confirm button is the only control wired here; it dismisses the
 * dialog and runs onClose through CheckOutConfirmClickListener with a 500 ms debounce.
 */
package app.ui.dialog;

import android.widget.Button;
import android.view.Gravity;

import androidx.activity.ComponentActivity;

import app.ui2.ViewDialog;
import com.dramelio.recopos.databinding.DialogCreditSettlementCheckOutBinding;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CreditSettlementCheckOutDialog {

    /**
     * Read by CheckOutConfirmClickListener when it dismisses, so it is assigned before that
     * listener is attached.
     */
    public final ViewDialog dialog;
    public final DialogCreditSettlementCheckOutBinding binding;
    public final ComponentActivity activity;

    /**
     * 创建 CreditSettlementCheckOutDialog 的实例。
     *
     * @param activity 用于创建对话框的 ComponentActivity 对象
     * @param onClose 点击“完成”按钮时需要执行的操作
     */
    public CreditSettlementCheckOutDialog(ComponentActivity activity , Function0<Unit> onClose) {
        this.activity = activity;
        binding = DialogCreditSettlementCheckOutBinding.inflate(activity.getLayoutInflater());

        // 创建自定义的对话框
        dialog = new ViewDialog(activity, binding.getRoot(), Gravity.CENTER);

        // 设置对话框的触摸外部监听器
        SettlementDismissCallback touchOutsideListener = new SettlementDismissCallback(this);
        dialog.dialog.setOnTouchOutsideListener(touchOutsideListener);

        // 设置对话框不可取消
        dialog.dialog.setCancelable(false);

        // 设置对话框在点击对话框外侧时不关闭
        dialog.cancelOnTouchOutside = false;

        // 设置对话框宽高
        dialog.setSize(ExtUtilKt.dpToPx(758), ExtUtilKt.dpToPx(450));

        // 应用对话框设置
        dialog.applyConfig();

        // 设置“完成”按钮的点击事件，500 毫秒内的重复点击不处理
        Button confirmButton = binding.checkOutButton;
        // Throws if the binding holds no checkout button; the string only labels the exception.
        Intrinsics.checkNotNullExpressionValue(confirmButton, "binding.bConfirm");
        // A new holder per dialog starts at 0, so the first click is accepted and no debounce
        // state is shared between dialog instances.
        Ref.LongRef lastClickTime = new Ref.LongRef();
        confirmButton.setOnClickListener(new CheckOutConfirmClickListener(lastClickTime, 500L, this, onClose));

        // The constructor shows the dialog itself, so callers only need to create it.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
