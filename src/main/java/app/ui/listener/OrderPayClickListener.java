package app.ui.listener;

import android.view.Gravity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogEWalletsPayBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.EtPayViewModel;
import com.dramelio.recopos.mvvm.viewmodel.ScanPayViewModel;
import com.dramelio.recopos.mvvm.viewmodel.ShopeePayViewModel;

import app.business.AppHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.ui2.ViewDialog;
import app.util.ToastUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrderPayClickListener implements Function1 {
    private final OrderPayActivity activity;

    public OrderPayClickListener(OrderPayActivity orderPayActivity) {
        this.activity = orderPayActivity;
    }

    /**
     * Handles the pay button. Every path that finishes here calls setCheckedTag(it, false), except
     * the LAN order-number path, which passes the view to OrderNumberCallback instead.
     */
    @Override
    public final Object invoke(Object obj) {
        OrderPayActivity this$0 = this.activity;
        View it = (View) obj;
        if (this$0.isSwipeBackEnabled()) {
            // Payment goes ahead only when the unpaid sum is exactly 0.0. Any leftover, positive
            // or negative, shows the mismatch toast.
            if (this$0.unpaidSum == 0.0d) {
                List<Payment> selectedPayments = this$0.paymentAdapter.items;

                // Only the first selected payment decides the flow. Type 3 or 11 opens the
                // e-wallet dialog, and any other type goes through the member card or
                // prepareOrder.
                if (AppUtils.isNotEmpty(selectedPayments) && ((selectedPayments.get(0).getType() == 3) || (selectedPayments.get(0).getType() == 11))) {
                    int type = selectedPayments.get(0).getType();
                    LayoutInflater layoutInflater = this$0.getLayoutInflater();
                    int initFlag = DialogEWalletsPayBinding.initFlag;
                    DialogEWalletsPayBinding itemBinding = DialogEWalletsPayBinding.inflate(layoutInflater);

                    ViewDialog viewDialog = new ViewDialog(this$0.getActivity(), itemBinding.getRoot(), Gravity.CENTER);
                    viewDialog.cancelOnTouchOutside = false;
                    viewDialog.applyConfig();

                    itemBinding.setLifecycleOwner(this$0);
                    Intrinsics.checkNotNullParameter(this$0, "owner");
                    Intrinsics.checkNotNullParameter(this$0, "owner");
                    ScanPayViewModel vm;
                    // Type 3 uses ShopeePayViewModel and type 11 uses EtPayViewModel. pageIndex
                    // carries the payment type into the shared ScanPayViewModel.
                    if (type == 3) {
                        vm = new ViewModelProvider(this$0).get(ShopeePayViewModel.class);
                        vm.pageIndex = type;
                    } else if (type != 11) {
                        ViewModel viewModel2 = new ViewModelProvider(this$0).get(ShopeePayViewModel.class);
                        Intrinsics.checkNotNullExpressionValue(viewModel2, "{\n                    Vi\u2026      )\n                }");
                        vm = (ScanPayViewModel) viewModel2;
                    } else {
                        vm = new ViewModelProvider(this$0).get(EtPayViewModel.class);
                        vm.pageIndex = type;
                    }
                    // Stored on the activity before onOrderPaid and the progress observer below,
                    // which both read it from there.
                    this$0.scanPayViewModel = vm;
                    itemBinding.setViewModel(vm);

                    View[] boundViews = new View[]{
                            itemBinding.clickView1, itemBinding.clickView2, itemBinding.clickView3,
                            itemBinding.clickView4, itemBinding.clickView5, itemBinding.clickView6,
                            itemBinding.clickView7, itemBinding.clickView8, itemBinding.clickView9,
                            itemBinding.clickView10, itemBinding.clickView11,
                    };
                    OrderPayDialogClickListener listener = new OrderPayDialogClickListener(this$0, itemBinding, viewDialog);
                    Intrinsics.checkNotNullParameter(boundViews, "v");
                    Intrinsics.checkNotNullParameter(listener, "listener");
                    // Null entries among the 11 click views are skipped. All of them share one
                    // listener bound to this binding and dialog.
                    for (int index = 0; index < 11; index++) {
                        View view = boundViews[index];
                        if (view != null) {
                            view.setOnClickListener(listener);
                        }
                    }

                    viewDialog.show();

                    // The order needs a number before payment starts. The master shop generates it
                    // locally, and other shops ask over LAN, with OrderPayNumberListener
                    // continuing from there.
                    if (AppUtils.isEmptyValue(this$0.order.getOrderNumber())) {
                        if (SessionState.getShop().isMaster()) {
                            this$0.order.setOrderNumber(AppHelper.nextOrderNumber());
                            this$0.scanPayViewModel.onOrderPaid(this$0.order, true);
                        } else {
                            LanModel.INSTANCE.getOrderNumber(new OrderPayNumberListener(this$0));
                        }
                    } else {
                        this$0.scanPayViewModel.onOrderPaid(this$0.order, true);
                    }

                    OrderPayStatusObserver callback = new OrderPayStatusObserver(this$0, itemBinding, type, viewDialog);
                    // The dialog is shown and payment started before this observer is attached.
                    // LiveData still hands the latest value to a new observer once the owner is
                    // active.
                    this$0.scanPayViewModel.progress.removeObservers(this$0);
                    this$0.scanPayViewModel.progress.observe(this$0, callback);
                    itemBinding.confirmView.setConfirmListener(new OrderPayVerifyListener(this$0));

                    OrderPayDismissListener listener2 = new OrderPayDismissListener(this$0);
                    viewDialog.dialog.setOnDismissListener(listener2);
                    ExtUtilKt.setCheckedTag(it, false);
                } else {
                    if (AppUtils.isNotEmpty(this$0.memberCard)) {
                        // Payments are written onto the order before the number is assigned and
                        // discounts are calculated.
                        this$0.order.setPayments(selectedPayments);
                        if (AppUtils.isEmptyValue(this$0.order.getOrderNumber())) {
                            if (SessionState.getShop().isMaster()) {
                                this$0.order.setOrderNumber(AppHelper.nextOrderNumber());
                                this$0.calculateDiscounts();
                                ExtUtilKt.setCheckedTag(it, false);
                            } else {
                                LanModel.INSTANCE.getOrderNumber(new OrderNumberCallback(this$0, it));
                            }
                        } else {
                            this$0.calculateDiscounts();
                            ExtUtilKt.setCheckedTag(it, false);
                        }
                    } else {
                        this$0.prepareOrder();
                    }
                }
            } else {
                this$0.getActivity();
                String string = this$0.getResources().getString(R.string.pay_sum_not_equals_actual_sum);
                ToastUtils.showShortToast(string);
                ExtUtilKt.setCheckedTag(it, false);
            }
        } else {
            String string2 = this$0.getString(R.string.v2_203);
            ToastUtils.showShortToast(string2);
            ExtUtilKt.setCheckedTag(it, false);
        }
        return null;
    }
}
