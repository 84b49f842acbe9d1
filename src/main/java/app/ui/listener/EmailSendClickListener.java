/*
 * Sends the receipts for a set of orders to the email address typed in the activity's dialog. Each
 * order with split info is first replaced by its split cold orders. Each resulting order is
 * cloned, given its products, optionally flagged as invoiced, and turned into JSON with the email
 * added. Exactly one order is sent as a single wrapped object. Any other count is sent as a list
 * inside an EmailBean. The request goes out through the send view model with the shop token, and
 * the send icon is then disabled.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.ReportDetailsNormalActivity;
import com.dramelio.recopos.mvvm.viewmodel.PosSendViewModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvitix.tool.bean.EmailBean;

import app.callback.ApiService;
import app.bean.util.PosHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.mvvm.tasks.PosSendCallback;
import app.util.JsonUtil;
import app.vip.model.OrderDtoKt;

import java.util.ArrayList;
import java.util.List;

public final class EmailSendClickListener implements View.OnClickListener
{
    public final ReportDetailsNormalActivity activity;
    public final List dtos;
    
    @Override
    public final void onClick(final View view) {
        final ReportDetailsNormalActivity activity = this.activity;
        final List dtos = this.dtos;
        // The keyboard is hidden and the typed address is kept on the activity before the JSON is
        // built.
        AppUtils.hideKeyboard(activity.dialogSendEmailReceiptsBinding.emailAutoComplete);
        activity.emailText = activity.dialogSendEmailReceiptsBinding.emailAutoComplete.getText().toString();
        final ArrayList<OrderDto> list = new ArrayList<OrderDto>();
        // An order with split info whose split cold order list is empty is skipped entirely, so
        // the flattened list can be shorter than dtos.
        for (final OrderDto orderDto : (List<OrderDto>)dtos) {
            if (OrderDtoKt.hasSplitInfo(orderDto)) {
                final List<OrderDto> splitColdOrders = OrderDtoKt.findSplitColdOrders(orderDto);
                if (!AppUtils.isNotEmpty(splitColdOrders)) {
                    continue;
                }
                list.addAll(splitColdOrders);
            }
            else {
                list.add(orderDto);
            }
        }
        // The checkbox state is read once and applied to every order being sent.
        final boolean checked = activity.dialogSendEmailReceiptsBinding.checkBox.isChecked();
        final String string;
        // Only a list of exactly one order takes this branch. An empty list, for example when
        // every order was a split order with no cold orders, falls to the multi-order branch with
        // empty datas.
        if (list.size() == 1) {
            // Products and invoice flags are set on the object returned by clone(), not on the
            // list element itself.
            final OrderDto clone = list.get(0).clone();
            activity.loadOrderProducts(clone);
            if (checked) {
                clone.setIsSendInvoice(1);
                clone.setIsInvoiced(1);
            }
            final String json = JsonUtil.toJson(clone);
            final JsonObject asJsonObject = new JsonParser().parse(json).getAsJsonObject();
            asJsonObject.addProperty("email", activity.dialogSendEmailReceiptsBinding.emailAutoComplete.getText().toString());
            string = JsonUtil.toJson(PosHelper.wrapBean(asJsonObject));
        }
        else {
            // Each order becomes its own JSON object carrying the email, and the objects are
            // collected for EmailBean.datas.
            final ArrayList<JsonObject> datas = new ArrayList<JsonObject>();
            for (final OrderDto orderDto2 : list) {
                final OrderDto clone2 = orderDto2.clone();
                activity.loadOrderProducts(clone2);
                if (checked) {
                    clone2.setIsSendInvoice(1);
                    clone2.setIsInvoiced(1);
                }
                final String json2 = JsonUtil.toJson(clone2);
                final JsonObject asJsonObject2 = new JsonParser().parse(json2).getAsJsonObject();
                asJsonObject2.addProperty("email", activity.dialogSendEmailReceiptsBinding.emailAutoComplete.getText().toString());
                // The running total is summed exactly and truncated to int once at the end. For
                // example, counts 1.5 and 2.5 give 4.
                double n = 0;
                for (final Product product : clone2.getProducts()) {
                    n += product.getFinalCount();
                }
                asJsonObject2.addProperty("totalCount", Integer.valueOf((int)n));
                datas.add(asJsonObject2);
            }
            final JsonParser jsonParser3 = new JsonParser();
            // In the multi-order form, data is left null and the orders travel in datas, together
            // with the version code, version name and locale.
            final EmailBean emailBean = new EmailBean();
            emailBean.setData(null);
            emailBean.setDatas(datas);
            emailBean.setVersionCode(52);
            emailBean.setVersionName("1.4.7.23");
            emailBean.setLanguage(AppUtils.getSupportedLocale());
            string = JsonUtil.toJson(jsonParser3.parse(JsonUtil.toJson(emailBean)).getAsJsonObject());
        }
        // invoiceOrders is refilled from the original dtos, not from the flattened list that was
        // serialized.
        activity.viewModel.invoiceOrders.clear();
        activity.viewModel.invoiceOrders.addAll(dtos);
        final PosSendViewModel sendViewModel = activity.sendViewModel;
        final String token = SessionState.getShop().getToken();
        // The JSON string is posted through getUserStatus with the current shop token, and
        // PosSendCallback on the send view model handles the reply.
        AppUtils.loadWithConnectionCheck(((ApiService)sendViewModel.model).getUserStatus(token, string), new PosSendCallback(sendViewModel));
        // The email icon is made unclickable and shown as disabled so the same send cannot be
        // triggered again from this dialog.
        activity.dialogSendEmailReceiptsBinding.imageView.setClickable(false);
        activity.dialogSendEmailReceiptsBinding.imageView.setImageResource(R.mipmap.icon_email_disable);
    }
    
    public EmailSendClickListener(final ReportDetailsNormalActivity activity, final List dtos) {
        this.activity = activity;
        this.dtos = dtos;
    }
}
