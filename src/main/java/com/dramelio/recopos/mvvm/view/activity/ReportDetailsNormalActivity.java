/*
 * Shows one settled order, picked by the "fromType" and "id" intent extras, and offers reverse
 * settlement, refund, printing and emailed receipts for it. init reads viewModel.order to fill the
 * header rows, builds the list adapters, decides whether reverse settlement is allowed, and starts
 * a refresh. onClick and the popup menu lead to dialogs whose row listeners call back into the
 * print and email methods here. Email replies come back through onMapResult and onFail. Each of
 * these callbacks, as well as onEvent and onNewIntent, ends by calling init again, and init
 * rebuilds the page from the view model.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.app.aspect.SingleClick;
import com.dramelio.recopos.databinding.ActivityReportDetailsNormalBinding;
import com.dramelio.recopos.databinding.DialogReportDetailsSelectPrinterOrderBinding;
import com.dramelio.recopos.databinding.DialogSendEmailReceiptsBinding;
import com.dramelio.recopos.databinding.ItemReprintSelectOrderBinding;
import com.dramelio.recopos.mvvm.model.ShopTableOrderLiveData;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermission;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.adapter.ReportDetailLeftAddTipsAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ReportDetailsAddTipAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ReportDetailsCashierAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ReportDetailsOrderAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ReportDetailsRefundAdapter;
import com.dramelio.recopos.mvvm.view.adapter.TakeAwayRiderStatusAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.PosSendViewModel;
import com.dramelio.recopos.mvvm.viewmodel.ReportDetailsNormalViewModel;
import com.melvitix.tool.base.BaseActivity;
import com.melvitix.tool.bean.Bean;

import kotlin.collections.CollectionsKt;

import app.business.AppHelper;
import app.business.SessionState;
import app.bean.util.PosHelper;
import app.callback.MapResultCallback;
import app.vip.model.AntiOrderService;
import app.vip.model.EmailRecipientStore;
import app.vip.model.InvoiceModel;
import app.vip.model.OrderDtoKt;
import app.ui.dialog.CancelInvoicingDialog;
import app.ui.listener.CancelInvoiceAction;
import app.ui.listener.EmailSendClickListener;
import app.ui.listener.InvoicedOrderFilter2;
import app.ui.listener.OldVersionOrderFilter;
import app.ui.listener.ReportDetailsCheckedListener;
import app.ui.listener.ReprintOrderItemClickListener;
import app.ui.listener.ReportDetailsCloseClickListener;
import app.ui.listener.PrintOrderSelectCloseClickListener;
import app.ui.listener.ReportDetailsEmailCheck;
import app.ui.listener.ReportDetailsRefresher;
import app.ui.listener.ReportItemClickListener;
import app.ui.listener.ReportOrderMenuListener;
import app.report.settlement.BillPrintUtil;
import app.report.settlement.PermissionChecker;
import app.report.settlement.TextWatcherAdapter;
import app.check.util.AppUtils;
import app.ui2.ViewDialog;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import android.widget.ArrayAdapter;

/**
 * Implements MapResultCallback for the email send. onMapResult and onFail both write to
 * dialogSendEmailReceiptsBinding, so showEmailDialog must have run before either is called.
 */
public class ReportDetailsNormalActivity extends BaseActivity<ActivityReportDetailsNormalBinding> implements MapResultCallback {

    /**
     * ViewModelProvider hands back the instance already bound to this activity, so calling init
     * again keeps order, selectedOrders and invoiceOrders rather than starting empty.
     */
    public ReportDetailsNormalViewModel viewModel;
    /**
     * Read from the "fromType" intent extra, with 0 when it is absent, and passed together with
     * the "id" extra to choose which order the view model loads.
     */
    public int fromType;
    public ReportDetailsOrderAdapter orderAdapter;
    public ReportDetailsRefundAdapter refundAdapter;
    public ReportDetailsCashierAdapter cashierAdapter;
    public ReportDetailsAddTipAdapter addTipAdapter;
    public ReportDetailLeftAddTipsAdapter leftAddTipsAdapter;
    public PosSendViewModel sendViewModel;
    /**
     * Address used by onMapResult after a successful send: it is saved to EmailRecipientStore and
     * added to each invoice order. It starts as the empty string.
     */
    public String emailText = "";
    /**
     * showEmailDialog replaces this binding on every call, so the send callbacks always change the
     * icon of the email dialog opened most recently.
     */
    public DialogSendEmailReceiptsBinding dialogSendEmailReceiptsBinding;
    /**
     * Created only on the first init and reused afterwards, so later init calls do not build a
     * second menu. setListeners attaches the item listener to it.
     */
    public PopupMenu popupMenu;
    /**
     * Rebuilt on every init from the stored recipients, so an address saved after a successful
     * send becomes a suggestion once the page reloads.
     */
    public ArrayAdapter emailAddressAdapter;

