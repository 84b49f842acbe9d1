/*
 * Shows the orders and actions of a table in use, inside a parent fragment whose shared
 * ShopTableViewModel supplies the selected table. init builds a view model tied to that selection,
 * feeds its order list to a RecyclerView adapter, and connects flag LiveData values to observers
 * that adjust a popup menu of table actions. Taps on the status, name, icon and title views open
 * that menu, swap in the order fragment, start a permission-checked checkout, or resubmit the
 * table. Settlement runs through tableReserve, which skips repeated calls within the SingleClick
 * window, and then settleTable, which either opens a split-bill confirmation or launches the
 * settlement screen through a launcher registered in onAttach.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dramelio.recopos.R;
import com.dramelio.recopos.app.aspect.AspectUtil;
import com.dramelio.recopos.app.aspect.SingleClick;
import com.dramelio.recopos.databinding.FragmentShopTableInfoStatusInUseBinding;
import com.dramelio.recopos.mvvm.model.bean.SimpleCardInfo;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermission;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.model.livedata.SecondNameLiveData;
import com.dramelio.recopos.mvvm.view.activity.ShopTableOrderSettlementActivity;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableInfoOrderNewAdapter;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusInUseViewModel;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusInUseViewModelKt;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;
import com.melvitix.tool.base.BaseFragment;

import app.bean.util.PosHelper;
import app.vip.model.SplitBillHelper;
import app.vip.model.OrderRepository;
import app.ui.listener3.ConfirmSplitDialogInvoker;
import app.ui.listener3.InUseTableListener;
import app.ui.listener3.ShopTableResultCallback;
import app.ui.listener3.TableInfoResultCallback;
import app.ui.listener3.TableInfoMenuListener;
import app.ui.listener3.ShopTableClearObserver;
import app.ui.listener3.ShopTableMenuVisibilityObserver;
import app.ui.listener3.MergeMenuVisibilityObserver;
import app.ui.listener3.SplitTableResultCallback;
import app.ui.listener3.ShopTableInUseMenuShowObserver;
import app.ui.listener3.ShopTableInUseMenuHideObserver;
import app.ui.listener3.SettlementResultCallback;
import app.ui.listener3.CashPayMenuVisibilityObserver;
import app.ui.listener3.InUseStatusObserver;
import app.ui.listener3.MergeBackMenuVisibilityObserver;
import app.ui.listener3.ShopTableSelectResultCallback;
import app.ui.listener3.ShopTableInfoResultCallback;
import app.ui.listener3.TableInUseResultCallback;
import app.ui.listener3.MarkMenuVisibilityObserver;
import app.ui.listener3.CloseTableMenuVisibilityObserver;
import app.ui.listener3.OutsideMenuVisibilityObserver;
import app.report.settlement.BillPrintUtil;
import app.report.settlement.PermissionChecker;
import app.util.listeners.CreateTimeComparator;
import app.mvvm.tasks.ConfirmCardPaymentAction;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.util.JsonUtil;
import app.util.DuplicateRequestGuard;
import app.util.ToastUtils;
import app.business.SessionState;


import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ShopTableInfoStatusInUseFragment extends BaseFragment<FragmentShopTableInfoStatusInUseBinding> {

    /**
     * Built in init from the parent's ShopTableViewModel. It is the same object bound to the
     * layout, so settleTable reaches it both directly and through binding.getViewModel().
     */
    public ShopTableInfoStatusInUseViewModel tableInfoViewModel;
    public ShopTableInfoStatusInUseViewModelKt inUseViewModelKt;
    /**
     * Takes each new order list from tableInfoViewModel.orders and is redrawn in full whenever
     * SecondNameLiveData changes.
     */
    public ShopTableInfoOrderNewAdapter orderAdapter;
    /**
     * Created in init and anchored to statusText. The canRefresh observer changes its refresh
     * item, and TableInfoMenuListener handles taps on its items.
     */
    public PopupMenu popupMenu;

    /**
     * Every launcher stays null until onAttach assigns it; settleTable relies on
     * settlementResultLauncher being set.
     */
    public ActivityResultLauncher<Intent> paymentResultLauncher    = null;
    public ActivityResultLauncher<Intent> discountResultLauncher   = null;
    public ActivityResultLauncher<Intent> memberResultLauncher     = null;
    public ActivityResultLauncher<Intent> transferResultLauncher   = null;
    public ActivityResultLauncher<Intent> settlementResultLauncher = null;                 // 结算
    public ActivityResultLauncher<Intent> splitResultLauncher      = null;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_table_info_status_in_use;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void init() {
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        // The custom factory lets the view model take constructor arguments: the parent fragment's
        // ShopTableViewModel and its selectedTable LiveData, so this screen follows whichever
        // table the parent selects. Any other class falls back to default no-argument creation.
        tableInfoViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                if (modelClass.isAssignableFrom(ShopTableInfoStatusInUseViewModel.class)) {
                    ShopTableViewModel shopTableViewModel = ShopTableViewModel.getInstance(requireParentFragment());
                    OrderRepository.getInstance();
                    MutableLiveData<ShopTableDto> tablesLD = shopTableViewModel.selectedTable;
                    ShopTableInfoStatusInUseViewModel tablesViewModel = new ShopTableInfoStatusInUseViewModel(shopTableViewModel, tablesLD);
                    return (T) tablesViewModel;
                }
                return super.create(modelClass);
            }
        }).get(ShopTableInfoStatusInUseViewModel.class);

        // 绑定 tableIn use viewModel
        binding.setViewModel(tableInfoViewModel);

        // Comes from the default provider, so it is created without arguments and scoped to this
        // fragment.
        inUseViewModelKt = new ViewModelProvider(this).get(ShopTableInfoStatusInUseViewModelKt.class);

        // 初始化 RecyclerView 适配器
        orderAdapter = new ShopTableInfoOrderNewAdapter();
        // Each list emitted by orders replaces the adapter's data through submitList. Observing
        // with the view lifecycle stops these updates once the view is destroyed.
        tableInfoViewModel.orders.observe(getViewLifecycleOwner(), list -> orderAdapter.submitList(list));
        binding.recyclerView.setAdapter(orderAdapter);
        // With no item animator, list updates show without change animations. The view cache keeps
        // up to 20 off-screen rows ready for reuse.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setItemViewCacheSize(20);

        // Each flag below drives its own observer, built with this fragment so it can act on the
        // screen. The order count observer is one shared instance.
        tableInfoViewModel.orderCount.observe(this.getViewLifecycleOwner(), InUseStatusObserver.instance);
        tableInfoViewModel.isBookable.observe(this.getViewLifecycleOwner(), new OutsideMenuVisibilityObserver(this));
        tableInfoViewModel.canSplit.observe(this.getViewLifecycleOwner(), new ShopTableInUseMenuShowObserver(this));
        tableInfoViewModel.canMerge.observe(getViewLifecycleOwner(), new MergeMenuVisibilityObserver(this));
        tableInfoViewModel.canCheckout.observe(this.getViewLifecycleOwner(), new ShopTableMenuVisibilityObserver(this));
        tableInfoViewModel.isVirtualTable.observe(getViewLifecycleOwner(), new ShopTableInUseMenuHideObserver(this));
        tableInfoViewModel.isMerged.observe(getViewLifecycleOwner(), new MergeBackMenuVisibilityObserver(this));
        tableInfoViewModel.isLocked.observe(getViewLifecycleOwner(), new MarkMenuVisibilityObserver(this));
        tableInfoViewModel.isOpen.observe(this.getViewLifecycleOwner(), new CloseTableMenuVisibilityObserver(this));
        // The refresh item follows canRefresh; a null value leaves it as it is.
        tableInfoViewModel.canRefresh.observe(this.getViewLifecycleOwner(), visible -> {
            if (visible != null) {
                popupMenu.getMenu().findItem(R.id.menu_table_info_refresh).setVisible(visible);
            }
        });
        popupMenu = new PopupMenu(requireContext(),binding.statusText);
        popupMenu.inflate(R.menu.table_info1_status_menu);

        tableInfoViewModel.shouldRefresh.observe(this.getViewLifecycleOwner(),new CashPayMenuVisibilityObserver(this));
        // Menu item taps go to TableInfoMenuListener, which receives this fragment to act on.
        popupMenu.setOnMenuItemClickListener(new TableInfoMenuListener(this));

        // The owner here is the fragment itself, not its view, so this observer stays registered
        // for the fragment's whole lifetime.
        tableInfoViewModel.hasUnpaidOrder.observe(this, new ShopTableClearObserver(this));

        // The order list does not change when this fires, so notifyDataSetChanged forces every row
        // to rebind to the new value.
        SecondNameLiveData.INSTANCE.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                orderAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setListeners() {
        // All four views route to onClick below, which tells them apart by id or by reference.
        binding.statusText.setOnClickListener(this);
        binding.nameText.setOnClickListener(this);
        binding.iconView.setOnClickListener(this);
        binding.titleView.setOnClickListener(this);

    }
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if(view.getId() == R.id.statusText){
            popupMenu.show();
        }else if(viewId == R.id.nameText){
            // Reuses an order fragment already registered under the "tableOrder" tag. Only when
            // none exists is a new one built for the table the view model holds now.
            Fragment fragment = getParentFragmentManager().findFragmentByTag("tableOrder");
            if(fragment == null){
                ShopTableDto tableDto = binding.getViewModel().shopTable.getValue();
                fragment = ShopTableOrderFragment.newInstance(tableDto);
            }
            // replace puts the order fragment into frameLayout in place of whatever that container
            // showed.
            getParentFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frameLayout, fragment, "tableOrder")
                    .commit();
        }else if(view == binding.iconView) {
            // When handover is enabled and already completed, checkout is refused with a toast and
            // no permission check is made.
            if (SessionState.getShop().isHandoverEnable() && BillPrintUtil.isHandoverCompleted()) {
                getActivity();
                ToastUtils.showShortToast(getString(R.string.handover_can_not_do_action));
                return;
            }
            // Otherwise the user's OrderCheck permission is checked, and InUseTableListener
            // receives the result and carries the action on.
            PermissionChecker.checkPermission(getActivity(), new UserPermission(UserPermissionEnum.OrderCheck.getType(), UserPermissionEnum.OrderCheck.getId()), new InUseTableListener(this));
        }else if (viewId ==  R.id.titleView){
            ShopTableDto shopTableDto = binding.getViewModel().shopTable.getValue();
            // Submits when textBufferAlt is non-empty, or when it differs from this table's UUID.
            // With no table selected, it submits only when textBufferAlt is non-empty.
            if(AppUtils.isNotEmpty(SessionState.textBufferAlt) ||
                    (shopTableDto != null && !Objects.equals(shopTableDto.getTableUuid() ,SessionState.textBufferAlt))  ) {
                binding.getViewModel().submitTable();
            }
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Closes any progress dialog an action left open, so it does not remain on screen after
        // the fragment stops.
        PosHelper.dismissProgressDialog();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            ShopTableInfoOrderNewAdapter adapter = orderAdapter;
        } catch (Exception ignored) {
        }
    }


    /**
     * Static descriptor of the private tableReserve(int settlementType) method. It is built once
     * in the static block below and reused by every tableReserve call to make its join point.
     */
    public static JoinPoint.StaticPart ajc$tjp_0;

    static {
        Factory factory = new Factory("ShopTableInfoStatusInUseFragment.java", ShopTableInfoStatusInUseFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "tableReserve", "com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment", "int", "settlementType", "", "void"), 498);
    }

    /**
     * Maps the first list value to a settlement type: 0 gives 1, and any other value gives 2. For
     * example, [0] calls tableReserve(1) and [3] calls tableReserve(2). The list must hold a
     * non-null first element. Returns null because callers use only the side effect.
     */
    public Unit tableReserveFromList(List<Integer> integers) {
        tableReserve(integers.get(0) == 0 ? 1 : 2);
        return null;
    }

    /**
     * Passes settlement type 0, which reaches the settlement screen unchanged.
     */
    public Unit tableReserveDefault() {
        tableReserve(0);
        return null;
    }
    /**
     * Builds a join point for this call and reads the SingleClick annotation from the method it
     * describes. settleTable runs only when DuplicateRequestGuard.isDuplicate returns false for
     * the annotated time (1000 ms here) and the method name. Any Throwable is printed and
     * swallowed, so callers never see an exception.
     */
    @SingleClick(time = 1000L)
    private void tableReserve(int settlementType) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, Conversions.intObject(settlementType));
        AspectUtil.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        try {
            MethodSignature methodSignature = (MethodSignature) proceedingJoinPoint.getSignature();
            Method method = methodSignature.getMethod();
            SingleClick singleClick = method.getAnnotation(SingleClick.class);
            // Without the annotation, nothing runs.
            if (AppUtils.isNotEmpty(singleClick)) {
                long time = singleClick.time();
                if (!DuplicateRequestGuard.isDuplicate(time, method.getName())) {
                    //执行原有操作
                    settleTable(this,settlementType);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Does nothing unless the view model has a non-empty order list and a selected table. When
     * canRefresh is exactly TRUE, it looks for a pre-settlement order to split. When canRefresh is
     * false or null, it opens the settlement screen for the first order or for that order's
     * parent.
     */
    public static final void settleTable(ShopTableInfoStatusInUseFragment inUseFragment,int settlementType){
        System.currentTimeMillis();
        ShopTableInfoStatusInUseFragment that = inUseFragment;
        List<OrderDto> orders = that.binding.getViewModel().orders.getValue();
        ShopTableDto shopTableDto = that.tableInfoViewModel.shopTable.getValue();
        if(!(orders.isEmpty()  || shopTableDto == null)){
            OrderDto order = CollectionsKt.first(orders);
            if(Boolean.TRUE.equals(that.tableInfoViewModel.canRefresh.getValue())) {
                ShopTableInfoStatusInUseViewModel viewModel = that.tableInfoViewModel;
                ConfirmSplitDialogInvoker dialogInvoker = new ConfirmSplitDialogInvoker(that);
                ShopTableDto table = viewModel.shopTable.getValue();
                if (table != null) {
                    // 查找符合条件的预结算单
                    OrderDto preSettlementOrder = null;
                    // Tables with status 3, 0, -1 or -3 skip the search, which leaves
                    // preSettlementOrder null so nothing further happens.
                    if (!ArraysKt.contains(new Integer[]{3, 0, -1, -3}, table.getStatus())) {
                        OrderDto tableOrder = PosHelper.findParentOrderOfTable(table);
                        if (tableOrder != null) {
                            // Settlement orders are loaded by the table's parent order id. When
                            // there is more than one, they are sorted by create time so the
                            // reverse scans below begin with the last order in that sort.
                            List<OrderDto> settlementList = OrderRepository.getInstance().loadOrdersForSettlement(tableOrder.getId());
                            if (settlementList != null && !settlementList.isEmpty()) {
                                if (settlementList.size() > 1) {
                                    CollectionsKt.sortWith(settlementList, new CreateTimeComparator<>());
                                }
                                // 从后往前查找带拆单结算信息的订单
                                ListIterator<OrderDto> iterator = settlementList.listIterator(settlementList.size());
                                while (iterator.hasPrevious()) {
                                    OrderDto candidate = iterator.previous();
                                    Collection<?> splitOrderIds = candidate.getSplitOrderIds();
                                    if (splitOrderIds != null && !splitOrderIds.isEmpty()) {
                                        Collection<?> splitSettlement = candidate.getSplitSettlement();
                                        if (splitSettlement != null && !splitSettlement.isEmpty()
                                                && candidate.getSettleStatus() == 1) {
                                            preSettlementOrder = candidate;
                                            break;
                                        }
                                    }
                                }
                                if (preSettlementOrder == null) {
                                    // Fallback scan, newest first. By Java precedence the test is
                                    // (empty settlement id AND id or parent id equal to the table
                                    // order) OR order type 0, so any order of type 0 matches
                                    // regardless of its settlement id or parent.
                                    ListIterator<OrderDto> fallbackIterator = settlementList.listIterator(settlementList.size());
                                    while (fallbackIterator.hasPrevious()) {
                                        OrderDto candidate = fallbackIterator.previous();
                                        String settlementId = candidate.getSettlementId();
                                        if ((settlementId == null || settlementId.length() == 0)
                                                && (Intrinsics.areEqual(candidate.getId(), tableOrder.getId())
                                                || Intrinsics.areEqual(candidate.getParentId(), tableOrder.getId()))
                                                || candidate.getOrderType() == 0) {
                                            preSettlementOrder = candidate;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (preSettlementOrder != null) {
                        SplitBillHelper splitBillHelper = SplitBillHelper.INSTANCE;
                        // If the chosen order has no sub-orders, nothing is shown.
                        List<OrderDto> subOrders = SplitBillHelper.querySplitOrders(preSettlementOrder.getId());
                        if (!AppUtils.isEmptyValue(subOrders)) {
                            // For an order with a member id, this tries a card stored in shared
                            // preferences under "vip_by_shoptabid" plus the table UUID, parsed
                            // from JSON. A blank UUID or a missing string leaves cardInfo null.
                            if (AppUtils.isNotEmpty(preSettlementOrder.getMemberId())) {
                                SimpleCardInfo cardInfo = null;
                                String tableUuId = table.getTableUuid();
                                if (AppUtils.isNotEmpty(tableUuId)) {
                                    String vipString = AppUtils.getSharedString(BaseApplication.appContext, "vip_by_shoptabid" + tableUuId);
                                    if (AppUtils.isNotEmpty(vipString)) {
                                        cardInfo = JsonUtil.fromJson(vipString, SimpleCardInfo.class);
                                    }
                                }
                                if (cardInfo != null) {
                                    // With a stored card, ConfirmCardPaymentAction handles the
                                    // payment and is told whether the network is connected. With
                                    // no member or no stored card, the split dialog opens with a
                                    // null card and 0.
                                    new ConfirmCardPaymentAction(viewModel, cardInfo, dialogInvoker, preSettlementOrder, subOrders).invoke(AppUtils.isNetworkConnected(BaseApplication.appContext));
                                } else {
                                    dialogInvoker.invoke(preSettlementOrder, subOrders, null, 0);
                                }
                            } else {
                                dialogInvoker.invoke(preSettlementOrder, subOrders, null, 0);
                            }
                        }
                    }
                }
            }else {
                // An order with no parent id is settled under its own id.
                if(AppUtils.isEmptyValue(order.getParentId())){
                    that.settlementResultLauncher.launch(ShopTableOrderSettlementActivity.Companion.createIntent(that.requireContext(), order.getId(), settlementType));
                }else {
                    // Otherwise the parent order is settled. If the parent is missing from the
                    // main order store, it is read from cold data, its table close time is reset
                    // to 0, and it is inserted into the main store before launching. If it is
                    // found in neither place, nothing launches.
                    OrderDto settlementOrder = GreenDaoUtil.queryOrderById(order.getParentId());
                    if(settlementOrder == null){
                        settlementOrder = GreenDaoUtil.queryOrderByIdFromColdData( order.getParentId());
                        if(settlementOrder != null) {
                            settlementOrder.setTableCloseTime(0L);
                            BaseDao.insert(BaseDao.getDaoSession().getOrderDtoDao(),settlementOrder);
                        }
                    }
                    if(AppUtils.isNotEmpty(settlementOrder))
                        that.settlementResultLauncher.launch(ShopTableOrderSettlementActivity.Companion.createIntent(that.requireContext(),settlementOrder.getId(),settlementType));
                }
            }
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        // registerForActivityResult must be called before the fragment is created. So every
        // launcher is registered here, ahead of super.onAttach, and each callback receives this
        // fragment.
        paymentResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),new ShopTableSelectResultCallback(this));

        discountResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ShopTableInfoResultCallback(this));

        memberResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ShopTableResultCallback(this));

        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TableInfoResultCallback(this));

        transferResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),new TableInUseResultCallback(this));

        settlementResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),new SettlementResultCallback(this));

        splitResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),new SplitTableResultCallback(this));

        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
