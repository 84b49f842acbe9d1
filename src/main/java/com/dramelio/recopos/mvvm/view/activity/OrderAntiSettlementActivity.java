/*
 * Runs the payment screen for settling an order again. It takes the draft order from SessionState
 * and offers four quick amounts, the enabled payment methods, and a list of entered payments. A
 * numeric keypad or an amount tile sets the value of the selected payment. Every change goes
 * through refreshSums, which recomputes the paid, remaining and change totals that the checkout
 * click reads. Checkout is allowed only once nothing remains; it then adds an AntiSettlement
 * record to the order, saves it, opens the cash drawer for type 1 payments and shows a result
 * dialog. setListeners relies on both adapters that init creates.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.app.aspect.SingleClick;
import com.dramelio.recopos.databinding.ActivityOrderPayBinding;
import com.dramelio.recopos.databinding.DialogOrderPayCheckOutBinding;
import com.dramelio.recopos.databinding.ItemOrderPayAmountBinding;
import com.dramelio.recopos.databinding.ItemOrderPayOptionBinding;
import com.dramelio.recopos.databinding.ItemOrderPayPaymentBinding;
import com.dramelio.recopos.mvvm.model.bean.order.AntiSettlement;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.adapter.OrderPayAmountAdapter;
import com.dramelio.recopos.mvvm.view.adapter.OrderPayOptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.OrderPayPaymentAdapter;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.melvitix.tool.base.BaseActivity;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.business.SessionState;
import app.bean.util.PosHelper;
import app.ui.listener.OrderAntiSettlementDismissListener;
import app.ui.listener.OrderAntiSettlementCheckOutClickListener;
import app.report.settlement.BillPrintUtil;
import app.util.DeviceSerial;
import app.util.JsonUtil;
import app.util.ToastUtils;
import app.ui2.ViewDialog;

import java.util.ArrayList;
import java.util.Arrays;
import app.bean.util.CashDrawer;

public class OrderAntiSettlementActivity extends BaseActivity<ActivityOrderPayBinding> {

    /**
     * The same object as SessionState.draftOrder, so changes made here are visible through
     * SessionState too.
     */
    public OrderDto order;

    public OrderPayAmountAdapter amountAdapter;
    public OrderPayPaymentAdapter paymentAdapter;

    /**
     * Written only by refreshSums; onClick reads them to decide whether checkout may proceed.
     */
    public double paidSum;
    public double remainingSum;
    public double changeSum;

    /**
     * Index i of amountLabels is the tile text and index i of amountValues is the amount it
     * applies; both are filled only when a draft order exists.
     */
    public String[] amountLabels = new String[4];
    public String[] amountValues = new String[4];

    @Override
    public int setContentLayout() {
        return R.layout.activity_order_pay;
    }

    @Override
    public void init() {
        // 获取订单详情
        order = SessionState.draftOrder;
        if (order != null) {
            // The settlement sum is truncated to whole units before the quick amounts are derived.
            int sumPrice = (int) order.getSettlementSum();
            amountLabels[0] = getResources().getString(R.string.no_change);
            amountValues[0] = String.valueOf(sumPrice);
            // Always strictly above the sum: 3450 gives 4000, and 3000 also gives 4000.
            int amount1 = ((sumPrice / 1000) + 1) * 1000;
            amountLabels[1] = PosHelper.formatIntegerAmount(amount1);
            amountValues[1] = String.valueOf(amount1);
            int amount2 = ((sumPrice / 5000) + 1) * 5000;
            // Below 5000 the second tile repeats the first, so 3450 shows 4000 on both.
            if (sumPrice < 5000) {
                amount2 = amount1;
            }
            amountLabels[2] = PosHelper.formatIntegerAmount(amount2);
            amountValues[2] = String.valueOf(sumPrice < 5000 ? amount1 : amount2);
            // For 3450 this gives 10000, so the tiles read the sum itself, 4000, 4000 and 10000.
            int amount3 = roundUpSuggestion(sumPrice);
            amountLabels[3] = PosHelper.formatIntegerAmount(amount3);
            amountValues[3] = String.valueOf(amount3);
        }

        Binding.listOne.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        amountAdapter = new OrderPayAmountAdapter(getActivity());
        Binding.listOne.setAdapter(amountAdapter);
        Binding.listOne.setItemAnimator(null);
        amountAdapter.setItems(Arrays.asList(amountLabels));

        Binding.keypadView.setOnClickListener(new NumericKeypadView.OnKeyActionListener() {
            @Override
            public void onKeyInput(String key) {
                // -1 means no payment row is selected, so there is nothing to type into.
                int paymentPosition = paymentAdapter.selectedPosition;
                if (paymentPosition == -1) {
                    return;
                }
                Payment payment = (Payment) paymentAdapter.getItem(paymentPosition);
                // With a zero amount, zero keys are ignored, since appending them to an empty
                // prefix would still give 0.
                double value = payment.getValue();
                // 输入 0 单独处理
                if (value == 0 && (key.equals("0") || key.equals("00") || key.equals("000"))) {
                    return;
                }
                // 是否已超过输入额度（是否超订单总金额）
                double remain = (order.getSettlementSum() - paymentAdapter.getTotalValueExcludingSelected());
                // Other payments already covering more than the total must not leave a negative
                // cap.
                if (remain < 0) remain = 0;
                // Digits are appended to the whole part of the current amount: value 12 and key
                // "5" give 125, and a value of 12.5 also becomes 125.
                String prefix = value == 0 ? "" : String.valueOf((int) value);
                double type1InputValue = Double.parseDouble(prefix + key);
                // 类型 1 的支付不受剩余金额限制
                if (payment.getType() == 1 || !(type1InputValue > remain)) {
                    // A non-type 1 payment typed above the remaining amount is capped: with 100
                    // due and 30 on other payments, typing 125 stores 70.
                    payment.setValue(type1InputValue);
                } else {
                    payment.setValue(remain);
                }
                paymentAdapter.setItem(paymentAdapter.selectedPosition, payment);
                refreshSums();
            }

            @Override
            public void clear() {
                int paymentPosition = paymentAdapter.selectedPosition;
                if (paymentPosition == -1) {
                    return;
                }
                Payment payment = (Payment) paymentAdapter.getItem(paymentPosition);
                payment.setValue(0);
                paymentAdapter.setItem(paymentAdapter.selectedPosition, payment);
                refreshSums();
            }

            @Override
            public void delete() {
                int paymentPosition = paymentAdapter.selectedPosition;
                if (paymentPosition == -1) {
                    return;
                }
                Payment payment = (Payment) paymentAdapter.getItem(paymentPosition);
                // Dropping the last digit by integer division turns 125 into 12 and also discards
                // any fractional part.
                int value = (int) payment.getValue();
                payment.setValue(value / 10);
                paymentAdapter.setItem(paymentAdapter.selectedPosition, payment);
                refreshSums();
            }
        });

        Binding.listTwo.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        OrderPayOptionAdapter paymentOptionAdapter = new OrderPayOptionAdapter(getActivity());
        Binding.listTwo.setAdapter(paymentOptionAdapter);
        Binding.listTwo.setItemAnimator(null);
        ArrayList<Payment> paymentOptions = new ArrayList<>();
        // Only methods whose isEnable is 1 become option tiles; tapping one adds it to the payment
        // list below.
        for (Payment payment : PosHelper.getPaymentsByScene(1)) {
            if (payment.getIsEnable() == 1) {
                paymentOptions.add(JsonUtil.deepCopyByClass(payment, Payment.class));
            }
        }

        paymentOptionAdapter.setItems(paymentOptions);
        paymentOptionAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, Object vh, Object item, int position) {
                ItemOrderPayOptionBinding binding = (ItemOrderPayOptionBinding) vh;
                Payment payment = (Payment) item;
                paymentAdapter.addPayment(payment);
            }
        });

        Binding.listFive.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Created after the keypad and option listeners that use it; this works because those
        // listeners only run on later user input.
        paymentAdapter = new OrderPayPaymentAdapter(getActivity(), true);
        Binding.listFive.setAdapter(paymentAdapter);
        Binding.listFive.setItemAnimator(null);
        // 设置默认选项
        Payment defaultPayment = paymentOptionAdapter.getDefaultPayment();
        // With no default payment the list starts empty and nothing is selected, so keypad and
        // amount tiles do nothing until a method is tapped.
        if (defaultPayment != null) {
            paymentAdapter.addPayment(defaultPayment);
        }

        refreshSums();
    }

    /**
     * Suggests a larger round bill amount; whole hundred-thousands are kept and the remainder is
     * rounded up, so 123456 gives 100000 + 50000 = 150000, and 200000 gives 200000 + 10000 =
     * 210000.
     */
    public final int roundUpSuggestion(int value) {
        if (value > 100000) {
            int quotient = value / 100000;
            return quotient * 100000 + roundUpSuggestion(value % 100000);
        } else if (value > 50000) {
            return 100000;
        } else if (value > 20000) {
            return 50000;
        } else if (value > 10000) {
            return 20000;
        } else {
            return 10000;
        }
    }

    // 刷新金额展示
    public final void refreshSums() {
        // Fills the four totals: textFive holds the order sum, textFour the amount paid, textSeven
        // the amount still due and textOne the change.
        PosHelper.setCurrencyText(Binding.textFive, order.getSettlementSum());
        paidSum = paymentAdapter.getTotalValue();
        PosHelper.setCurrencyText(Binding.textFour, paidSum);
        // Clamped at 0, so overpaying never shows a negative remainder; checkout requires this to
        // be exactly 0.
        remainingSum = (order.getSettlementSum() - paidSum);
        remainingSum = remainingSum < 0 ? 0 : remainingSum;
        PosHelper.setCurrencyText(Binding.textSeven, remainingSum);
        // With 100 due and 120 paid, remaining is 0 and change is 20.
        changeSum = (paidSum - order.getSettlementSum());
        changeSum = changeSum < 0 ? 0 : changeSum;
        PosHelper.setCurrencyText(Binding.textOne, changeSum);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setListeners() {
        Binding.titleText.setOnClickListener(this);
        Binding.subtitleText.setOnClickListener(this);
        paymentAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, Object vh, Object item, int position) {
                ItemOrderPayPaymentBinding binding = (ItemOrderPayPaymentBinding) vh;
                Payment payment = (Payment) item;
                switch (view.getId()) {
                    // Deleting a row changes the paid total, so the sums are refreshed; selecting
                    // a row does not change any value.
                    case R.id.iv_delete_payment:
                        paymentAdapter.remove(position);
                        refreshSums();
                        break;
                    case R.id.item_order_pay_payment:
                        paymentAdapter.selectPosition(position);
                        break;
                    default:
                        break;
                }
            }
        });

        amountAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, Object vh, Object item, int position) {
                ItemOrderPayAmountBinding binding = (ItemOrderPayAmountBinding) vh;
                String amount = (String) item;
                if (paymentAdapter.selectedPosition == -1) {
                    return;
                }
                // The cap for the selected payment is the order sum minus all other payments,
                // never below 0.
                double remain = (order.getSettlementSum() - paymentAdapter.getTotalValueExcludingSelected());
                remain = remain < 0 ? 0 : remain;
                // The "no change" tile is recomputed on each tap: with one payment it is the full
                // sum, kept with decimals only for the es-MX locale; with several it is the
                // remaining amount.
                if (position == 0) {
                    if (paymentAdapter.getItemCount() == 1) {
                        if (LanguageCountry.isEsMx()) {
                            amountValues[0] = String.valueOf(order.getSettlementSum());
                        } else {
                            amountValues[0] = String.valueOf((int) order.getSettlementSum());
                        }
                    } else {
                        amountValues[0] = String.valueOf(remain);
                    }
                }
                // Tiles worth 0 change nothing; otherwise the amount replaces the selected
                // payment's value rather than being added to it.
                if (Double.parseDouble(amountValues[position]) > 0) {
                    Payment payment = (Payment) paymentAdapter.getItem(paymentAdapter.selectedPosition);
                    double inputSum = Double.parseDouble(amountValues[position]);
                    // 类型 1 的支付不受剩余金额限制
                    if (payment.getType() == 1 || !(inputSum > remain)) {
                        // The same cap as keypad input applies: a non-type 1 payment is limited to
                        // the remaining amount.
                        payment.setValue(inputSum);
                    } else {
                        payment.setValue(remain);
                    }
                    paymentAdapter.setItem(paymentAdapter.selectedPosition, payment);
                    refreshSums();
                }
            }
        });
    }

    /**
     * Tapping the title closes the screen without saving; tapping the subtitle attempts checkout.
     */
    @SingleClick
    @Override
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.title_text:
                finish();
                break;
            case R.id.subtitle_text:
                //点击支付
                if (remainingSum == 0) {
                    // Only payments with a positive amount are stored on the order.
                    order.setPayments(paymentAdapter.getPositivePayments());
                    // 实收
                    order.setActualSum(paidSum - changeSum);
                    // 找零
                    order.setChangeSum(changeSum);

                    //反结算时生成的信息
                    String uuid = DeviceSerial.randomUuid();
                    // Each checkout appends a new record with a fresh random id and the current
                    // time, along with the totals, payments, device and user of this session.
                    AntiSettlement antiSettlement = new AntiSettlement(uuid, System.currentTimeMillis());
                    antiSettlement.setActualSum(order.getActualSum());
                    antiSettlement.setChangeSum(order.getChangeSum());
                    antiSettlement.setPayments(order.getPayments());
                    antiSettlement.setDeviceId(SessionState.getShop().getDeviceId());
                    antiSettlement.setDeviceName(SessionState.getShop().getDeviceName());
                    antiSettlement.setUserId(SessionState.currentUser.getId());
                    antiSettlement.setUserName(SessionState.currentUser.getNickName());

                    order.addAntiSettlements(antiSettlement);

                    // Resets the upload status to 0 before the order is written, so the stored
                    // order carries that value.
                    order.setUploadStatus(0);
                    BillPrintUtil.collectSelloutProducts(order);

                    // 结算完成后数据入库
                    BaseDao.update(BaseDao.getDaoSession().getOrderDtoDao(), JsonUtil.deepCopyByClass(order, OrderDto.class));
                    // The drawer is opened at most once, even when several type 1 payments exist.
                    for (Payment payment : order.getPayments()) {
                        if (payment.getType() == 1) {
                            CashDrawer.getInstance().open();
                            break;
                        }
                    }
                    // Copied into a local so the dialog text uses the change computed at checkout.
                    double finalChangeSum = changeSum;
                    // 显示订单提交结果
                    DialogOrderPayCheckOutBinding dbd = DialogOrderPayCheckOutBinding.inflate(getLayoutInflater());
                    ViewDialog dialog = new ViewDialog(getActivity(), dbd.getRoot(), Gravity.CENTER);
                    dialog.dialog.setOnDismissListener(new OrderAntiSettlementDismissListener(OrderAntiSettlementActivity.this));
                    // The dialog cannot be dismissed by tapping outside it, so it closes only
                    // through its own controls or the dismiss listener.
                    dialog.cancelOnTouchOutside = false;
                    dialog.applyConfig();
                    dbd.totalText.setText(getResources().getString(R.string.cashback_sum) + " " + PosHelper.formatCurrencyPlain(finalChangeSum));
                    dbd.submitButton.setOnClickListener(new OrderAntiSettlementCheckOutClickListener(OrderAntiSettlementActivity.this, dialog));
                    dialog.show();
                } else {
                    getActivity();
                    // Checkout is refused while any amount remains; nothing is saved and the order
                    // stays as edited.
                    ToastUtils.showShortToast(getResources().getString(R.string.pay_sum_not_enough));
                }
                break;
            default:
                break;
        }
    }

}
