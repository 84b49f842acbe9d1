/*
 * Handles the send-email button on the order payment screen. It builds the order JSON with the
 * typed email added, sends it through the view model's API service with the shop session token,
 * and then disables the button.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;
import com.dramelio.recopos.mvvm.viewmodel.PosSendViewModel;
import com.google.gson.JsonObject;
import com.melvitix.tool.bean.Bean;

import app.callback.ApiService;
import app.mvvm.tasks.PosSendCallback;
import app.bean.util.PosHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.util.JsonUtil;

public final class OrderPayEmailClickListener implements View.OnClickListener {

    public final OrderPayActivity activity;

    public OrderPayEmailClickListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OrderPayActivity activity = this.activity;
        AppUtils.hideKeyboard(activity.checkOutBinding.emailEdit);
        // The typed email is also stored in the activity's tradeNo field before the request is
        // built.
        activity.tradeNo = activity.checkOutBinding.emailEdit.getText().toString();
        // The order body depends on the invoice switch, and the typed email is added on top as an
        // "email" property.
        JsonObject orderJson = activity.getOrderJson(activity.checkOutBinding.invoiceSwitch.isChecked());
        orderJson.addProperty("email", activity.checkOutBinding.emailEdit.getText().toString());
        // The JSON is wrapped into a Bean and then serialized, so the request body is the
        // wrapper's JSON and not the raw order object.
        Bean wrapped = PosHelper.wrapBean(orderJson);
        PosSendViewModel posSendViewModel = activity.posSendViewModel;
        String token = SessionState.getShop().getToken();
        String json = JsonUtil.toJson(wrapped);
        // PosSendCallback is built on the same view model whose model supplied the API service
        // call.
        AppUtils.loadWithConnectionCheck(((ApiService) posSendViewModel.model).getUserStatus(token, json), new PosSendCallback(posSendViewModel));
        // The button is disabled as soon as the request is handed off, before any response
        // arrives.
        activity.checkOutBinding.emailButton.setClickable(false);
        activity.checkOutBinding.emailButton.setImageResource(R.drawable.ic_send_email);
    }
}
