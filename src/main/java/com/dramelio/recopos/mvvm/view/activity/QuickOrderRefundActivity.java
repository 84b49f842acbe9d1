/*
 * Lets the operator split an order's refund across payment methods until the chosen amounts equal
 * the order total. init fills a two-column grid with the payments PosHelper returns for its scene
 * argument, and a list of chosen payments that starts with the default payment when its flag is 1.
 * The keypad, the fill button and clear and delete all edit the list row at
 * paymentAdapter.selectedPosition. Each edit caps the value with getMaxPayable and writes the
 * adapter total to alreadySelectAmount. The confirm button compares that sum with totalAmount,
 * then gets an order number and passes it to RefundOrderCreator together with a
 * RefundResultHandler.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityQuickOrderRefundBinding;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.view.adapter.OrderPayOptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.OrderPayPaymentAdapter;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.viewmodel.QuickOrderRefundViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.check.util.AppUtils;
import app.business.AppHelper;
import app.business.SessionState;
import app.bean.util.PosHelper;
import app.mvvm.tasks.RefundOrderCreator;
import app.mvvm.tasks.StringResultCallback;
import app.ui.listener.QuickRefundItemListener;
import app.ui.listener.QuickRefundPaymentItemListener;
import app.util.ToastUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.LazyKt;

public final class QuickOrderRefundActivity extends BaseActivity<ActivityQuickOrderRefundBinding> {

    /**
     * The view model is built on first access through getViewModel, and ViewModelProvider scopes
     * it to this activity.
     */
    public final Lazy viewModelDelegate = LazyKt.lazy(new Function0<QuickOrderRefundViewModel>() {
        @Override
        public QuickOrderRefundViewModel invoke() {
            return new ViewModelProvider(QuickOrderRefundActivity.this).get(QuickOrderRefundViewModel.class);
        }
    });

    public OrderPayOptionAdapter optionAdapter;
    /**
     * Holds the chosen payments and their values; its selectedPosition picks the row that the
     * keypad, the fill button and getMaxPayable act on, and -1 means no row.
     */
    public OrderPayPaymentAdapter paymentAdapter;

    @Override
    public int setContentLayout() {
        return R.layout.activity_quick_order_refund;
    }

    @Override
    public void init() {
        // Without the lifecycle owner, layout bindings to the view model's LiveData fields would
        // not refresh.
        Binding.setViewModel(getViewModel());
        Binding.setLifecycleOwner(this);

        // 选项
        RecyclerView rv = Binding.firstList;
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rv.setItemAnimator(null);
        optionAdapter = new OrderPayOptionAdapter(getActivity());
        // The adapter gets a new list, not the list PosHelper returned.
        List<Payment> payments = new ArrayList<>();
        payments.addAll(PosHelper.getPaymentsByScene(7));
        optionAdapter.setItems(payments);
        optionAdapter.setOnItemClickListener(new QuickRefundPaymentItemListener(this));
        rv.setAdapter(optionAdapter);

        // 记录
        rv = Binding.secondList;
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(null);
        paymentAdapter = new OrderPayPaymentAdapter(getActivity(), false);
        // Unless a default payment flagged 1 exists, the chosen list starts empty.
        Payment payment = optionAdapter.getDefaultPayment();
        if (AppUtils.isNotEmpty(payment) && payment.getIsDefault() == 1)
            paymentAdapter.addPayment(payment);
        paymentAdapter.setOnItemClickListener(new QuickRefundItemListener(this));
        rv.setAdapter(paymentAdapter);

        // 总和
        getViewModel().alreadySelectAmount.setValue(paymentAdapter.getTotalValue());
    }

    public final QuickOrderRefundViewModel getViewModel() {
        return (QuickOrderRefundViewModel) viewModelDelegate.getValue();
    }

    @Override
    public void setListeners() {
        // One handler serves three views, told apart by equals: firstText closes the screen,
        // thirdText fills the selected row and secondText confirms the refund.
        AppHelper.setClickListeners(new View[]{Binding.firstText, Binding.thirdText, Binding.secondText}, v -> {
            if (v.equals(Binding.firstText)) {
                finish();
            }
            else if (v.equals(Binding.thirdText)) {
                Payment payment = (Payment) paymentAdapter.getItem(paymentAdapter.selectedPosition);
                if (payment != null) {
                    // The row takes the full remaining amount, e.g. a total of 50 with another row
                    // at 20 sets this row to 30.
                    payment.setValue(getMaxPayable());
                    paymentAdapter.setItem(paymentAdapter.selectedPosition, payment);
                    getViewModel().alreadySelectAmount.setValue(paymentAdapter.getTotalValue());
                }
            }
            else if (v.equals(Binding.secondText)) {
                // The refund goes ahead only when the sum equals the total exactly; areEqual also
                // counts two nulls as equal.
                if (Intrinsics.areEqual(getViewModel().alreadySelectAmount.getValue(), getViewModel().totalAmount.getValue())) {
                    QuickOrderRefundViewModel model = getViewModel();
                    // The creator receives the adapter's own list, so it sees the values as
                    // entered.
                    List<Payment> data = paymentAdapter.items;
                    RefundResultHandler result = new RefundResultHandler(QuickOrderRefundActivity.this);
                    // Both branches below end with this function receiving an order number string,
                    // directly on the master or through StringResultCallback for the LAN request.
                    Function1<String, Unit> onOrderNumber = new RefundOrderCreator(result, data, model);
                    // The master device numbers the order itself, others ask it over the LAN
                    if (SessionState.getShop().isMaster()) {
                        String num = AppHelper.nextOrderNumber();
                        // The number is drawn first and the counter is stored only after the
                        // order has been created with it.
                        onOrderNumber.invoke(num);
                        AppHelper.restoreOrderNumber();
                    }
                    else {
                        LanModel.INSTANCE.getOrderNumber(new StringResultCallback(onOrderNumber));
                    }
                }
                else {
                    // On a mismatch every entered value stays as it is.
                    ToastUtils.showLongToast(AppHelper.getStringById(R.string.msg_order_refund_amount_error));
                }
            }
            return Unit.INSTANCE;
        });
        Binding.keypad.setOnClickListener(new NumericKeypadView.OnKeypadInputListener() {
            @Override
            public void onKeyInput(String s) {
                int choosePosition = paymentAdapter.selectedPosition;
                // Keys do nothing while no row is selected.
                if (choosePosition != -1) {
                    Payment payment = (Payment) paymentAdapter.getItem(choosePosition);
                    // Zero keys on an empty amount are ignored, so leading zeros never build up.
                    if (payment.getValue() == 0 && ("0".equals(s) || "00".equals(s) || "000".equals(s))) {
                        return;
                    }
                    double value = payment.getValue();
                    // Outside es-MX the key is appended to the whole-number part and any cents are
                    // dropped, e.g. 12.5 with "3" gives 123, and a zero value starts fresh. In
                    // es-MX the amount stays below about 100 million: a key is refused once
                    // 99,999,999.99 is reached, and 1,000,000.00 with "00" or 100,000.00 with
                    // "000" is refused because either would give 100,000,000.00.
                    if (LanguageCountry.isEsMx()) {
                        if (value >= 99_999_999.99d
                            || ((value > 999_999.99d && "00".equals(s))
                            || (value > 99_999.99d && "000".equals(s))))
                            return;
                        // Digits are typed into the cents and shift the amount left
                        if (!s.contains(".")) {
                            // For example, 12.34 with "5" joins to 12.345 and shifts to 123.45,
                            // and with "00" it becomes 1234.00. A key containing a dot leaves the
                            // value unchanged.
                            double joined = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", value) + s);
                            value = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", joined * Math.pow(10.0, s.length())));
                        }
                    }
                    else
                        value = Double.parseDouble((value == 0 ? "" : (int) value) + s);
                    // A value that is too large is clamped, not refused: with a total of 100 and
                    // other rows at 70, typing 45 stores 30.
                    double payable = getMaxPayable();
                    payment.setValue(value > payable ? payable : value);
                    paymentAdapter.setItem(paymentAdapter.selectedPosition, payment);
                    // Each edit publishes the new total so the confirm check and bound views stay
                    // in step.
                    getViewModel().alreadySelectAmount.setValue(paymentAdapter.getTotalValue());
                }
            }

            @Override
            public void clear() {
                int choosePosition = paymentAdapter.selectedPosition;
                if (choosePosition != -1) {
                    Payment payment = (Payment) paymentAdapter.getItem(choosePosition);
                    // Only the selected row is zeroed; the other rows keep their values.
                    payment.setValue(0);
                    paymentAdapter.setItem(paymentAdapter.selectedPosition, payment);
                    getViewModel().alreadySelectAmount.setValue(paymentAdapter.getTotalValue());
                }
            }

            @Override
            public void delete() {
                int choosePosition = paymentAdapter.selectedPosition;
                if (choosePosition != -1) {
                    Payment payment = (Payment) paymentAdapter.getItem(choosePosition);
                    double result;
                    if (LanguageCountry.isEsMx()) {
                        String text = String.format(Locale.ENGLISH, "%.2f", payment.getValue());
                        // The last formatted digit is dropped and the rest shifted right, e.g.
                        // 123.45 becomes "123.4", divided by 10 gives 12.34.
                        result = Double.parseDouble(text.substring(0, text.length() - 1)) / 10;
                        result = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", result));
                    }
                    else {
                        // The cast truncates, so 7 becomes 0 and 12.5 becomes 1.
                        result = (int) (payment.getValue() / 10);
                    }
                    payment.setValue(result);
                    paymentAdapter.setItem(paymentAdapter.selectedPosition, payment);
                    getViewModel().alreadySelectAmount.setValue(paymentAdapter.getTotalValue());
                }
            }
        });
    }

    /**
     * Returns the most the selected row may hold. With a single row that is the whole total;
     * otherwise it is the total minus the other rows, floored at 0. For example, a total of 80
     * with other rows at 100 gives 0.
     */
    public final double getMaxPayable() {
        double max;
        if (paymentAdapter.getItemCount() == 1) {
            // 只有本身
            max = getViewModel().totalAmount.getValue();
        }
        else {
            // 有其他付款
            double amount = getViewModel().totalAmount.getValue();
            // The subtraction goes through PosHelper.subtractDecimal instead of plain double
            // arithmetic.
            max = PosHelper.subtractDecimal(amount, paymentAdapter.getTotalValueExcludingSelected()).doubleValue();
            if (max < 0)
                max = 0;
        }
        return max;
    }

}
