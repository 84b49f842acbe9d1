/*
 * Screen for refunding the orders of a table, opened with a "mainOrderId" extra that becomes the
 * view model's search keyword. The view model owns the order adapter and the list of refund
 * reasons. A reason dialog reports back through onReasonSelected, which writes the chosen reasons
 * onto one product or onto every product of every order. Clicks pass through onClick, which reads
 * the SingleClick annotation on itself and drops a click repeated within the annotated time before
 * handleClick decides by view what to do.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dramelio.recopos.R;
import com.dramelio.recopos.app.aspect.AspectUtil;
import com.dramelio.recopos.app.aspect.SingleClick;
import com.dramelio.recopos.databinding.ActivityShopTableRefundBinding;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundOrder;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableRefundOrderAdapter;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableRefundViewModel;
import com.dramelio.recopos.mvvm.viewmodel.factory.ViewModelFactory;
import com.melvitix.tool.base.BaseActivity;

import app.vip.model.ShopTableLockManager;
import app.ui.listener3.ShopTableRefundInvoker;
import app.ui.listener3.ShopTableRefundItemListener;
import app.check.util.AppUtils;
import app.util.DuplicateRequestGuard;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class ShopTableRefundActivity extends BaseActivity<ActivityShopTableRefundBinding> implements ShopTableRefundReasonDialogFragment.OnReasonSelectedListener {


    @Override
    public int setContentLayout() {
        return R.layout.activity_shop_table_refund;
    }

    @Override
    public void init() {
        setSupportActionBar(Binding.toolbar);
        // One ViewModelFactory is created lazily and kept in a static field for reuse by later
        // screens.
        if (ViewModelFactory.instance == null) {
            ViewModelFactory.instance = new ViewModelFactory();
        }
        viewModel = new ViewModelProvider(this, ViewModelFactory.instance).get(ShopTableRefundViewModel.class);
        // getStringExtra returns null when the starting intent lacks an extra, so both fields may
        // be null.
        mainOrderId = getIntent().getStringExtra("mainOrderId");
        authorizedUserId = getIntent().getStringExtra("authorizedUserId");

        viewModel.keyword.setValue(mainOrderId);

        Binding.setLifecycleOwner(this);
        Binding.setViewModel(viewModel);
        // Per-product reason clicks go through ShopTableRefundItemListener, which is given this
        // activity.
        viewModel.orderAdapter.setOnRefundItemReasonClickListener(new ShopTableRefundItemListener(this));
    }

    @Override
    public void setListeners() {
        Binding.refundReasonText.setOnClickListener(this);
        Binding.refundAmountText.setOnClickListener(this);
        Binding.refundSummaryText.setOnClickListener(this);
    }

    @Override
    public void onReasonSelected(@Nullable Integer parentPosition, @Nullable Integer childPosition, @NonNull ArrayList<String> selectedReasons, @Nullable String inputReason) {
        ShopTableRefundOrderAdapter orderAdapter = Binding.getViewModel().orderAdapter;

        List<ShopTableRefundOrder> orders = orderAdapter.orders;

        // A null parentPosition means the reasons apply to every product of every order, and the
        // whole adapter is redrawn.
        if (parentPosition == null) {
            /* 未指定订单时，为所有订单的商品统一设置退款原因 */
            for (int i = 0, size = orders.size(); i < size; i++) {
                for (ShopTableRefundProductProxy productProxy : orders.get(i).getProductProxyList()) {
                    productProxy.setRefundReason(selectedReasons, inputReason);
                }
            }
            orderAdapter.notifyDataSetChanged();
        } else {
            // With an order given but no product position, nothing changes; otherwise both
            // positions index the lists directly, so they must be in range.
            if (childPosition == null) return;
            ShopTableRefundOrder order = orders.get(parentPosition);
            ShopTableRefundProductProxy productProxy = order.getProductProxyList().get(childPosition);
            productProxy.setRefundReason(selectedReasons, inputReason);
            // Only that order's row is redrawn, since its products are shown inside it.
            orderAdapter.notifyItemChanged(parentPosition);
        }
    }

    public ShopTableRefundViewModel viewModel;
    public String authorizedUserId;
    public String mainOrderId;

    /**
     * Static description of the onClick method, built once in the static block below with the
     * AspectJ runtime Factory; onClick makes a JoinPoint from it on each call to reach the Method
     * and its SingleClick annotation.
     */
    public static JoinPoint.StaticPart refundClickJoinPoint;

    static {
        Factory factory = new Factory("ShopTableRefundActivity.java", ShopTableRefundActivity.class);
        refundClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dramelio.recopos.mvvm.view.fragment.ShopTableRefundActivity", "android.view.View", "v", "", "void"), 107);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        JoinPoint makeJP = Factory.makeJP(refundClickJoinPoint, this, this, v);
        AspectUtil.aspectOf();
        ProceedingJoinPoint linkClosureAndJoinPoint = (ProceedingJoinPoint) makeJP;

        try {
            /*
            1、在执行当前方法前，判断是否快速点击
             */
            Method method = ((MethodSignature) linkClosureAndJoinPoint.getSignature()).getMethod();
            SingleClick singleClick = method.getAnnotation(SingleClick.class);
            // The click is handled only if the annotation is found and DuplicateRequestGuard
            // reports no earlier call under the same method name within singleClick.time(); a
            // repeated tap inside that time is dropped without notice.
            if (AppUtils.isNotEmpty(singleClick) && !DuplicateRequestGuard.isDuplicate(singleClick.time(), method.getName())) {
                handleClick(this, v);
            }
        } catch (Throwable e) {
            // Any Throwable, including one thrown from handleClick, is only printed, so it does
            // not leave onClick.
            e.printStackTrace();
        }
    }

    /**
     * Static so it can be called with the activity passed in; every branch reads state through
     * that activity's Binding and viewModel.
     */
    public static final void handleClick(ShopTableRefundActivity shopTableRefundActivity, View v) {
        // The binding's refund views carry other ids in the layout; they are known by the view.
        ActivityShopTableRefundBinding views = shopTableRefundActivity.Binding;
        // Views are matched by identity first, so the refund amount and reason cases are chosen by
        // view; any other view falls back to its id.
        switch (v == views.refundAmountText ? R.id.refundAmountText : v == views.refundReasonText ? R.id.refundReasonText : v.getId()) {
            case R.id.refundAmountText: {
                List<ShopTableRefundOrder> orders = shopTableRefundActivity.Binding.getViewModel().orderAdapter.orders;
                // Opens the reason dialog with null order and product positions, preset with the
                // current reasons of the first product of the first order; it returns early when
                // there is no order or that order has no products.
                if (orders.isEmpty()) return;

                ShopTableRefundOrder order = orders.get(0);
                List<ShopTableRefundProductProxy> productProxyList = order.getProductProxyList();

                if (productProxyList.isEmpty()) return;
                ShopTableRefundProductProxy productProxy = productProxyList.get(0);

                ShopTableRefundReasonDialogFragment dialogFragment = ShopTableRefundReasonDialogFragment.newInstance(null, null, shopTableRefundActivity.viewModel.reasons, productProxy.getSelectedReasons(), productProxy.getCustomReason());
                dialogFragment.show(shopTableRefundActivity.getSupportFragmentManager(), "reason");
                break;
            }
            case R.id.refundReasonText: {

                List<ShopTableRefundOrder> orders = shopTableRefundActivity.Binding.getViewModel().orderAdapter.orders;
                if (AppUtils.isNotEmpty(orders)) {
                    // With at least one order, ShopTableRefundInvoker runs only if the first
                    // order's table is found unlocked.
                    ShopTableLockManager.instance.runIfTableUnlocked(shopTableRefundActivity, orders.get(0).getOrderDto().getTableUuid(), false, false, new ShopTableRefundInvoker(shopTableRefundActivity));
                }
                break;
            }
            case R.id.refundSummaryText: {
                // The summary text acts as a back button.
                shopTableRefundActivity.onBackPressed();
                break;
            }
        }
    }
}
