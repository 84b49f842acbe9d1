/*
 * Handles the save click on the sellout editing screen. On the master shop it passes the
 * fragment's spec, option and material adapters to the view model's submitStockUpdates and shows a
 * success toast. It then posts the edited product and its position as an event and finishes the
 * host activity. On any other shop it only shows a toast. The adapters and the product must be set
 * on the fragment before any click, since each missing one throws.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import android.view.View;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.state.ProductPosition;
import app.util.ToastUtils;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutMaterialAdapter;
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutOptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutSpecAdapter;
import com.dramelio.recopos.mvvm.view.fragment.EditOrderProductSelloutFragment;
import com.dramelio.recopos.mvvm.viewmodel.EditOrderProductSelloutViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class EditSelloutClickListener implements View.OnClickListener {
    public final EditOrderProductSelloutFragment fragment;

    public EditSelloutClickListener(EditOrderProductSelloutFragment editOrderProductSelloutFragment) {
        this.fragment = editOrderProductSelloutFragment;
    }

    @Override
    public final void onClick(View view) {
        // only the master device may change the sellout state
        if (SessionState.getShop().isMaster()) {
            EditOrderProductSelloutViewModel viewModel = fragment.getViewModel();
            EditOrderProductSelloutSpecAdapter specsAdapter = fragment.specsAdapter;
            // The adapters are checked in order, and the first unset one throws an
            // uninitialized-property exception before anything is submitted.
            if (specsAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("specsAdapter");
                throw null;
            }
            EditOrderProductSelloutOptionAdapter optionAdapter = fragment.optionAdapter;
            if (optionAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("optionAdapter");
                throw null;
            }
            EditOrderProductSelloutMaterialAdapter materialAdapter = fragment.materialAdapter;
            if (materialAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("materialAdapter");
                throw null;
            }
            // All three adapters go in one call, so spec, option and material changes are
            // submitted together.
            viewModel.submitStockUpdates(specsAdapter, optionAdapter, materialAdapter);
            ToastUtils.show(fragment.getString(R.string.toast_set_success));
            Product product = fragment.product;
            // The product is checked after the save, so a missing product throws after submitStockUpdates
            // and the toast have already run.
            if (product == null) {
                Intrinsics.throwUninitializedPropertyAccessException("product");
                throw null;
            }
            int position = fragment.getPosition();
            // Subscribers identify this event by the code 34952 and the tag
            // "Order_Product_Edit_Sellout". It carries the product together with the fragment's
            // position.
            AppUtils.postEvent(PosHelper.wrapBeanWithCode(new ProductPosition(product, position), 34952, "Order_Product_Edit_Sellout"));
            // Finishing comes last, so the screen closes only after the event has been posted.
            fragment.requireActivity().finish();
        } else {
            ToastUtils.show(fragment.getString(R.string.please_operation_in_master));
        }
    }
}
