/*
 * Runs the screen where credit orders tied to a member card are settled by payment. init fills one
 * list with copies of the payment methods for scene 8 and a second list with the payments being
 * entered, starting with the default method. setListeners then wires both lists, the keypad and
 * two buttons, so it needs the adapters that init creates. submitCreditSettlement turns the
 * entered payments and the view model's credit details into one request, sends it on a coroutine
 * and passes the outcome to SettlementResultHandler. Success shows a checkout dialog and may print
 * a bill; failure shows an error dialog that can resend the same request.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelLazy;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityCreditSettlementPayBinding;
import com.dramelio.recopos.databinding.DialogReportDetailsRefundFailBinding;
import com.dramelio.recopos.mvvm.model.bean.CreditSettlement;
import com.dramelio.recopos.mvvm.model.bean.CreditSettlementBillBean;
import com.dramelio.recopos.mvvm.model.bean.PaymentData;
import com.dramelio.recopos.mvvm.model.bean.SettlementCreditResult;
import com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement;
import com.dramelio.recopos.mvvm.model.bean.VipCreditSettlementReq;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.view.adapter.OrderPayOptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.OrderPayPaymentAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.CreditSettlementPayViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.ui.dialog.CreditSettlementCheckOutDialog;
import app.ui.listener.CreditPayConfirmClickListener;
import app.ui.listener.CreditSettlementConfirmListener;
import app.ui.listener.NumericKeypadListener;
import app.ui.listener.OrderPayOptionClickListener;
import app.ui.listener.PaymentItemClickListener;
import app.ui2.ViewDialog;
import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.check.util.AppUtils;
import app.util.JsonUtil;
import app.util.DeviceSerial;
import app.vip.model.VipCreditSettlementActionKt;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.GlobalScope;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CreditSettlementPayActivity extends BaseActivity<ActivityCreditSettlementPayBinding> {
    /**
     * Resolved on the first getViewModel call and kept in this activity's ViewModelStore, so the
     * same view model survives configuration changes.
     */
    public final Lazy viewModelDelegate;
    public OrderPayOptionAdapter optionAdapter;
    public OrderPayPaymentAdapter paymentAdapter;

    // Intent factory for creating properly configured intents
    public static final Intent createIntent(Context context, List<SettlementCreditStatement.CreditDetail> settlementList,
                                   String startTime, String endTime) {
        // Anko stores each pair as an extra under the given key, so the list must be of a type
        // that Intent extras accept, or building the intent fails.
        return AnkoInternals.createIntent(context, CreditSettlementPayActivity.class, 
            new Pair[]{
                new Pair<>("settlementList", settlementList),
                new Pair<>("startTime", startTime),
                new Pair<>("endTime", endTime)
            });
    }

    public CreditSettlementPayActivity() {
        viewModelDelegate = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(CreditSettlementPayViewModel.class),
            new ViewModelStoreProvider(this),
            new DefaultViewModelFactoryProvider(this)
        );
    }

    /**
     * Every caller, including the data binding set up in init, reaches the single instance held by
     * viewModelDelegate.
     */
    public final CreditSettlementPayViewModel getViewModel() {
        return (CreditSettlementPayViewModel) viewModelDelegate.getValue();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_credit_settlement_pay;
    }

    @Override
    public void init() {
        // With the lifecycle owner set, LiveData used in the layout expressions is observed and
        // refreshes the views while this screen is active.
        Binding.setViewModel(getViewModel());
        Binding.setLifecycleOwner(this);
        
        // Initialize options adapter
        optionAdapter = new OrderPayOptionAdapter(getApplicationContext());
        Binding.methodList.setAdapter(optionAdapter);
        
        // Load payment options as independent copies
        List<Payment> paymentOptions = createPayments(PosHelper.getPaymentsByScene(8));
        optionAdapter.setItems(paymentOptions);
        
        // Initialize payments adapter
        paymentAdapter = new OrderPayPaymentAdapter(getApplicationContext(), true);
        Binding.itemList.setAdapter(paymentAdapter);
        
        // Add default payment option
        Payment defaultPayment = optionAdapter.getDefaultPayment();
        // With no default method the entered list starts empty.
        if (defaultPayment != null) {
            paymentAdapter.addPayment(defaultPayment);
        }
    }
    
    // Copies every payment so the adapter does not share the source objects
    private List<Payment> createPayments(List<Payment> sources) {
        // collectionSizeOrDefault only sizes the list up front: a collection's own size, or 10 for
        // other iterables.
        List<Payment> payments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sources, 10));
        for (Payment source : sources) {
            payments.add(createPayment(source));
        }
        return payments;
    }
    
    // Helper function to create a copy of a Payment object
    private Payment createPayment(Payment source) {
        return JsonUtil.deepCopyByClass(source, Payment.class);
    }

    /**
     * A null or empty argument builds a fresh request; a non-empty one is resent unchanged.
     */
    public final void submitCreditSettlement(@Nullable final VipCreditSettlementReq vipCreditSettlementReq) {
        CreditSettlementPayViewModel viewModel = getViewModel();
        // The entered payments are read at call time, so the request reflects whatever the list
        // holds when confirm is pressed.
        List<Payment> paymentItems = paymentAdapter.items;
        
        Function5<Boolean, SettlementCreditResult, Integer, String, VipCreditSettlementReq, Unit> resultHandler = 
                new SettlementResultHandler(vipCreditSettlementReq);

        // A retry reuses its request, otherwise one is built from the entered payments
        VipCreditSettlementReq request;
        if (AppUtils.isNotEmpty(vipCreditSettlementReq)) {
            request = vipCreditSettlementReq;
        } else {
            List<PaymentData> paymentDataList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paymentItems, 10));
            for (Payment payment : paymentItems) {
                // Each entered payment keeps its type and value, its deposit boxed as a Double,
                // and a fixed 0.0 as the fourth argument.
                paymentDataList.add(new PaymentData(payment.getType(), payment.getValue(),
                        Double.valueOf(payment.getDeposit()), Double.valueOf(0.0)));
            }
            List<CreditSettlement> settlements =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(viewModel.creditDetails, 10));
            for (SettlementCreditStatement.CreditDetail detail : viewModel.creditDetails) {
                settlements.add(new CreditSettlement(detail.getOrderNumber()));
            }
            // A fresh request gets a new random id, while a retry resends the stored request and
            // therefore repeats the same id.
            String uuid = DeviceSerial.randomUuid();
            // Only the first credit detail supplies the card id and auth modes; with no details
            // both become empty strings.
            String memberCardId = AppUtils.isNotEmpty(viewModel.creditDetails)
                    ? viewModel.creditDetails.get(0).getMemberCardId() : "";
            String authMode;
            if (AppUtils.isNotEmpty(viewModel.creditDetails)) {
                List<Integer> authModes = viewModel.creditDetails.get(0).getAuthMode();
                // A limit of -1 disables truncation, so auth modes [1, 3] become "1, 3" and the
                // "..." marker is never used.
                authMode = CollectionsKt.joinToString(authModes, ", ", "", "", -1, "...", null);
            } else {
                authMode = "";
            }
            request = new VipCreditSettlementReq(viewModel.totalAmount, paymentDataList, settlements, uuid,
                    memberCardId, authMode);
        }
        // The final copy lets the callback capture it. The callback also reorders its arguments:
        // it receives (success, message, result, code) and calls the handler with (success,
        // result, code, message, request).
        final VipCreditSettlementReq sentRequest = request;
        // The result goes to resultHandler together with the request that was sent, so a retry
        // can reuse it.
        Function4<Boolean, String, SettlementCreditResult, Integer, Unit> callback = (success, message, result, httpCode) ->
                isDestroyed() ? Unit.INSTANCE : resultHandler.invoke(success, result, httpCode, message, sentRequest);
        // GlobalScope is not cancelled with the activity, so the callback can run after this
        // screen has been destroyed; it then shows nothing, as no dialog can show on it.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> VipCreditSettlementActionKt.vipCreditSettlementAction(sentRequest, callback, continuation));
    }

    @Override
    public void setListeners() {
        // Setup payment option selection listener
        optionAdapter.setOnItemClickListener(new OrderPayOptionClickListener(this));
        
        // Setup payment item click listener
        paymentAdapter.setOnItemClickListener(new PaymentItemClickListener(this));
        
        // Setup cancel and confirm buttons with click debounce
        TextView cancelButton = Binding.amountText;
        // Each button gets its own LongRef holding its last accepted click time, so a click on one
        // never delays the other within the 500 ms window.
        Ref.LongRef cancelLastClick = new Ref.LongRef();
        cancelButton.setOnClickListener(new CreditSettlementPayCancelClickListener(cancelLastClick, 500L, this));
        // The keypad listener gets the activity, so keypad input reaches the entered payments
        // through it.
        Binding.keypadView.setOnClickListener(new NumericKeypadListener(this));

        TextView confirmButton = Binding.changeText;
        Ref.LongRef confirmLastClick = new Ref.LongRef();
        confirmButton.setOnClickListener(new CreditSettlementPayConfirmClickListener(confirmLastClick, 500L, this));
    }

    /**
     * Handler for settlement results
     */
    private class SettlementResultHandler extends Lambda<Unit> implements Function5<Boolean, SettlementCreditResult, Integer, String, VipCreditSettlementReq, Unit> {
        private final VipCreditSettlementReq vipCreditSettlementReq;
        
        public SettlementResultHandler(@Nullable VipCreditSettlementReq vipCreditSettlementReq) {
            super(5);
            this.vipCreditSettlementReq = vipCreditSettlementReq;
        }
        
        /**
         * On failure the code and message come from the callback and the request is the one
         * actually sent, which is what lets the error dialog resend it.
         */
        @Override
        public Unit invoke(Boolean isSuccess, SettlementCreditResult result, Integer errorCode, String errorMsg, VipCreditSettlementReq request) {
            if (isSuccess) {
                handleSuccessfulSettlement(result);
            } else {
                handleFailedSettlement(errorCode, errorMsg, request);
            }
            return Unit.INSTANCE;
        }
    }
    
    /**
     * Handles a successful settlement
     */
    private void handleSuccessfulSettlement(SettlementCreditResult result) {
        // Display successful checkout result dialog
        Function0<Unit> onDismissCallback = new SettlementResultFinisher(this);

        // The dialog is given SettlementResultFinisher, so when it runs the callback this screen
        // closes with RESULT_OK.
        new CreditSettlementCheckOutDialog(this, onDismissCallback);
        
        // Print receipt unless the checkbox is checked
        if (!Binding.payCheckBox.isChecked()) {
            printSettlementReceipt(result);
        }
    }
    
    /**
     * Print settlement receipt
     */
    private void printSettlementReceipt(SettlementCreditResult result) {
        // Nothing is printed when the result is empty.
        if (AppUtils.isNotEmpty(result)) {
            SettlementCreditResult nonNullResult = result;
            String shopName = nonNullResult.getShopName();
            // The view model's range wins when set; if either end is null, that end falls back to
            // the settlement time, so with both null the bill shows the same time twice.
            String startTime = getViewModel().startTime != null ? 
                    getViewModel().startTime : nonNullResult.getSettlementTime();
            String endTime = getViewModel().endTime != null ? 
                    getViewModel().endTime :  nonNullResult.getSettlementTime();
            String operator = nonNullResult.getOperator();
            String deviceNumber = nonNullResult.getDeviceName();
            String cardNumber = nonNullResult.getCardNumber();
            String cardHolder = nonNullResult.getCardName();
            String validCardDate = nonNullResult.getCardValidity();
            Double settlementAmount = nonNullResult.getAmount();
            Double surplusPrincipal = nonNullResult.getSurplusPrincipal();
            // The remaining principal is printed as a negative amount, and null counts as zero: a
            // surplus principal of 120.5 becomes -120.5.
            Double surplusLimitMoney = 0.0D - (surplusPrincipal != null ? surplusPrincipal : 0.0D);
            
            CreditSettlementBillBean receiptData = new CreditSettlementBillBean(
                    shopName, startTime, endTime, operator, deviceNumber, cardNumber,
                    cardHolder, validCardDate, settlementAmount, surplusLimitMoney);
            
            // Find printer and print the receipt
            Function1<HardwareDto, Unit> printerHandler = new SettlementBillPrinter(receiptData);

            // The bill is built once, and the printer callback prints it on whatever hardware
            // findHardWare2Print passes in.
            ExtUtilKt.findHardWare2Print(printerHandler);
        }
    }
    
    /**
     * Handle failed settlement results
     */
    private void handleFailedSettlement(int errorCode, String errorMsg, @Nullable VipCreditSettlementReq request) {
        // Create and show the error dialog
        DialogReportDetailsRefundFailBinding dialogBinding = 
            DialogReportDetailsRefundFailBinding.inflate(getLayoutInflater());

        // The dialog content comes from a freshly inflated binding, so each failure gets a new
        // dialog with its own buttons.
        ViewDialog errorDialog = new ViewDialog(getActivity(), dialogBinding.getRoot(), Gravity.CENTER);
        // Touches outside are meant not to close the dialog, which leaves its buttons as the way
        // out.
        errorDialog.cancelOnTouchOutside = false;
        errorDialog.applyConfig();

        // Set action buttons
        if (errorCode == 13096) {
            // For code 13096 only the confirm button stays, with a fixed message in place of the
            // server's.
            dialogBinding.cancelButton.setVisibility(View.GONE);
            dialogBinding.messageText.setText(getString(R.string.credit_order_status_change));
        } else {
            // In every other case the confirm button is relabelled as cancel, while the other
            // button keeps its retry listener.
            dialogBinding.confirmButton.setText(R.string.cancel);

            // An empty server message falls back to the generic network error text.
            String message = AppUtils.isEmptyValue(errorMsg) ? AppHelper.getStringById(R.string.vip_pay_internet_error) : errorMsg;
            dialogBinding.messageText.setText(message);
        }

        // Set button listeners
        dialogBinding.confirmButton.setOnClickListener(
                new CreditPayConfirmClickListener(errorCode, this, errorDialog));
        // The request given here is the one that was sent, so a retry sends it again.
        dialogBinding.cancelButton.setOnClickListener(
                new CreditSettlementConfirmListener(this, request, errorDialog));

        // Show the dialog
        errorDialog.show();
    }
}
