/*
 * Copies the first selected item of the selector into the price dialog's count LiveData, so an
 * empty selection leaves count unchanged.
 */
package app.ui.dialog;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.view.widget.SimpleSelectorView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SelectorChangeListener implements SimpleSelectorView.OnItemSelectListener {

    public final OrderingModifyPriceDialog viewModel;

    @Override
    public final void onItemSelected(List selectedItems, List value, View view) {
        OrderingModifyPriceDialog viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // For selectedItems [3, 5] count becomes 3. The cast throws if count is not a
        // MutableLiveData, and LiveData's setValue must run on the main thread.
        if (selectedItems.size() > 0) {
            ((MutableLiveData) viewModel.count).setValue(selectedItems.get(0));
        }
    }

    /**
     * 创建 SelectorChangeListener 的实例。
     *
     * @param viewModel 所属的改价对话框
     */
    public SelectorChangeListener(OrderingModifyPriceDialog viewModel) {
        this.viewModel = viewModel;
    }
}
