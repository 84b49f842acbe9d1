/*
 * Recomputes the loss record's total cost each time the observed value changes and writes it,
 * prefixed with "$ ", into the activity's total cost text. The changed value itself is ignored.
 * The sum is rebuilt from the view model's amountsByMaterial map, and each material's cost price
 * is looked up through recordHelper.
 */
package app.ui.listener;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.view.activity.AddLossRecordActivity;
import com.dramelio.recopos.mvvm.viewmodel.AddLossRecordViewModel;

import app.vip.model.LossRecordSync;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * @note: 当物料添加或删除时，“总额”都会更新
 */
public final class AddLossRecordObserver implements Observer {
    private final AddLossRecordActivity activity;

    public AddLossRecordObserver(AddLossRecordActivity addLossRecordActivity) {
        this.activity = addLossRecordActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        AddLossRecordActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        TextView textView = activity.Binding.totalCostText;
        AddLossRecordViewModel viewModel = activity.getViewModel();
        StringBuilder formattedPrice = new StringBuilder("$ ");
        // A null or empty map gives a total of 0.0, which is formatted the same way as any other
        // total.
        Map<String, Double> map = viewModel.amountsByMaterial.getValue();
        double totalCost = 0.0;
        if (map == null || map.isEmpty()) {
            formattedPrice.append(LossRecordSync.INSTANCE.formatPrice(totalCost));
        } else {
            Map<String, Double> map2 = viewModel.amountsByMaterial.getValue();
            Intrinsics.checkNotNull(map2);
            // Each entry adds costPrice times amount. For example, costs 2.5 and 1.0 with amounts
            // 4 and 3 give 10 + 3 = 13. Ids that recordHelper cannot resolve add nothing, and a
            // null amount counts as 0.
            for (String materialId : map2.keySet()) {
                MaterialDto material = viewModel.recordHelper.getMaterial(materialId);
                if (material != null) {
                    Map<String, Double> map3 = viewModel.amountsByMaterial.getValue();
                    Intrinsics.checkNotNull(map3);
                    Double _amount = map3.get(materialId);
                    totalCost += material.getCostPrice() * (_amount == null ? 0.0d : _amount.doubleValue());
                }
            }
            formattedPrice.append(LossRecordSync.INSTANCE.formatPrice(totalCost));
        }
        String money = formattedPrice.toString();
        Intrinsics.checkNotNullExpressionValue(money, "money.toString()");
        textView.setText(money);
    }
}
