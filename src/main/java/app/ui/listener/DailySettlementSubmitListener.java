/*
 * Sends the day's settlement report to the email address typed on the settlement details screen.
 * On click it deep-copies the details view model's settlement and turns it into a Gson tree. It
 * then rewrites that tree section by section: income totals, operation totals and item lists,
 * order and refund sources with their sums, and category lists with totals, each computed by the
 * matching section view model. The finished tree is wrapped and posted with the shop token through
 * the screen's send view model. Finally the send button is made unclickable and shown with the
 * disabled icon.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.IncomeOverview;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.CategoryStatistics;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OperationStatus;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OrderSource;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SourceEnum;
import com.dramelio.recopos.mvvm.view.activity.SettingDailySettlementDetailsActivity;
import com.dramelio.recopos.mvvm.viewmodel.SettingDailySettlementDetailsCategoryStatisticsViewModel;
import com.dramelio.recopos.mvvm.viewmodel.SettingDailySettlementDetailsIncomeOverviewViewModel;
import com.dramelio.recopos.mvvm.viewmodel.SettingDailySettlementDetailsOperationStatusViewModel;
import com.dramelio.recopos.mvvm.viewmodel.SettingDailySettlementDetailsOrderSourceViewModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.callback.ApiService;
import app.check.util.AppUtils;
import app.mvvm.tasks.DailySettlementSendCallback;
import app.util.JsonUtil;

import java.util.List;

public final class DailySettlementSubmitListener implements View.OnClickListener {
    public final SettingDailySettlementDetailsActivity activity;
    public final SettingDailySettlementDetailsIncomeOverviewViewModel incomeViewModel;
    public final SettingDailySettlementDetailsOperationStatusViewModel operationViewModel;
    public final SettingDailySettlementDetailsOrderSourceViewModel orderSourceViewModel;
    public final SettingDailySettlementDetailsCategoryStatisticsViewModel categoryViewModel;

    public DailySettlementSubmitListener(SettingDailySettlementDetailsActivity activity, SettingDailySettlementDetailsIncomeOverviewViewModel incomeViewModel, SettingDailySettlementDetailsOperationStatusViewModel operationViewModel, SettingDailySettlementDetailsOrderSourceViewModel orderSourceViewModel, SettingDailySettlementDetailsCategoryStatisticsViewModel categoryViewModel) {
        this.activity = activity;
        this.incomeViewModel = incomeViewModel;
        this.operationViewModel = operationViewModel;
        this.orderSourceViewModel = orderSourceViewModel;
        this.categoryViewModel = categoryViewModel;
    }

    @Override
    public final void onClick(View view) {
        SettingDailySettlementDetailsActivity activity = this.activity;
        SettingDailySettlementDetailsIncomeOverviewViewModel incomeViewModel = this.incomeViewModel;
        SettingDailySettlementDetailsOperationStatusViewModel operationViewModel = this.operationViewModel;
        SettingDailySettlementDetailsOrderSourceViewModel orderSourceViewModel = this.orderSourceViewModel;
        SettingDailySettlementDetailsCategoryStatisticsViewModel categoryViewModel = this.categoryViewModel;
        // Hides the soft keyboard from the email field and stores the typed address on the
        // activity before the request is built.
        AppUtils.hideKeyboard(activity.emailReceiptsBinding.emailInput);
        activity.emailAddress = activity.emailReceiptsBinding.emailInput.getText().toString();
        // The steps below rename order sources and negate refund values, so they must work on a
        // copy. This leaves the view model's own settlement untouched. Without the copy, each
        // further send would flip the refund signs again.
        DailySettlementDto dailySettlement = JsonUtil.deepCopyByClass(activity.detailsViewModel.dailySettlement, DailySettlementDto.class);
        String json = JsonUtil.toJson(dailySettlement);
        // Parsing the JSON text gives a mutable tree, so fields the DTO does not carry, such as
        // the email and the totals, can be added and its lists replaced.
        JsonObject dailySettlementBean = new JsonParser().parse(json).getAsJsonObject();
        dailySettlementBean.addProperty("email", activity.emailReceiptsBinding.emailInput.getText().toString());
        IncomeOverview incomeOverview = dailySettlement.getIncomeOverview();
        JsonObject incomeOverviewBean = dailySettlementBean.getAsJsonObject("incomeOverview");
        // Each income total comes from the income view model. The second argument is 1 for sales,
        // revenue, non-revenue and cash income, and -1 for return expenses and cash expenditure.
        // Double.valueOf boxes the result, because addProperty takes a Number.
        incomeOverviewBean.addProperty("salesRevenueTotal", Double.valueOf(incomeViewModel.totalValue(incomeOverview.getSalesRevenue(), 1)));
        incomeOverviewBean.addProperty("returnExpensesTotal", Double.valueOf(incomeViewModel.totalValue(incomeOverview.getReturnExpenses(), -1)));
        incomeOverviewBean.addProperty("revenueBreakdownTotal", Double.valueOf(incomeViewModel.totalValue(incomeOverview.getRevenueBreakdown(), 1)));
        incomeOverviewBean.addProperty("nonRevenueBreakdownTotal", Double.valueOf(incomeViewModel.totalValue(incomeOverview.getNonRevenueBreakdown(), 1)));
        incomeOverviewBean.addProperty("cashPayExpendTotal", Double.valueOf(incomeViewModel.totalValue(incomeOverview.getCashPayExpendRecord(), -1)));
        incomeOverviewBean.addProperty("cashPayIncomeTotal", Double.valueOf(incomeViewModel.totalValue(incomeOverview.getCashPayIncomeRecord(), 1)));
        OperationStatus operationStatus = dailySettlement.getOperationStatus();
        JsonObject operationStatusBean = dailySettlementBean.getAsJsonObject("operationStatus");
        // Operation totals are stored as price strings from PosHelper.formatPrice, while the
        // income totals above stay numbers.
        operationStatusBean.addProperty("orderOperationTotal", PosHelper.formatPrice(operationViewModel.totalValue(operationStatus.getOrderOperation(), 1)));
        operationStatusBean.addProperty("offerDetailsTotal", PosHelper.formatPrice(operationViewModel.totalValue(operationStatus.getOfferDetails(), -1)));
        // The DTO's raw lists are removed and replaced with arrays from buildItemDetails. These
        // use mode 1 for order operations and mode 2 for offer details, so the email carries that
        // view model's row format.
        operationStatusBean.remove("orderOperation");
        operationStatusBean.remove("offerDetails");
        operationStatusBean.add("orderOperation", new JsonParser().parse(JsonUtil.toJson(operationViewModel.buildItemDetails(operationStatus.getOrderOperation(), 1))).getAsJsonArray());
        operationStatusBean.add("offerDetails", new JsonParser().parse(JsonUtil.toJson(operationViewModel.buildItemDetails(operationStatus.getOfferDetails(), 2))).getAsJsonArray());
        List<OrderSource> orderSourceList = dailySettlement.getOrderSource();
        // Names are filled in from each source's channel type through SourceEnum. The tree was
        // built before this loop, so the names reach the JSON only through the replacement object
        // added below.
        for (OrderSource orderSource : orderSourceList) {
            orderSource.setName(SourceEnum.getSourceNameByChannelType(orderSource.getType()));
        }
        // The plain orderSource array in the tree is replaced by an object that holds the renamed
        // list and its sum from the order source view model.
        OrderSource.EmailOrderSource emailOrderSource = new OrderSource.EmailOrderSource(orderSourceViewModel.sumOrderSourceValue(orderSourceList), orderSourceList);
        dailySettlementBean.add("orderSource", new JsonParser().parse(JsonUtil.toJson(emailOrderSource)));
        List<OrderSource> refundOrderSourceList = dailySettlement.getRefundOrderSource();
        // Refund values are negated, so a refund of 30 becomes -30, and a value of zero is left as
        // it is. The sum built next is computed from the negated values.
        for (OrderSource refundOrderSource : refundOrderSourceList) {
            if (refundOrderSource.getValue() != 0) {
                refundOrderSource.setValue(refundOrderSource.getValue() * (-1));
            }
        }
        OrderSource.EmailOrderSource refundEmailOrderSource = new OrderSource.EmailOrderSource(orderSourceViewModel.sumOrderSourceValue(refundOrderSourceList), refundOrderSourceList);
        dailySettlementBean.add("refundOrderSource", new JsonParser().parse(JsonUtil.toJson(refundEmailOrderSource)));
        CategoryStatistics categoryStatistics = dailySettlement.getCategoryStatistics();
        JsonObject categoryStatisticsBean = dailySettlementBean.getAsJsonObject("categoryStatistics");
        // The three category lists are swapped for buildItemDetails rows, and then each gets its
        // own total formatted by PosHelper.formatPrice.
        categoryStatisticsBean.remove("returnStatistics");
        categoryStatisticsBean.remove("packageStatistics");
        categoryStatisticsBean.remove("statisticsByCategory");
        categoryStatisticsBean.add("returnStatistics", new JsonParser().parse(JsonUtil.toJson(categoryViewModel.buildItemDetails(categoryStatistics.getReturnStatistics()))).getAsJsonArray());
        categoryStatisticsBean.add("packageStatistics", new JsonParser().parse(JsonUtil.toJson(categoryViewModel.buildItemDetails(categoryStatistics.getPackageStatistics()))).getAsJsonArray());
        categoryStatisticsBean.add("statisticsByCategory", new JsonParser().parse(JsonUtil.toJson(categoryViewModel.buildItemDetails(categoryStatistics.getStatisticsByCategory()))).getAsJsonArray());
        categoryStatisticsBean.addProperty("packageStatisticsTotal", PosHelper.formatPrice(categoryViewModel.totalValue(categoryStatistics.getPackageStatistics())));
        categoryStatisticsBean.addProperty("returnStatisticsTotal", PosHelper.formatPrice(categoryViewModel.totalValue(categoryStatistics.getReturnStatistics())));
        categoryStatisticsBean.addProperty("statisticsByCategoryTotal", PosHelper.formatPrice(categoryViewModel.totalValue(categoryStatistics.getStatisticsByCategory())));
        // PosHelper.wrapBean wraps the finished tree before it is serialized into the request body
        // string.
        String dataJson = JsonUtil.toJson(PosHelper.wrapBean(dailySettlementBean));
        // The request carries the current shop's token from SessionState, so a shop must be set in
        // the session when this runs.
        String appToken = SessionState.getShop().getToken();
        // The call goes through the send view model's model cast to ApiService and runs under
        // loadWithConnectionCheck. DailySettlementSendCallback receives the outcome together with
        // the send view model.
        AppUtils.loadWithConnectionCheck(((ApiService) activity.posSendViewModel.model).getShopStatus(appToken, dataJson), new DailySettlementSendCallback(activity.posSendViewModel));

        // The button is disabled right after the request is started, so it stays unclickable and
        // greyed until other code changes it.
        activity.emailReceiptsBinding.sendButton.setClickable(false);
        activity.emailReceiptsBinding.sendButton.setImageResource(R.mipmap.icon_email_disable);
    }
}
