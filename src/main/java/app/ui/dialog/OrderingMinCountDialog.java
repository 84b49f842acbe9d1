/*
 * Builds and shows a centred product list dialog, 580 dp wide and full height, that neither the
 * back key nor an outside touch can cancel. The products fill a RecyclerView through
 * OrderingMinCountAdapter. The close icon and first button go to dismiss-type listeners, and the
 * second button goes to OrderingMinCountConfirmClickListener with onConfirm. The public fields
 * give those listeners the dialog, binding, products and activity.
 */
package app.ui.dialog;

import android.view.Gravity;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui2.ViewDialog;
import com.dramelio.recopos.databinding.DialogOrderingMinCountBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.view.adapter.OrderingMinCountAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderingMinCountDialog {
    public final ViewDialog dialog;
    public final DialogOrderingMinCountBinding binding;
    public final List<ProductDto> products;
    public final ComponentActivity activity;

    public OrderingMinCountDialog(ComponentActivity activity, List<? extends ProductDto> products, Function0<Unit> onConfirm) {
        this.activity = activity;
        // A plain unchecked cast, so the field refers to the caller's list itself.
        this.products = (List<ProductDto>) products;
        binding = DialogOrderingMinCountBinding.inflate(activity.getLayoutInflater());
        // 创建对话框并设置样式
        dialog = new ViewDialog(activity, binding.getRoot(), Gravity.CENTER);
        UnitDismissCallback touchOutsideListener = new UnitDismissCallback(this);
        dialog.dialog.setOnTouchOutsideListener(touchOutsideListener);
        dialog.dialog.setCancelable(false);
        dialog.cancelOnTouchOutside = false;
        // 设置对话框尺寸
        dialog.setSize(ExtUtilKt.dpToPx(580), ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.applyConfig();

        // 设置点击关闭按钮时关闭对话框的操作逻辑
        binding.imageView.setOnClickListener(new OrderingMinCountDismissClickListener(this));

        // 创建并初始化 RecyclerView 的布局管理器和适配器
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        final BaseRecyclerViewAdapter adapter = new OrderingMinCountAdapter(activity);
        binding.recyclerView.setAdapter(adapter);
        // A null item animator turns off change animations, so updated rows redraw in place.
        binding.recyclerView.setItemAnimator(null);
        // Items are given after the layout manager and adapter are attached, so the first layout
        // uses them.
        adapter.setItems(products);

        // 设置取消按钮和确定按钮的点击事件监听器
        binding.firstButton.setOnClickListener(new HideClickListener(this));
        binding.secondButton.setOnClickListener(new OrderingMinCountConfirmClickListener(this, onConfirm));

        // 如果对话框未显示则显示对话框
        if (!dialog.isShowing()) {
            // The dialog shows itself at the end of construction.
            dialog.show();
        }
    }
}
