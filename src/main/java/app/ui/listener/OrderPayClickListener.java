/*
 * Handles the pay button of the order payment screen. It goes on only when isSwipeBackEnabled() is
 * true and nothing is left unpaid; otherwise it shows a toast and clears the clicked view's
 * checked tag. When the first selected payment is of type 3 or 11, it opens a scan-pay dialog
 * bound to a matching view model stored in activity.scanPayViewModel. It then makes sure the order
 * has a number, starts payment and follows its progress. Other payments go through member card
 * discount calculation or prepareOrder.
 */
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

    @Override
    public final Object invoke(Object obj) {
        OrderPayActivity activity = this.activity;
        View it = (View) obj;
        if (activity.isSwipeBackEnabled()) {
            // The compare is exact: an unpaidSum of 0.01 falls to the toast branch below.
            if (activity.unpaidSum == 0.0d) {
                List<Payment> selectedPayments = activity.paymentAdapter.items;

                // isNotEmpty is tested first so get(0) is never called on an empty list. Only the
                // first selected payment decides the branch.
                if (AppUtils.isNotEmpty(selectedPayments) && ((selectedPayments.get(0).getType() == 3) || (selectedPayments.get(0).getType() == 11))) {
                    int type = selectedPayments.get(0).getType();
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    int initFlag = DialogEWalletsPayBinding.initFlag;
                    DialogEWalletsPayBinding itemBinding = DialogEWalletsPayBinding.inflate(layoutInflater);

                    ViewDialog viewDialog = new ViewDialog(activity.getActivity(), itemBinding.getRoot(), Gravity.CENTER);
                    viewDialog.cancelOnTouchOutside = false;
                    viewDialog.applyConfig();

                    itemBinding.setLifecycleOwner(activity);
                    Intrinsics.checkNotNullParameter(activity, "owner");
                    Intrinsics.checkNotNullParameter(activity, "owner");
                    ScanPayViewModel vm;
                    // Type 3 uses ShopeePayViewModel and type 11 uses EtPayViewModel, each with
                    // pageIndex set to the type. Both are fetched through a ViewModelProvider
                    // scoped to the activity, so repeated clicks get the same instance back.
                    if (type == 3) {
                        vm = new ViewModelProvider(activity).get(ShopeePayViewModel.class);
                        vm.pageIndex = type;
                    } else if (type != 11) {
                        ViewModel viewModel2 = new ViewModelProvider(activity).get(ShopeePayViewModel.class);
                        Intrinsics.checkNotNullExpressionValue(viewModel2, "{\n                    Vi\u2026      )\n                }");
                        vm = (ScanPayViewModel) viewModel2;
                    } else {
                        vm = new ViewModelProvider(activity).get(EtPayViewModel.class);
                        vm.pageIndex = type;
                    }
                    // The activity keeps this view model. The order-paid and progress calls below
                    // go through activity.scanPayViewModel, not the local variable.
                    activity.scanPayViewModel = vm;
                    itemBinding.setViewModel(vm);

                    View[] boundViews = new View[]{
                            itemBinding.clickView1, itemBinding.clickView2, itemBinding.clickView3,
                            itemBinding.clickView4, itemBinding.clickView5, itemBinding.clickView6,
                            itemBinding.clickView7, itemBinding.clickView8, itemBinding.clickView9,
                            itemBinding.clickView10, itemBinding.clickView11,
                    };
                    OrderPayDialogClickListener listener = new OrderPayDialogClickListener(activity, itemBinding, viewDialog);
                    Intrinsics.checkNotNullParameter(boundViews, "v");
                    Intrinsics.checkNotNullParameter(listener, "listener");
                    // The bound of 11 matches the eleven entries of boundViews. Null entries get
                    // no listener, and all entries share one listener instance.
                    for (int index = 0; index < 11; index++) {
                        View view = boundViews[index];
                        if (view != null) {
                            view.setOnClickListener(listener);
                        }
                    }

                    viewDialog.show();

                    // The order needs a number before payment starts. A master shop takes the next
                    // number locally and calls onOrderPaid at once. Any other shop asks over LAN
                    // and hands OrderPayNumberListener the activity. An order that already has a
                    // number goes straight to onOrderPaid.
                    if (AppUtils.isEmptyValue(activity.order.getOrderNumber())) {
                        if (SessionState.getShop().isMaster()) {
                            activity.order.setOrderNumber(AppHelper.nextOrderNumber());
                            activity.scanPayViewModel.onOrderPaid(activity.order, true);
                        } else {
                            LanModel.INSTANCE.getOrderNumber(new OrderPayNumberListener(activity));
                        }
                    } else {
                        activity.scanPayViewModel.onOrderPaid(activity.order, true);
                    }

                    OrderPayStatusObserver callback = new OrderPayStatusObserver(activity, itemBinding, type, viewDialog);
                    // removeObservers(activity) drops every progress observer tied to this
                    // activity, so a repeated tap leaves only the new callback, which gets the
                    // binding, payment type and dialog.
                    activity.scanPayViewModel.progress.removeObservers(activity);
                    activity.scanPayViewModel.progress.observe(activity, callback);
                    itemBinding.confirmView.setConfirmListener(new OrderPayVerifyListener(activity));

                    OrderPayDismissListener listener2 = new OrderPayDismissListener(activity);
                    viewDialog.dialog.setOnDismissListener(listener2);
                    // The checked tag is cleared once the dialog is set up, not when the payment
                    // finishes.
                    ExtUtilKt.setCheckedTag(it, false);
                } else {
                    // With a member card, the selected payments are copied onto the order and
                    // discounts are calculated once it has a number. The LAN path hands the
                    // activity and the clicked view to OrderNumberCallback, and this method does
                    // not clear the tag on that path.
                    if (AppUtils.isNotEmpty(activity.memberCard)) {
                        activity.order.setPayments(selectedPayments);
                        if (AppUtils.isEmptyValue(activity.order.getOrderNumber())) {
                            if (SessionState.getShop().isMaster()) {
                                activity.order.setOrderNumber(AppHelper.nextOrderNumber());
                                activity.calculateDiscounts();
                                ExtUtilKt.setCheckedTag(it, false);
                            } else {
                                LanModel.INSTANCE.getOrderNumber(new OrderNumberCallback(activity, it));
                            }
                        } else {
                            activity.calculateDiscounts();
                            ExtUtilKt.setCheckedTag(it, false);
                        }
                    } else {
                        // Without a member card, prepareOrder takes over and this method leaves
                        // the checked tag as it is.
                        activity.prepareOrder();
                    }
                }
            } else {
                activity.getActivity();
                String string = activity.getResources().getString(R.string.pay_sum_not_equals_actual_sum);
                ToastUtils.showShortToast(string);
                ExtUtilKt.setCheckedTag(it, false);
            }
        } else {
            String string2 = activity.getString(R.string.v2_203);
            ToastUtils.showShortToast(string2);
            ExtUtilKt.setCheckedTag(it, false);
        }
        return null;
    }
}
