/*
 * Holds the state of a member-card payment screen for one order as LiveData, and turns that state
 * into the order's payment list and a member settlement request. The constructor wires the derived
 * values: payableAmount comes from payAmount and deposit, pointsAmount from vipPoints, each
 * per-method payment from payAmount, and the card type from memberInfo. canPay, vipPayAmount,
 * leftAmount, changeAmount and the two can-use flags are recomputed by shared observer objects
 * whenever any of their added sources changes. buildPaymentsAndSettle collects the nonzero
 * payments onto order, gets an order number if one is missing, and then calls submitSettlement.
 * submitSettlement counts type-30 discounts and hands everything to VipSettlement.vipSettlement.
 * The order field must be set before any of these methods run, since each of them dereferences it.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.bean.MemberPaymentSetting;
import com.dramelio.recopos.mvvm.model.bean.ServiceDiscountResult;
import com.dramelio.recopos.mvvm.model.bean.ShopChainMemberCardConfigs;
import com.dramelio.recopos.mvvm.model.bean.VipSettlementReq;
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRes;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.lan.LanModel;

import app.business.AppHelper;
import app.business.SessionState;
import app.bean.util.PosHelper;
import app.vip.model.SplitBillHelper;
import app.vip.model.VipSettlement;
import app.mvvm.tasks.IntegralPointsMapper;
import app.mvvm.tasks.VipPayNullableMapper;
import app.mvvm.tasks.VipPayDiscountMapper;
import app.mvvm.tasks.VipPayAmountObserver;
import app.mvvm.tasks.MemberCardTypeMapper;
import app.mvvm.tasks.VipPointsLimiter;
import app.mvvm.tasks.VipPayObserver;
import app.mvvm.tasks.VipPayTotalObserver;
import app.mvvm.tasks.NegativeAbsFunction;
import app.mvvm.tasks.OrderVipPointsClamp;
import app.mvvm.tasks.ResultCallbackRunnable;
import app.mvvm.tasks.UsePointFunction;
import app.mvvm.tasks.VipPayEnabledObserver;
import app.mvvm.tasks.PointsLimitMapper;
import app.mvvm.tasks.VipPayFunction;
import app.check.util.AppUtils;

import io.reactivex.Observable;

import kotlin.jvm.internal.Ref.IntRef;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class OrderVipPayViewModel extends ViewModel {

    /**
     * Order being paid. submitSettlement may swap in SessionState.currentOrder while it counts
     * discounts, and puts this order back before settlement is sent.
     */
    public OrderDto order;

    /**
     * Amount entered for payment, starting at 0.0. All six per-method payment LiveData are mapped
     * from it, and it also feeds payableAmount, canPay, vipPayAmount, leftAmount and changeAmount.
     */
    public final MutableLiveData<Double> payAmount;
    /**
     * Starts at 0.0 and feeds payableAmount, leftAmount and changeAmount. When it is positive,
     * buildPaymentsAndSettle records it on the first collected payment.
     */
    public final MutableLiveData<Double> deposit;
    /**
     * Recomputed by one VipPayAmountObserver whenever payAmount or deposit changes.
     * recalculatePayments compares the member balance plus points money against it.
     */
    public final MediatorLiveData<Double> payableAmount;
    /**
     * Amount charged to the member card. The shared VipPayObserver sets it when a source changes,
     * and recalculatePayments also sets it directly; a value set that way lasts until a source
     * next fires. buildPaymentsAndSettle splits it into principal and give-cash parts.
     */
    public final MediatorLiveData<Double> vipPayAmount;
    /**
     * Points chosen for redemption, starting at 0. pointsAmount converts them to money, and
     * leftAmount listens to this value directly.
     */
    public final MutableLiveData<Integer> vipPoints;
    public final LiveData<Double> pointsAmount;
    public final MutableLiveData<Integer> pointsToRedeem;
    /**
     * Selected member card. While it holds null, canUseMemberCard is false and getTotalBalance
     * returns 0.0.
     */
    public final MutableLiveData<MemberCardInfo> memberInfo;
    /**
     * The payment LiveData from here through voucherPayment are all mapped from payAmount.
     * buildPaymentsAndSettle adds each one only when its value is above 0, and reads a null
     * payment as 0.
     */
    public final MutableLiveData<Payment> cashPayment;
    public final MutableLiveData<Payment> cardPayment;
    public final MutableLiveData<Payment> alipayPayment;
    public final MutableLiveData<Payment> unionPayPayment;
    public final MutableLiveData<Payment> otherPayment;
    public final MutableLiveData<Payment> voucherPayment;
    /**
     * Remaining amount, recomputed by the shared VipPayTotalObserver from payAmount, vipPayAmount,
     * vipPoints, every payment LiveData and deposit.
     */
    public final MediatorLiveData<Double> leftAmount;
    public final LiveData<MemberCardTypeInfoDto> memberCardType;
    /**
     * Read once from the session shop at construction. canUseMemberCard checks its stored-value
     * consumption flag.
     */
    public final ShopChainMemberCardConfigs memberCardConfigs;
    public final LiveData<Double> negatedLeftAmount;
    /**
     * Uses the same VipPayTotalObserver instance as leftAmount, but its sources are payAmount,
     * deposit, vipPayAmount and pointsAmount (not vipPoints).
     */
    public final MediatorLiveData<Double> changeAmount;
    /**
     * Both flags are set by one VipPayEnabledObserver when memberInfo or memberCardType changes.
     * Only canUseGiveCash is read inside this class.
     */
    public final MediatorLiveData<Boolean> canUsePrincipal;
    public final MediatorLiveData<Boolean> canUseGiveCash;
    /**
     * Read once at construction. Its integral conversion drives points rounding and conversion,
     * its principal priority picks how the card charge is split, and its two as-discount flags
     * mark the give-cash and points payments.
     */
    public final MemberPaymentSetting paymentSetting;
    public final MediatorLiveData<Boolean> canPay;
    /**
     * Passed unchanged to VipSettlement.vipSettlement, and stays 0 until a caller sets it.
     */
    public int settlementMode;

    /**
     * Adds principal and give cash in plain double arithmetic, or returns 0.0 when
     * canUseMemberCard is false. For example, principal 80.0 and give cash 20.0 give 100.0.
     */
    public final double getTotalBalance() {
        double memberBalance = canUseMemberCard()
                ? memberInfo.getValue().getGiveCash() + memberInfo.getValue().getPrincipal()
                : 0.0;
        return memberBalance;
    }

    /**
     * True only when both a card and its type are present, and the type's use scope is 1, or is 2
     * while the shop's stored-value consumption equals 1. Any other scope gives false.
     */
    public final boolean canUseMemberCard() {
        MemberCardInfo memberCard = memberInfo.getValue();
        if (memberCard == null) {
            return false;
        } else {
            MemberCardTypeInfoDto cardType = memberCardType.getValue();
            if (cardType == null) {
                return false;
            } else {
                return cardType.getUseScope() == 1
                        || (cardType.getUseScope() == 2 && memberCardConfigs.getStoredValueConsumption() == 1);
            }
        }
    }

    public final void queryVipPoints(int inputValue, Function1<? super Integer, Unit> result) {
        //换算输入的积分数，结果通过 result 回调
        IntRef priority = new IntRef();

        // The entered value passes through the four mapping steps in this order, each built with
        // this view model. The one IntRef is handed to both UsePointFunction and
        // ResultCallbackRunnable, so they share a single int holder. Observable.just without a
        // scheduler emits on the caller's thread, so the callback runs before this method returns.
        // If any step throws, doOnError prints the trace and doOnComplete never fires, so the
        // callback is not called.
        Observable
                .just(inputValue)
                .map(new OrderVipPointsClamp(this))
                .map(new PointsLimitMapper(this))
                .map(new VipPointsLimiter(this))
                .map(new UsePointFunction(this, priority))
                .doOnComplete(new ResultCallbackRunnable(result, priority))
                .doOnError(e -> ((Throwable) e).printStackTrace())
                .subscribe();
    }

    //获取本次结算的商品列表
    public final List<Product> getPayableProducts() {
        // Order type 3 takes currentOrder's products when
        // SplitBillHelper.isSplitParentEmpty(order) is true, and otherwise a fresh empty list.
        // Every other order type chooses by order.getType(), as noted below.
        List<Product> payableProducts;
        if (this.order.getOrderType() != 3) {
            // The condition holds for types 0 and 5. Every other type takes the draft order's
            // products.
            if (this.order.getType() == 0 || this.order.getType() == 5) {
                payableProducts = this.order.getProducts();
            } else {
                payableProducts = SessionState.draftOrder.getProducts();
            }
        } else {
            if (SplitBillHelper.isSplitParentEmpty(this.order)) {
                payableProducts = SessionState.currentOrder.getProducts();
            } else {
                // A fresh empty list means submitSettlement counts no product discounts for this
                // order and passes an empty product list to VipSettlement.
                payableProducts = new ArrayList<>();
            }
        }
        return payableProducts;
    }

    /**
     * Rounds value down to a multiple of integralConversion: with conversion 100, 250 becomes 200.
     * Java's remainder keeps the sign, so -250 becomes -200, and a conversion of 0 throws
     * ArithmeticException.
     */
    public final int roundToConversion(int value) {
        return value - value % paymentSetting.getIntegralConversion();
    }

    //按折扣ID统计类型为30的折扣次数，再提交会员结算
    public final void submitSettlement(final Function5<? super Boolean, ? super String, ? super List<? extends Payment>, ? super VipSettlementReq, ? super VipSettlementRes, Unit> callback) {
        // Maps a discount id to how many type-30 discounts carry it. It stays empty for a type-3
        // order whose split parent check fails, because countDiscounts is then false.
        HashMap<String, Integer> discountCount = new HashMap<>();
        boolean isSplit = false;
        boolean countDiscounts = true;
        OrderDto originalOrder = null;
        // When a type-3 order passes the split check, this.order is swapped for
        // SessionState.currentOrder during counting, so the getPayableProducts call in the loop
        // also branches on currentOrder. The swap must be undone before VipSettlement is called,
        // or settlement and the callback's payments would come from currentOrder.
        if (this.order.getOrderType() == 3) {
            isSplit = SplitBillHelper.isSplitParentEmpty(this.order);
            if (isSplit) {
                originalOrder = this.order;
                this.order = SessionState.currentOrder;
            } else {
                countDiscounts = false;
            }
        }

        if (countDiscounts) {
            List orderResults = this.order != null ? this.order.getServiceDiscounts() : null;
            List serviceResults = null;
            // originalOrder is set only for a type-3 order, so after a swap the service discounts
            // come from currentOrder. Otherwise types 0 and 5 use the order's own discounts and
            // other types use the draft order's, matching getPayableProducts.
            if (originalOrder != null && originalOrder.getOrderType() == 3) {
                if (isSplit) {
                    serviceResults = SessionState.currentOrder.getServiceDiscounts();
                }
            } else {
                if (this.order.getType() != 0 && this.order.getType() != 5) {
                    serviceResults = SessionState.draftOrder.getServiceDiscounts();
                } else {
                    serviceResults = orderResults;
                }
            }

            // Counts by getDiscountUuid here, while the product loop below counts by getDiscountId
            // of the order-package class. Both write into the same map, so equal strings add up:
            // three matching entries go 1, 2, 3.
            if (AppUtils.isNotEmpty(serviceResults) && serviceResults != null) {
                for (Object discount : (Iterable) serviceResults) {
                    ServiceDiscountResult result = (ServiceDiscountResult) discount;
                    if (result.getDiscountType() == 30) {
                        Integer it = discountCount.get(result.getDiscountUuid());
                        if (it == null) {
                            discountCount.put(result.getDiscountUuid(), 1);
                        } else {
                            discountCount.put(result.getDiscountUuid(), it + 1);
                        }
                    }
                }
            }

            // Counts type-30 entries in each product's bargain-price list and buy-gift list
            // separately, so a discount found in both lists of one product counts twice.
            for (Object element : (Iterable) this.getPayableProducts()) {
                Product it = (Product) element;
                if (AppUtils.isNotEmpty(it.getBargainPriceDiscounts())) {
                    for (Object disc : (Iterable) it.getBargainPriceDiscounts()) {
                        com.dramelio.recopos.mvvm.model.bean.order.ServiceDiscountResult result =
                                (com.dramelio.recopos.mvvm.model.bean.order.ServiceDiscountResult) disc;
                        if (result.getDiscountType() == 30) {
                            Integer previousCount = discountCount.get(result.getDiscountId());
                            if (previousCount == null) {
                                discountCount.put(result.getDiscountId(), 1);
                            } else {
                                discountCount.put(result.getDiscountId(), previousCount + 1);
                            }
                        }
                    }
                }

                if (AppUtils.isNotEmpty(it.getBuyGiftDiscounts())) {
                    for (Object disc : (Iterable) it.getBuyGiftDiscounts()) {
                        com.dramelio.recopos.mvvm.model.bean.order.ServiceDiscountResult result =
                                (com.dramelio.recopos.mvvm.model.bean.order.ServiceDiscountResult) disc;
                        if (result.getDiscountType() == 30) {
                            Integer previousCount = discountCount.get(result.getDiscountId());
                            if (previousCount == null) {
                                discountCount.put(result.getDiscountId(), 1);
                            } else {
                                discountCount.put(result.getDiscountId(), previousCount + 1);
                            }
                        }
                    }
                }
            }

            // Restores the order that was swapped out above. This runs before the settlement call,
            // which reads getPayableProducts and this.order again.
            if (originalOrder != null) {
                this.order = originalOrder;
            }
        }

        // Runs whether or not any discounts were counted. The callback returns the payments held
        // by this.order when the response arrives, which buildPaymentsAndSettle stored just
        // beforehand.
        VipSettlement.vipSettlement(discountCount, this.getPayableProducts(), this.order, memberInfo.getValue(), settlementMode, new Function4<Boolean, String, VipSettlementReq, VipSettlementRes, Unit>() {
            @Override
            public Unit invoke(Boolean success, String s, VipSettlementReq vipSettlementReq, VipSettlementRes vipSettlementRes) {
                List<Payment> payments = OrderVipPayViewModel.this.order.getPayments();
                callback.invoke(success, s, payments, vipSettlementReq, vipSettlementRes);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Acts only when card balance plus points money covers the payable amount. It then sets
     * vipPayAmount to payable minus points money, or 0.0 if give cash is not allowed, and zeroes
     * the cash, other and voucher payments; otherwise nothing changes. For example, payable 100.0,
     * points money 10.0 and balance 150.0 give 90.0. The card, Alipay and UnionPay payments are
     * left as they are.
     */
    public final void recalculatePayments() {
        double useMemberBalance = this.getTotalBalance();
        // pointsAmount and payableAmount must already hold values, since both are unboxed without
        // a null check.
        double totalCover = useMemberBalance + ((Number) pointsAmount.getValue()).doubleValue();
        if (totalCover >= ((Number) payableAmount.getValue()).doubleValue()) {

            MutableLiveData<Double> vipPayLiveData = vipPayAmount;
            double vipPayValue = 0.0D;
            // Boolean.TRUE.equals treats a null flag as false.
            if (Boolean.TRUE.equals(canUseGiveCash.getValue())) {
                vipPayValue = PosHelper.subtractDecimal(payableAmount.getValue(), pointsAmount.getValue()).doubleValue();
            }

            Double boxedVipPay = Double.valueOf(vipPayValue);
            // LiveData.setValue must be called on the main thread, so this method must be too.
            vipPayLiveData.setValue(boxedVipPay);
            //抛弃支付价格
            MutableLiveData<Payment> paymentLiveData = cashPayment;
            Payment payment = cashPayment.getValue();
            // The held Payment is zeroed in place, and a clone of it becomes the new value, so the
            // LiveData ends up holding a different object from the one zeroed. A null payment
            // stays null.
            if (payment != null) {
                payment.setValue(0.0D);
                payment = payment.clone();
            } else {
                payment = null;
            }

            // Because cashPayment is mapped from payAmount, the value set here lasts only until
            // payAmount next emits and the mapping function replaces it.
            paymentLiveData.setValue(payment);
            //抛弃支付价格
            paymentLiveData = otherPayment;
            payment = otherPayment.getValue();
            if (payment != null) {
                payment.setValue(0.0D);
                payment = payment.clone();
            } else {
                payment = null;
            }

            paymentLiveData.setValue(payment);

            paymentLiveData = voucherPayment;
            payment = voucherPayment.getValue();
            if (payment != null) {
                payment.setValue(0.0D);
                payment = payment.clone();
            } else {
                payment = null;
            }

            paymentLiveData.setValue(payment);
        }

    }

    //金额按积分换算比例折算为积分数
    public final int toPoints(double amount) {
        // Multiplies as BigDecimal, then intValue drops the fraction: with conversion 100, 12.345
        // becomes 1234.
        return PosHelper.multiplyDecimal(amount, paymentSetting.getIntegralConversion()).intValue();
    }

    /**
     * Builds the payment list in a fixed order: card principal, card give cash, points, cash,
     * card, Alipay, UnionPay, other, voucher. It keeps only values above 0. On the master shop the
     * order number comes synchronously from AppHelper. Otherwise settlement runs only when
     * LanModel's callback delivers a number.
     */
    public final void buildPaymentsAndSettle(final Function5<? super Boolean, ? super String, ? super List<? extends Payment>, ? super VipSettlementReq, ? super VipSettlementRes, Unit> callback) {
        final List payments = new ArrayList();
        if (this.canUseMemberCard()) {
            // The scene 8 payment takes the principal part of the card charge and the scene 9
            // payment the give-cash part, as the split below assigns them.
            Payment vipAmountPayment = PosHelper.findPaymentByTypeAndScene(1, 8);
            Payment vipGivePayment = PosHelper.findPaymentByTypeAndScene(1, 9);
            //计算虚拟卡的扣款
            if (paymentSetting.getPrincipalPriority() == 1) {
                if (memberInfo.getValue().getPrincipal() >= vipPayAmount.getValue().doubleValue()) {
                    vipAmountPayment.setValue(vipPayAmount.getValue().doubleValue());
                    vipGivePayment.setValue(0.0);
                } else {
                    vipAmountPayment.setValue(memberInfo.getValue().getPrincipal());
                    vipGivePayment.setValue(vipPayAmount.getValue().doubleValue() - vipAmountPayment.getValue());
                }
            } else {
                // Otherwise the charge is split in proportion to the balances: principal divided
                // by the total at 6 decimals, times the charge, rounded HALF_DOWN to 2 decimals,
                // with give cash taking the rest. For example, principal 60.0, give cash 40.0 and
                // charge 50.0 give 30.00 and 20.00.
                MemberCardInfo memberCard = memberInfo.getValue();
                if (memberCard != null) {
                    boolean balanceIsZero = PosHelper.addDecimal(memberCard.getPrincipal(), memberCard.getGiveCash()).doubleValue() == 0.0D;
                    double principalPart;
                    // A zero total skips the division and the principal part is set to 0. With
                    // both balances at 0 and a charge of 10.0, give cash first gets 10.0, and the
                    // cap below cuts it to 0.0 and moves 10.0 back to principal.
                    if (balanceIsZero) {
                        principalPart = 0.0D;
                    } else {
                        Double principal = memberCard.getPrincipal();
                        BigDecimal balance = PosHelper.addDecimal(memberCard.getPrincipal(), memberCard.getGiveCash());
                        BigDecimal principalShare = PosHelper.divideDecimal(principal, balance, 6, BigDecimal.ROUND_HALF_DOWN);
                        principalShare = PosHelper.multiplyDecimal(principalShare, vipPayAmount.getValue());
                        int scale = 2;
                        RoundingMode roundingMode = RoundingMode.HALF_DOWN;
                        principalShare = principalShare.setScale(scale, roundingMode);
                        principalPart = principalShare.doubleValue();
                    }
                    vipAmountPayment.setValue(principalPart);
                    vipGivePayment.setValue(PosHelper.subtractDecimal(vipPayAmount.getValue(), vipAmountPayment.getValue()).doubleValue());
                    // Caps give cash at the card's give cash and at the charge, then recomputes
                    // principal as the charge minus the capped amount, so the two parts still sum
                    // to the charge.
                    if (vipGivePayment.getValue() > memberCard.getGiveCash() ||
                            vipGivePayment.getValue() > vipPayAmount.getValue().doubleValue()) {
                        vipGivePayment.setValue(Math.min(memberCard.getGiveCash(), vipPayAmount.getValue().doubleValue()));
                        vipAmountPayment.setValue(PosHelper.subtractDecimal(vipPayAmount.getValue(), vipGivePayment.getValue()).doubleValue());
                    }
                }

            }

            // The discount flag is set even if the give-cash payment is dropped below for being 0.
            vipGivePayment.setIsDiscount(paymentSetting.getGiveCashAsDiscount());
            // Zero parts are left out, so a charge fully covered by principal yields only the
            // principal payment.
            if (vipAmountPayment.getValue() > 0) {
                payments.add(vipAmountPayment);
            }

            if (vipGivePayment.getValue() > 0) {
                payments.add(vipGivePayment);
            }
        }

        // Points money becomes a scene 10 payment only when it is positive, and a null value
        // counts as 0.
        if ((pointsAmount.getValue() == null ? 0.0 : pointsAmount.getValue()) > 0) {
            Payment pointAmountPayment = PosHelper.findPaymentByTypeAndScene(1, 10);
            //turn point to money
            pointAmountPayment.setIsDiscount(paymentSetting.getPointAsDiscount());
            pointAmountPayment.setValue(pointsAmount.getValue().doubleValue());
            payments.add(pointAmountPayment);
        }

        if ((cashPayment.getValue() == null ? 0.0 : cashPayment.getValue().getValue()) > 0) {
            payments.add(cashPayment.getValue());
        }

        if ((cardPayment.getValue() == null ? 0.0 : cardPayment.getValue().getValue()) > 0) {
            payments.add(cardPayment.getValue());
        }

        if ((alipayPayment.getValue() == null ? 0.0 : alipayPayment.getValue().getValue()) > 0) {
            payments.add(alipayPayment.getValue());
        }

        if ((unionPayPayment.getValue() == null ? 0.0 : unionPayPayment.getValue().getValue()) > 0) {
            payments.add(unionPayPayment.getValue());
        }

        if ((otherPayment.getValue() == null ? 0.0 : otherPayment.getValue().getValue()) > 0) {
            payments.add(otherPayment.getValue());
        }

        if ((voucherPayment.getValue() == null ? 0.0 : voucherPayment.getValue().getValue()) > 0) {
            payments.add(voucherPayment.getValue());
        }

        // The deposit goes on the first payment in the list (the principal payment when present),
        // and is recorded only when at least one payment was collected.
        if (AppUtils.isNotEmpty(payments) && deposit.getValue() != null && deposit.getValue().doubleValue() > 0) {
            ((Payment) payments.get(0)).setDeposit(deposit.getValue().doubleValue());
        }

        // Payments are stored before the order-number step, because submitSettlement's callback
        // reads them back from this.order.
        this.order.setPayments(payments);
        // An order that already has a number settles at once, with no number request.
        if (AppUtils.isEmptyValue(this.order.getOrderNumber())) {
            if (SessionState.getShop().isMaster()) {
                this.order.setOrderNumber(AppHelper.nextOrderNumber());
                submitSettlement(callback);
            } else {
                LanModel.INSTANCE.getOrderNumber(new Function1<String, Unit>() {

                    @Override
                    public Unit invoke(String orderNumber) {
                        OrderVipPayViewModel.this.order.setOrderNumber(orderNumber);
                        submitSettlement(callback);
                        return Unit.INSTANCE;
                    }
                });
            }
        } else {
            submitSettlement(callback);
        }
    }

    /**
     * Shop settings come from SessionState.getShop(), so a shop must be in session when this view
     * model is created. Sources added to a MediatorLiveData are watched only while that mediator
     * has an active observer, so derived values stay stale until the screen observes them.
     */
    public OrderVipPayViewModel() {
        this.payAmount = new MutableLiveData(0.0);
        this.deposit = new MutableLiveData(0.0);
        this.payableAmount = new MediatorLiveData();
        this.canPay = new MediatorLiveData();
        this.leftAmount = new MediatorLiveData();
        this.pointsToRedeem = new MutableLiveData();
        this.vipPayAmount = new MediatorLiveData();
        this.vipPoints = new MutableLiveData(0);
        LiveData pointsLiveData = Transformations.map(this.vipPoints, new IntegralPointsMapper(this));
        this.pointsAmount = pointsLiveData;
        this.changeAmount = new MediatorLiveData();
        LiveData mapped = Transformations.map(this.payAmount, new VipPayFunction(this));
        // Transformations.map returns a MediatorLiveData, which extends MutableLiveData, so these
        // casts succeed and recalculatePayments can call setValue on the results.
        this.cashPayment = (MutableLiveData) mapped;
        // The card, Alipay and UnionPay mappers return null, so those three payments hold null
        // after payAmount emits and are skipped when payments are collected.
        mapped = Transformations.map(this.payAmount, CardPaymentMapper.INSTANCE);
        this.cardPayment = (MutableLiveData) mapped;
        mapped = Transformations.map(this.payAmount, AlipayPaymentMapper.INSTANCE);
        this.alipayPayment = (MutableLiveData) mapped;
        mapped = Transformations.map(this.payAmount, UnionPayPaymentMapper.INSTANCE);
        this.unionPayPayment = (MutableLiveData) mapped;
        mapped = Transformations.map(this.payAmount, new VipPayNullableMapper(this));
        this.otherPayment = (MutableLiveData) mapped;
        mapped = Transformations.map(this.payAmount, new VipPayDiscountMapper(this));
        this.voucherPayment = (MutableLiveData) mapped;
        this.memberInfo = new MutableLiveData();
        mapped = Transformations.map(this.memberInfo, MemberCardTypeMapper.instance);
        this.memberCardType = mapped;
        this.paymentSetting = SessionState.getShop().getMemberPaymentSetting();
        this.memberCardConfigs = SessionState.getShop().getShopMemberCardOperateEmpower();
        this.canUsePrincipal = new MediatorLiveData();
        this.canUseGiveCash = new MediatorLiveData();
        mapped = Transformations.map(this.leftAmount, NegativeAbsFunction.instance);
        this.negatedLeftAmount = mapped;
        // One observer instance serves both sources, so a change in either one triggers the same
        // recomputation.
        VipPayAmountObserver payableObserver = new VipPayAmountObserver(this);
        this.payableAmount.addSource(this.payAmount, payableObserver);
        this.payableAmount.addSource(this.deposit, payableObserver);
        // The same VipPayObserver is registered on both canPay and vipPayAmount. A change in
        // payAmount, payableAmount or memberInfo therefore reaches it once for each mediator.
        VipPayObserver vipPayObserver = new VipPayObserver(this);
        this.canPay.addSource(this.payAmount, vipPayObserver);
        this.canPay.addSource(this.payableAmount, vipPayObserver);
        this.canPay.addSource(this.memberInfo, vipPayObserver);
        this.vipPayAmount.addSource(this.payAmount, vipPayObserver);
        this.vipPayAmount.addSource(this.payableAmount, vipPayObserver);
        this.vipPayAmount.addSource(this.memberInfo, vipPayObserver);
        this.vipPayAmount.addSource(this.pointsAmount, vipPayObserver);
        this.vipPayAmount.addSource(this.memberCardType, vipPayObserver);
        // One VipPayTotalObserver drives both leftAmount and changeAmount. leftAmount also listens
        // to vipPayAmount, so a payAmount change cascades into it a second time through
        // vipPayAmount.
        VipPayTotalObserver totalObserver = new VipPayTotalObserver(this);
        this.leftAmount.addSource(this.payAmount, totalObserver);
        this.leftAmount.addSource(this.vipPayAmount, totalObserver);
        this.leftAmount.addSource(this.vipPoints, totalObserver);
        this.leftAmount.addSource(this.otherPayment, totalObserver);
        this.leftAmount.addSource(this.voucherPayment, totalObserver);
        this.leftAmount.addSource(this.cashPayment, totalObserver);
        this.leftAmount.addSource(this.cardPayment, totalObserver);
        this.leftAmount.addSource(this.alipayPayment, totalObserver);
        this.leftAmount.addSource(this.unionPayPayment, totalObserver);
        this.leftAmount.addSource(this.deposit, totalObserver);
        this.changeAmount.addSource(this.payAmount, totalObserver);
        this.changeAmount.addSource(this.deposit, totalObserver);
        this.changeAmount.addSource(this.vipPayAmount, totalObserver);
        this.changeAmount.addSource(this.pointsAmount, totalObserver);
        // One VipPayEnabledObserver serves both flags, so either source updates canUseGiveCash and
        // canUsePrincipal together.
        VipPayEnabledObserver enabledObserver = new VipPayEnabledObserver(this);
        this.canUseGiveCash.addSource(this.memberInfo, enabledObserver);
        this.canUseGiveCash.addSource(this.memberCardType, enabledObserver);
        this.canUsePrincipal.addSource(this.memberInfo, enabledObserver);
        this.canUsePrincipal.addSource(this.memberCardType, enabledObserver);
    }

}