    @Override
    public int setContentLayout() {
        return R.layout.activity_report_details_normal;
    }

    @Override
    public void init() {
        viewModel = new ViewModelProvider(this).get(ReportDetailsNormalViewModel.class);
        fromType = getIntent().getIntExtra("fromType",0);
        // viewModel.order is read straight after this call, so the load must have set it by the
        // time the call returns.
        viewModel.loadLastOrderByFromType(fromType, getIntent().getStringExtra("id"));

        orderAdapter = new ReportDetailsOrderAdapter();
        orderAdapter.setRefundMode(true);
        Binding.orderList.setAdapter(orderAdapter);
        // With no item animator, rows are redrawn on refresh without animation. Turning off nested
        // scrolling keeps the list from taking part in its parent's nested scrolling.
        Binding.orderList.setItemAnimator(null);
        Binding.orderList.setNestedScrollingEnabled(false);

        leftAddTipsAdapter = new ReportDetailLeftAddTipsAdapter();
        Binding.leftAddTipsList.setAdapter(leftAddTipsAdapter);
        Binding.leftAddTipsList.setItemAnimator(null);
        Binding.leftAddTipsList.setNestedScrollingEnabled(false);

        final OrderDto orderDto = viewModel.order;
        Binding.orderNumberText.setText(orderDto.getOrderNumber());
        // Order types 0 and 5 show settlementSum, and every other type shows tableSettlementSum.
        // For example, an order of type 2 shows its table settlement sum.
        Binding.settlementSumText.setText(PosHelper.formatPrice(orderDto.getType()==0||orderDto.getType()==5?orderDto.getSettlementSum():orderDto.getTableSettlementSum()));
        // orderTable is preferred, and tableName is shown when orderTable is null or empty.
        Binding.tableNameText.setText(TextUtils.isEmpty(orderDto.getOrderTable())?orderDto.getTableName():orderDto.getOrderTable());
        Binding.modeText.setText(AppHelper.getOptionLabel(getActivity(),orderDto.getMode()));
        // Each of the three optional rows is made visible only when its value is non-empty. No
        // branch here hides them again, so they keep whatever visibility they already had.
        if(AppUtils.isNotEmpty(orderDto.getCardName())){
            Binding.cardNameLayout.setVisibility(View.VISIBLE);
            Binding.cardNameText.setText(orderDto.getCardName());
        }
        if(AppUtils.isNotEmpty(orderDto.getMemberName())){
            Binding.memberNameLayout.setVisibility(View.VISIBLE);
            Binding.memberNameText.setText(orderDto.getMemberName());
        }
        if(AppUtils.isNotEmpty(orderDto.getCardNumber())){
            Binding.cardNumberLayout.setVisibility(View.VISIBLE);
            Binding.cardNumberText.setText(orderDto.getCardNumber());
        }
        // Channel type 7 gets the takeaway section: the tableware row, the customer's name and
        // phone, and the address.
        if(orderDto.getChannelType()==7){
            Binding.takeAwayLayout.setVisibility(View.VISIBLE);
            String tabelText;
            // Tableware type 0 shows the need text and type 1 the none text. Any other type shows
            // the tableware count, so type 2 with a count of 3 shows "3".
            switch (orderDto.getTablewareType()){
                case 0:
                    tabelText = getString(R.string.need);
                    break;
                case 1:
                    tabelText = getString(R.string.none);
                    break;
                default:
                    tabelText = String.valueOf(orderDto.getTablewareNumber());
                    break;
            }
            ((View)Binding.tablewareText.getParent()).setVisibility(View.VISIBLE);
            Binding.tablewareText.setText(tabelText);
            Binding.customerNameText.setText(orderDto.getCustomerName());
            Binding.customerPhoneText.setText(orderDto.getCustomerPhone());
            Binding.customerAddressText.setText(orderDto.getCustomerAddress());
        }

        Binding.cashierList.setLayoutManager(new LinearLayoutManager(getActivity()));
        cashierAdapter = new ReportDetailsCashierAdapter(getActivity());
        Binding.cashierList.setAdapter(cashierAdapter);
        Binding.cashierList.setItemAnimator(null);
        Binding.cashierList.setNestedScrollingEnabled(false);

        Binding.addTipList.setLayoutManager(new LinearLayoutManager(getActivity()));
        addTipAdapter = new ReportDetailsAddTipAdapter(getActivity());
        Binding.addTipList.setAdapter(addTipAdapter);
        Binding.addTipList.setItemAnimator(null);
        Binding.addTipList.setNestedScrollingEnabled(false);

        // The button is set to enabled or disabled on every init, in both branches, so a reload
        // after a reverse settlement reevaluates it.
        if(orderDto.getChannelType() == 7 || orderDto.isThirdTakeAwayOrder()){
            Binding.antiSettlementButton.setBackground(AppHelper.getDrawableById(R.drawable.book_round_gray_unpress_radius));
            Binding.antiSettlementButton.setEnabled(false);
        }else {
            AntiOrderService antiOrderMain = new AntiOrderService();
            // The QR decision covers all the related orders found for this id, not only the order
            // on screen.
            final List<OrderDto> relatedOrders = antiOrderMain.findRelatedOrders(orderDto.getId());
            //是否有订单的支付全部为扫码类支付
            boolean isIncludeQR = ExtUtilKt.isContainQRPayment(relatedOrders);
            if(!isIncludeQR){
                Binding.antiSettlementButton.setBackground(AppHelper.getDrawableById(R.drawable.book_round_orange_radius));
                Binding.antiSettlementButton.setEnabled(true);
            }else{
                Binding.antiSettlementButton.setBackground(AppHelper.getDrawableById(R.drawable.book_round_gray_unpress_radius));
                Binding.antiSettlementButton.setEnabled(false);
            }
        }

        sendViewModel = AppUtils.getViewModel(this, PosSendViewModel.class);
        //外卖信息
        TakeAwayRiderStatusAdapter takeAwayOrderListAdapter = new TakeAwayRiderStatusAdapter(orderDto.getTakeAwayOrderRiderStatus());
        Binding.riderStatusList.setAdapter(takeAwayOrderListAdapter);

        if(popupMenu == null){
            popupMenu = new PopupMenu(this, Binding.moreButton);
            popupMenu.inflate(R.menu.order_pop);
        }
        //邮箱数据源
        emailAddressAdapter = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, EmailRecipientStore.instance.getEmails());

