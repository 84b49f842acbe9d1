package app.ui.listener3;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.view.fragment.OrderingModifyPriceDialogFragment;
import com.dramelio.recopos.mvvm.view.widget.SimpleSelectorView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PriceSelectedListener implements SimpleSelectorView.OnItemSelectListener {

    public PriceSelectedListener(OrderingModifyPriceDialogFragment orderingModifyPriceDialogFragment) {
        this.fragment = orderingModifyPriceDialogFragment;
    }

    public final OrderingModifyPriceDialogFragment fragment;

    @Override
    public final void onItemSelected(List selectDatas, List unselected, View view) {
        OrderingModifyPriceDialogFragment fragment = this.fragment;
        OrderingModifyPriceDialogFragment.Companion companion = OrderingModifyPriceDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // An empty selection leaves the previous mode unchanged, and only the first selected item
        // is published. setValue must run on the main thread.
        if(selectDatas.size() > 0) {
            ((MutableLiveData) fragment.getSelectionMode()).setValue(selectDatas.get(0));
        }
    }
}
