/*
 * Submit handler for the sell-out screen. On a master shop it passes the spec, option and material
 * adapters to the view model's submitStockUpdates and shows a success toast. It then finishes with
 * RESULT_OK and puts the activity's product in the "product" extra. On any other shop it only
 * shows a toast asking for the change to be made on the master.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.app.Activity;

import android.content.Intent;
import android.view.View;

import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.view.activity.SellOutRealActivity;
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutMaterialAdapter;
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutOptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutSpecAdapter;
import com.dramelio.recopos.mvvm.viewmodel.EditOrderProductSelloutViewModel;

import app.business.SessionState;
import app.util.ToastUtils;

public final class SellOutSubmitClickListener implements View.OnClickListener {
    public final SellOutRealActivity activity;

    public SellOutSubmitClickListener(SellOutRealActivity sellOutRealActivity) {
        this.activity = sellOutRealActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SellOutRealActivity sellOutRealActivity = this.activity;
        // The master check gates all changes; a non-master shop keeps the activity open and
        // submits nothing.
        if (SessionState.getShop().isMaster()) {
            EditOrderProductSelloutViewModel viewModel = sellOutRealActivity.getViewModel();
            EditOrderProductSelloutSpecAdapter editOrderProductSelloutSpecAdapter = sellOutRealActivity.specsAdapter;
            EditOrderProductSelloutOptionAdapter editOrderProductSelloutOptionAdapter = sellOutRealActivity.optionAdapter;
            EditOrderProductSelloutMaterialAdapter editOrderProductSelloutMaterialAdapter = sellOutRealActivity.materialAdapter;
            // The success toast, result and finish follow once this call returns.
            viewModel.submitStockUpdates(editOrderProductSelloutSpecAdapter, editOrderProductSelloutOptionAdapter, editOrderProductSelloutMaterialAdapter);
            ToastUtils.showShortToast(sellOutRealActivity.getString(R.string.toast_set_success));
            Intent intent = new Intent();
            ProductDto productDto = sellOutRealActivity.product;
            // putExtra returns the same intent, so the product goes back to the caller in the
            // result under the key "product".
            sellOutRealActivity.setResult(Activity.RESULT_OK, intent.putExtra("product", productDto));
            sellOutRealActivity.finish();
            return;
        }
        ToastUtils.showShortToast(sellOutRealActivity.getString(R.string.please_operation_in_master));
    }
}