        // The progress dialog opens before the refresh starts, and the refresh result goes to a
        // ReportDetailsRefresher bound to this activity.
        PosHelper.showProgressDialog(this);
        viewModel.refresh(new ReportDetailsRefresher(this));
    }

    @Override
    public void setListeners() {

        // All five buttons share onClick, which switches on the clicked view's id.
        Binding.backButton.setOnClickListener(this);
        Binding.antiSettlementButton.setOnClickListener(this);
        Binding.refundButton.setOnClickListener(this);
        Binding.receiptButton.setOnClickListener(this);
        Binding.moreButton.setOnClickListener(this);
        // The menu listener receives the order object that is current when this method runs.
        OrderDto currentOrder = viewModel.order;
        popupMenu.setOnMenuItemClickListener(new ReportOrderMenuListener(this, currentOrder));
    }

    /**
     * Static helper that opens the cancel-invoicing dialog, passing the order's invoiced flag and
     * a CancelInvoiceAction bound to the activity and the order. A null order does nothing.
     */
    public static void showCancelInvoicingDialog(ReportDetailsNormalActivity activity, OrderDto orderDto){
        if(orderDto != null){
            new CancelInvoicingDialog(activity, orderDto.getIsInvoiced(), new CancelInvoiceAction(activity, orderDto));
        }
    }

    /**
     * Changes the given order in place: its products become the products of every settlement order
     * found under its own id, in lookup order. For example, lookups returning 2 and 3 products
     * give a list of 5. Orders with orderType 3, and lookups that find nothing, keep their list.
     * Unlike fillSettlementProducts, this method searches by id rather than settlementId and edits
     * the passed order.
     */
    public final void loadOrderProducts(final OrderDto splitOrder){
        if(splitOrder.getOrderType()!=3){
            AntiOrderService antiOrderMain = new AntiOrderService();
            final List<OrderDto> antiOrders = antiOrderMain.findSettlementOrders(splitOrder.getId());
            if(AppUtils.isNotEmpty(antiOrders)){
                final ArrayList<Product> antiProducts = new ArrayList<>();
                for(OrderDto antiOrder:antiOrders){
                    antiProducts.addAll(antiOrder.getProducts());
                }
                splitOrder.setProducts(antiProducts);
            }
        }
    }

    /**
     * Works on a clone and gives the clone a fresh product list made from every order found under
     * the settlement id; when none are found, the clone keeps the order's products. The passed
     * order's list object is left untouched.
     */
    public final void fillSettlementProducts(final OrderDto orderDto){
        final OrderDto groundOrder = orderDto.clone();
        final AntiOrderService antiOrderMain = new AntiOrderService();
        final List<OrderDto> antiOrders = antiOrderMain.findSettlementOrders(orderDto.getSettlementId());
        if(AppUtils.isNotEmpty(antiOrders)){
            groundOrder.setProducts(new ArrayList<Product>());
            for(OrderDto antiOrder : antiOrders){
                groundOrder.getProducts().addAll(antiOrder.getProducts());
            }
        }
        // The clone is printed, never the passed order.
        printOrder(groundOrder);
    }

    /**
     * Scan-takeaway orders are printed together with their scan-takeaway DTO and the argument -20.
     * All other orders are printed with no extra DTO and 3, the same arguments printOrders uses.
     */
    public final void printOrder(final OrderDto groundOrder){
        if(groundOrder.isScanTakeAwayOrder()){
            BillPrintUtil.printToDefaultDevices(groundOrder, groundOrder.getScanTakeAwayOrderDto(),-20);

        }else{
            BillPrintUtil.printToDefaultDevices(groundOrder, null,3);
        }
    }

    @Override
    public void onEvent(String message) {
        switch (message){
            case "Order_Anti_Settlement_Complete":
                // The order is read back by id from the cold-order table. If it is no longer
                // found, the page is left unchanged.
                final ColdOrderDto fetchedOrder = BaseDao.findOne(BaseDao.getDaoSession().getColdOrderDtoDao(), viewModel.order.getId());
                if(fetchedOrder != null){
                    // SessionState.lastOrder is assigned before init runs the load again.
                    SessionState.lastOrder = PosHelper.toOrderDto(fetchedOrder);
                    init();
                }
                break;
            case "Order_Anti_Settlement_Complete_all":
                finish();
                break;
        }
    }

    @Override
    public void onMapResult(Bean<Map<String, String>> result) {
        // Only code 200 counts as a sent email. Any other code makes the send icon clickable again
        // with the unable image and shows the failure toast, which matches onFail.
        if(result.getCode()==200){
            // After a success, the icon is made unclickable so the same dialog cannot send again.
            dialogSendEmailReceiptsBinding.imageView.setClickable(false);
            dialogSendEmailReceiptsBinding.imageView.setImageResource(R.mipmap.icon_email);
            ToastUtils.showShortToast(getResources().getString(R.string.email_send_success));
            EmailRecipientStore.instance.saveEmail(emailText);
            // First the address is added to every invoice order. Then each order is marked as
            // invoice sent and invoiced, with upload status 0, before being written back below.
            for (OrderDto orderDto: viewModel.invoiceOrders) {
                OrderDtoKt.addEmail(orderDto, emailText);
            }
            for (OrderDto orderDto: viewModel.invoiceOrders) {
                orderDto.setIsSendInvoice(1);
                orderDto.setIsInvoiced(1);
                orderDto.setUploadStatus(0);
            }
            // map returns a new list, so adding the parent id below leaves invoiceOrders
            // unchanged. For example, invoice orders A and B, where B is split from parent P, post
            // the ids [A, B, P].
            List<String> ids = CollectionsKt.map(viewModel.invoiceOrders, OrderDto::getId);
            List<OrderDto> splitOrders = CollectionsKt.filter(viewModel.invoiceOrders, OrderDto::isSplitSettlementOrder);

            // Only the first split order is used: its cold order gets an invoice status update,
            // and its parent id is added to the posted ids.
            if (AppUtils.isNotEmpty(splitOrders)){
                InvoiceModel.updateColdOrderInvoiceStatus(splitOrders.get(0).getId());
                final String parentId = splitOrders.get(0).getParentId();
                ids.add(parentId);
            }

            // Every invoice order is converted and stored as a cold order. The changed ids are
            // then posted, and the Order_Status_Change event is sent.
            BaseDao.insertList(BaseDao.getDaoSession().getColdOrderDtoDao(), CollectionsKt.map(viewModel.invoiceOrders, OrderDtoKt::toColdOrderDto));
            ShopTableOrderLiveData.INSTANCE.postOrderIds(ids);
            AppUtils.postEvent("Order_Status_Change");
            // invoiceOrders is cleared before init, so the next send starts from an empty list.
            viewModel.invoiceOrders.clear();
            init();
        }else{
            dialogSendEmailReceiptsBinding.imageView.setClickable(true);
            dialogSendEmailReceiptsBinding.imageView.setImageResource(R.mipmap.icon_email_unable);
            ToastUtils.showShortToast(getResources().getString(R.string.email_send_fail));
        }
    }

    @Override
    public void onFail(Throwable throwable) {
        dialogSendEmailReceiptsBinding.imageView.setClickable(true);
        dialogSendEmailReceiptsBinding.imageView.setImageResource(R.mipmap.icon_email_unable);
        ToastUtils.showShortToast(getResources().getString(R.string.email_send_fail));
    }

    /**
     * With hasSplit true, each order prints as it is. Otherwise an order with split info is
     * replaced by its split cold orders, printed through one recursive call with hasSplit true, so
     * the recursion is only one level deep. An order without split info prints as a clone whose
     * products are merged from its settlement orders. For example, [A split into A1 and A2, then
     * B] prints A1, A2, and then a merged B.
     */
    public final void printOrders(List<OrderDto> printOrders, boolean hasSplit) {
        for (OrderDto order: printOrders) {
            //不需要汇总拆单
            if (hasSplit){
                BillPrintUtil.printToDefaultDevices(order, null, 3);
            } else {
                //当前有没有拆单
                if(OrderDtoKt.hasSplitInfo(order)){
                    final List<OrderDto> splitOrders = OrderDtoKt.findSplitColdOrders(order);
                    //当前为拆分订单,需要按拆单打印
                    printOrders(splitOrders, true);
                } else {
                    // A new product list is given only to the clone, so the order in printOrders'
                    // list keeps its own list object.
                    final OrderDto groundOrder = order.clone();
                    final AntiOrderService antiOrderMain = new AntiOrderService();
                    final List<OrderDto> antiOrders = antiOrderMain.findSettlementOrders(order.getSettlementId());
                    if(AppUtils.isNotEmpty(antiOrders)){
                        groundOrder.setProducts(new ArrayList<Product>());
                        for(OrderDto antiOrder : antiOrders){
                            groundOrder.getProducts().addAll(antiOrder.getProducts());
                        }
                    }
                    BillPrintUtil.printToDefaultDevices(groundOrder, null, 3);
                }
            }
        }
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.contentLayout:
                finish();
                break;
            case R.id.receipt_button:
                //单笔且无拆单时直接弹出邮件框，否则先选择订单
                if(viewModel.selectedOrders.size()==1 && !OrderDtoKt.hasSplitInfo(viewModel.selectedOrders.get(0))){
                    showEmailDialog(viewModel.selectedOrders);
                }else{
                    showPrintSelectDialog(viewModel.selectedOrders, false);
                }
                break;
            case R.id.more_button:
                popupMenu.show();
                break;
            // Four checks run in order, and each one stops with a toast: a daily-settled order, a
            // completed handover while handover is on, the wrong operator, and any selected order
            // matched by InvoicedOrderFilter2. Only after all four pass does the permission check
            // run, with OrderAntiSettlementCallback on success.
            case R.id.anti_settlement_button:
                //如果是当前日结订单则提示
                if(viewModel.order.getIsDailySettlement() == 1){
                    ToastUtils.showShortToast(getString(R.string.invoice_daily_data_cant_anti));
                    return;
                }
                if(SessionState.getShop().isHandoverEnable() && BillPrintUtil.isHandoverCompleted()){
                    ToastUtils.showShortToast(getString(R.string.handover_has_completed_not_anti));
                    return;
                }
                // The current user passes this check if they started the latest handover, or if
                // handover is off, or if the shop allows handover by others.
                if(!SessionState.currentUser.getId().equals(BillPrintUtil.getLatestHandoverStartUserId())
                   && SessionState.getShop().isHandoverEnable()
                   && !SessionState.getShop().isEnableHandoverByOthers()
                ){
                    //不是交接班操作人，不能操作
                    ToastUtils.showShortToast(getResources().getString(R.string.handover_error_tip));
                    return;
                }
                final List<OrderDto> invoiceOrders = CollectionsKt.filter(viewModel.selectedOrders, InvoicedOrderFilter2.INSTANCE);
                if(AppUtils.isNotEmpty(invoiceOrders)){
                    ToastUtils.showShortToast(getResources().getString(R.string.this_order_has_invoice_not_anti));
                    return;
                }
                UserPermissionEnum upe = UserPermissionEnum.OrderRebalancing;
                PermissionChecker.checkPermission(getActivity(), new UserPermission(upe.getType(),upe.getId()), new OrderAntiSettlementCallback(this));
                break;
            // Runs the same first three checks as reverse settlement, using refund texts for the
            // first two. There is no invoiced-order check, and a granted permission runs
            // OrderRefundCallback.
            case R.id.refund_button:
                //如果是当前日结订单则提示
                if(viewModel.order.getIsDailySettlement() == 1){
                    ToastUtils.showShortToast(getString(R.string.invoice_daily_data_cant_anti2));
                    return;
                }

                if(SessionState.getShop().isHandoverEnable() && BillPrintUtil.isHandoverCompleted()){
                    ToastUtils.showShortToast(getString(R.string.handover_has_completed_not_refund));
                    return;
                }
                if(!SessionState.currentUser.getId().equals(BillPrintUtil.getLatestHandoverStartUserId())
                        && SessionState.getShop().isHandoverEnable()
                        && !SessionState.getShop().isEnableHandoverByOthers()
                        ){
                    //不是交接班操作人，不能操作
                    ToastUtils.showShortToast(getResources().getString(R.string.handover_error_tip));
                    return;
                }
                UserPermissionEnum upe2 = UserPermissionEnum.OrderRefund;
                PermissionChecker.checkPermission(getActivity(), new UserPermission(upe2.getType(),upe2.getId()), new OrderRefundCallback(this));
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        init();
    }



    /**
     * Reprint chooser with one row per order plus a final merge-print row, so the count is
     * orders.size() + 1. For example, 2 orders give the rows "title-1", "title-2" and the merge
     * row at position 2. The list is read live and not copied.
     */
    public final void showReprintDialog(final List<OrderDto>orders, final boolean hasSplit){

        final DialogReportDetailsSelectPrinterOrderBinding dialogSelectPrinterOrderBinding =
                DialogReportDetailsSelectPrinterOrderBinding.inflate(getLayoutInflater());
        final ViewDialog dialog = new ViewDialog(getActivity(), dialogSelectPrinterOrderBinding.getRoot(), Gravity.CENTER);

        // With this flag set, touches outside the dialog do not close it. applyConfig is called
        // after the flag is set.
        dialog.cancelOnTouchOutside = false;
        dialog.applyConfig();

        dialogSelectPrinterOrderBinding.backIcon.setOnClickListener(new PrintOrderSelectCloseClickListener(dialog));
        dialogSelectPrinterOrderBinding.printerList.setAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return orders.size()+1;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ItemReprintSelectOrderBinding itemReprintSelectOrderBinding = (ItemReprintSelectOrderBinding)((ViewHolder) holder).binding;
                // dto is null only for the final merge row. The row's click listener receives the
                // position, the whole list, hasSplit and this dto.
                final OrderDto dto = position<orders.size()?orders.get(position):null;
                if(position>=orders.size()){
                    //如果position超出size,则为合并打印
                    itemReprintSelectOrderBinding.orderTitle.setText(getResources().getString(R.string.merge_print_form));

                    // Without a split, the merge row shows a checked icon sized to dp11 and order
                    // rows show an unchecked icon. With a split, the icons are hidden and order
                    // rows show their split name.
                    if(!hasSplit){
                        itemReprintSelectOrderBinding.checkIcon.setImageResource(R.mipmap.icon_reprint_check);
                        itemReprintSelectOrderBinding.checkIcon.getLayoutParams().width = (int)getResources().getDimension(R.dimen.dp11);
                        itemReprintSelectOrderBinding.checkIcon.getLayoutParams().height = (int)getResources().getDimension(R.dimen.dp11);
                    }else{
                        itemReprintSelectOrderBinding.checkIcon.setVisibility(View.GONE);
                    }
                }else{
                    if(!hasSplit){
                        itemReprintSelectOrderBinding.orderTitle.setText(getResources().getString(R.string.report_details_order_number_title)+"-"+(position+1));
                        itemReprintSelectOrderBinding.checkIcon.setImageResource(R.mipmap.icon_reprint_uncheck);
                    }else{
                        itemReprintSelectOrderBinding.orderTitle.setText(dto.getSplitName());
                        itemReprintSelectOrderBinding.checkIcon.setVisibility(View.GONE);
                    }
                }
                itemReprintSelectOrderBinding.itemContainer.setOnClickListener(new ReprintOrderItemClickListener(ReportDetailsNormalActivity.this,position,orders,hasSplit,dto));
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemReprintSelectOrderBinding itemReprintSelectOrderBinding =
                        ItemReprintSelectOrderBinding.inflate(getLayoutInflater(),parent,false);
                return new ViewHolder<>(itemReprintSelectOrderBinding);
            }
        });

        dialog.show();

    }
    /**
     * Chooser used by the receipt button. Each order gets a row titled by its position, or by
     * split name when hasSplit is set, and the final row shows the pdTip text. Every check icon is
     * hidden. Clicks go to ReportItemClickListener with the position, the list and the row's
     * order, which is null for the last row.
     */
    public final void showPrintSelectDialog(final List<OrderDto>orders, final boolean hasSplit){

        final DialogReportDetailsSelectPrinterOrderBinding dialogSelectPrinterOrderBinding =
                DialogReportDetailsSelectPrinterOrderBinding.inflate(getLayoutInflater());
        dialogSelectPrinterOrderBinding.titleText.setText(getString(R.string.send_kitchen_select_printer_title));
        final ViewDialog dialog = new ViewDialog(getActivity(), dialogSelectPrinterOrderBinding.getRoot(), Gravity.CENTER);

        dialog.cancelOnTouchOutside = false;
        dialog.applyConfig();

        dialogSelectPrinterOrderBinding.backIcon.setOnClickListener(new ReportDetailsCloseClickListener(dialog));
        dialogSelectPrinterOrderBinding.printerList.setAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return orders.size()+1;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ItemReprintSelectOrderBinding itemReprintSelectOrderBinding = (ItemReprintSelectOrderBinding)((ViewHolder) holder).binding;
               final OrderDto dto = position<orders.size()?orders.get(position):null;

                itemReprintSelectOrderBinding.checkIcon.setVisibility(View.GONE);
                if(position>=orders.size()){
                    itemReprintSelectOrderBinding.orderTitle.setText(R.string.pdTip);
                }else{
                    if(!hasSplit){
                        itemReprintSelectOrderBinding.orderTitle.setText(getResources().getString(R.string.report_details_order_number_title)+"-"+(position+1));
                    }else{
                        if(dto!=null){
                            itemReprintSelectOrderBinding.orderTitle.setText(dto.getSplitName());
                        }
                    }
                }
                itemReprintSelectOrderBinding.itemContainer.setOnClickListener(new ReportItemClickListener(ReportDetailsNormalActivity.this,position,orders,dto));
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemReprintSelectOrderBinding itemReprintSelectOrderBinding =
                        ItemReprintSelectOrderBinding.inflate(getLayoutInflater(),parent,false);
                return new ViewHolder<>(itemReprintSelectOrderBinding);
            }
        });

        dialog.show();

    }

    /**
     * Each call inflates a new dialog binding and stores it in the field, so the send callbacks
     * update the dialog opened last.
     */
    public final void showEmailDialog(final List<OrderDto> orderDtos){
        dialogSendEmailReceiptsBinding = DialogSendEmailReceiptsBinding.inflate(getLayoutInflater());
        final ViewDialog dialog = new ViewDialog(getActivity(), dialogSendEmailReceiptsBinding.getRoot(), Gravity.CENTER);
        dialog.cancelOnTouchOutside = false;
        dialog.applyConfig();

        // The invoice option is shown only when the shop has invoicing on, no order matches
        // OldVersionOrderFilter, and the displayed order is not a supermarket order. Otherwise the
        // layout's own visibility stays.
        if(SessionState.getShop().getIsOpenInvoice()==1
            && AppUtils.isEmptyValue(CollectionsKt.filter(orderDtos, OldVersionOrderFilter.INSTANCE))
            && !viewModel.order.isSuperMarketOrder()
        ){
            dialogSendEmailReceiptsBinding.linearLayout.setVisibility(View.VISIBLE);
        }

        // A one-element array lets ReportDetailsCheckedListener change the flag held here, which a
        // plain local boolean would not allow.
        final boolean[] needInvoice = {false};
        dialogSendEmailReceiptsBinding.checkBox.setOnCheckedChangeListener(new ReportDetailsCheckedListener(this, needInvoice));

        //取消点击事件
        dialogSendEmailReceiptsBinding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        //邮箱下拉选项初始化
        ((android.widget.AutoCompleteTextView) dialogSendEmailReceiptsBinding.emailAutoComplete).setAdapter(emailAddressAdapter);
        dialogSendEmailReceiptsBinding.emailAutoComplete.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit re-validates the text. A valid address shows the active icon and
                // enables clicks, and anything else shows the disabled icon and blocks clicks.
                if(PosHelper.isValidEmail(editable.toString())){
                    dialogSendEmailReceiptsBinding.imageView.setImageResource(R.mipmap.icon_email_ru);
                    dialogSendEmailReceiptsBinding.imageView.setClickable(true);
                }else{
                    dialogSendEmailReceiptsBinding.imageView.setImageResource(R.mipmap.icon_email_disable);
                    dialogSendEmailReceiptsBinding.imageView.setClickable(false);
                }
            }
        });
        //加载上次填写的邮箱
       final OrderDto orderDto = CollectionsKt.firstOrNull(orderDtos, ReportDetailsEmailCheck.INSTANCE);
        // Takes the last address of the first order that ReportDetailsEmailCheck matches. It stays
        // null when no order matches or that order's list is empty.
        String lastEmail = null;
        if(orderDto!=null && !AppUtils.isEmptyValue(orderDto.getEmailList())){
            lastEmail = CollectionsKt.last(orderDto.getEmailList());
        }

        if(AppUtils.isNotEmpty(lastEmail)){
            dialogSendEmailReceiptsBinding.emailAutoComplete.setText(lastEmail);
            ((android.widget.EditText) dialogSendEmailReceiptsBinding.emailAutoComplete).setSelection(lastEmail.length());
        }

        dialogSendEmailReceiptsBinding.imageView.setOnClickListener(new EmailSendClickListener(this,orderDtos));
        // The setText above already fired the watcher, so this line decides clickability by
        // whether an address was prefilled, not by isValidEmail. Later edits are handled by the
        // watcher again.
        dialogSendEmailReceiptsBinding.imageView.setClickable(AppUtils.isNotEmpty(lastEmail));

        dialog.show();
    }
}
