/*
 * Loads a table-booking record by the "recordId" intent extra and sets up a deposit refund screen
 * for it, or shows a toast and finishes if the id is blank or no record is found. init fills three
 * lists: the refund payment options, the payments being entered for this refund (seeded with the
 * options' default payment), and the deposit's earlier payments. The view model holds the record,
 * suggestAmount (starting at the deposit) and alreadyAmount (the sum of entered values, recomputed
 * by updateTotalPayment). setListeners and the click listeners read the adapters that init creates
 * and throw an uninitialized-property exception if they are null. calculateRefundDeposit gives the
 * value the full-amount button writes.
 */
package com.dramelio.recopos.mvvm.view.activity;

import com.dramelio.recopos.R;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ListAdapter;

import app.bean.util.PosHelper;
import app.response.util.FormatUtils;
import app.ui.listener.BookDepositPayOptionClickListener;
import app.ui.listener.BookRefundKeypadListener;
import app.ui.listener.BookTableRefundDepositObserver;
import app.ui.listener.BookTableSuggestAmountObserver;
import app.ui.listener.RefundDepositItemListener;
import app.util.JsonUtil;
import app.vip.model.BookingShopTableModel;

import com.dramelio.recopos.databinding.ActivityBookTableRefundDepositBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;
import com.dramelio.recopos.mvvm.view.adapter.BookDepositPayOptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.BookDepositPayPaymentAdapter;
import com.dramelio.recopos.mvvm.view.adapter.BookDepositRecordAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.BookTableRefundDepositViewModel;
import com.melvitix.tool.base.BaseActivity;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class BookTableRefundDepositActivity extends BaseActivity<ActivityBookTableRefundDepositBinding> {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Read once on first access; a missing extra becomes an empty string, so the blank check in
     * init covers both cases.
     */
    public final Lazy recordId = LazyKt.lazy(() -> {
        String stringExtra = getIntent().getStringExtra("recordId");
        return stringExtra == null ? "" : stringExtra;
    });
    /**
     * The three adapters are assigned only in init and only when a record is found; every reader
     * checks them for null and throws.
     */
    public BookDepositRecordAdapter paymentRecordAdapter;
    public BookDepositPayPaymentAdapter paymentAdapter;
    public BookDepositPayOptionAdapter optionAdapter;
    /**
     * Resolved on first getValue through ViewModelLazy, using this activity's default factory.
     */
    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BookTableRefundDepositViewModel.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this));

    public final BookTableRefundDepositViewModel getViewModel() {
        return (BookTableRefundDepositViewModel)viewModel.getValue();
    }

    @Override // com.melvitix.tool.base.BaseActivity
    public void init() {
        if (!kotlin.text.StringsKt.isBlank(((String) this.recordId.getValue()))) {
            BookTableRefundDepositViewModel model = getViewModel();
            String id = (String)this.recordId.getValue();
            Intrinsics.checkNotNullExpressionValue(id, "recordId");
            Objects.requireNonNull(model);
            Intrinsics.checkNotNullParameter(id, "recordId");
            // A null result skips the setup below and falls through to the toast and finish at the
            // end of init.
            ShopTableBookingRecordDto record = BookingShopTableModel.INSTANCE.loadRecord(id);
            if (record != null) {
                Intrinsics.checkNotNullParameter(record, "<set-?>");
                model.record = record;
                // suggestAmount starts at the full deposit; the confirm button only proceeds when
                // the entered total equals this value exactly.
                model.suggestAmount.setValue(Double.valueOf(model.getRecord().getDeposit()));
            }

            if (record != null) {
                this.optionAdapter = new BookDepositPayOptionAdapter(getApplicationContext());
                Binding.firstRecyclerView.setAdapter(this.optionAdapter);
                Objects.requireNonNull(getViewModel());
                ArrayList<Payment> items = new ArrayList<>();
                List<Payment> msg = PosHelper.getPaymentsByScene(6);
                Intrinsics.checkNotNullExpressionValue(msg, "getAllPaymentsBySceneWhe\u2026PAY_SCENE_REFUND_DEPOSIT)");

                // Foreign-currency payments are left out of the options.
                for (Object o : msg) {
                    Payment mmm = (Payment) o;
                    if (!mmm.isForeignCurrency()) items.add(mmm);
                }

                // Capacity is the size of the filtered list, since collectionSizeOrDefault returns
                // a collection's size.
                ArrayList<Payment> clonedPayments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

                for (Payment clone : items) {
                    clonedPayments.add(JsonUtil.deepCopyByClass(clone, Payment.class));
                }
                optionAdapter.setItems(clonedPayments);


                this.paymentAdapter = new BookDepositPayPaymentAdapter(getApplicationContext());
                Binding.secondRecyclerView.setAdapter(this.paymentAdapter);

                BookDepositPayOptionAdapter optionAdapter1 = this.optionAdapter;
                if (optionAdapter1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("optionAdapter");
                    throw null;
                }

                // When the option adapter has no default payment, the entry list starts empty and
                // no payment is selected until the user adds one.
                Payment defaultPayment = optionAdapter1.getDefaultPayment();

                if (defaultPayment != null) {
                    paymentAdapter.addPayment(defaultPayment);
                }


                this.paymentRecordAdapter = new BookDepositRecordAdapter();
                Binding.thirdRecyclerView.setAdapter(this.paymentRecordAdapter);
                // paymentRecordAdapter was just assigned, so this null check always passes.
                ListAdapter paymentRecordAdapter = this.paymentRecordAdapter;
                if (paymentRecordAdapter != null) {
                    BookTableRefundDepositViewModel recordViewModel = this.getViewModel();
                    Objects.requireNonNull(recordViewModel);
                    List list = new ArrayList<>();
                    Iterable<Payment> msg1 = recordViewModel.getRecord().getDepositPayments();
                    Intrinsics.checkNotNullExpressionValue(msg1, "record.depositPayments");
                    List<Payment> items2 = new ArrayList<>();


                    // Earlier payments with scene 4 are shown; only when none exist are scene 1
                    // payments shown instead. Example: payments with scenes 1, 1, 2 and no 4 show
                    // the two scene 1 entries.
                    for (Object o : msg1) {
                        Payment mmm = (Payment) o;
                        if (mmm.getScene() == 4) items2.add(mmm);
                    }

                    if (items2.isEmpty()) {
                        Iterable<Payment> msg2 = recordViewModel.getRecord().getDepositPayments();
                        Intrinsics.checkNotNullExpressionValue(msg2, "record.depositPayments");
                        List<Payment> items3 = new ArrayList<>();

                        for (Object o : msg2) {
                            Payment mmm = (Payment) o;
                            if (mmm.getScene() == 1) items3.add(mmm);
                        }
                        items2 = items3;
                    }
                    // Each shown record payment is a result of deepCopyByClass, not the element
                    // stored in the record's list.
                    Iterator<Payment> msg3 = items2.iterator();
                    while (msg3.hasNext()) {
                        Payment payment = msg3.next();
                        Object object = JsonUtil.deepCopyByClass(payment, Payment.class);
                        Intrinsics.checkNotNullExpressionValue(object, "clone(it,Payment::class.java)");
                        list.add((Payment) object);
                    }
                    paymentRecordAdapter.submitList(list);
                }

                // Gives the layout's data binding access to the view model.
                this.Binding.setViewModel(this.getViewModel());
                // Both observers are singletons registered with this activity as lifecycle owner,
                // so they stop receiving updates when it is destroyed.
                this.getViewModel().suggestAmount.observe(this, BookTableSuggestAmountObserver.INSTANCE);
                this.getViewModel().alreadyAmount.observe(this, BookTableRefundDepositObserver.INSTANCE);
                return;
            }
        }

        // Reached when the id is blank or loadRecord returned null.
        String message = this.getString(R.string.toast_unknown_booking_record);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.toast_unknown_booking_record)");
        ExtUtilKt.showToast(message);
        this.finish();
    }

    @Override // com.melvitix.tool.base.BaseActivity
    public int setContentLayout() {
        return R.layout.activity_book_table_refund_deposit;
    }

    @Override // com.melvitix.tool.base.BaseActivity
    public void setListeners() {
        // Each of the three buttons gets its own LongRef from createTextListener and a 500 ms
        // debounce interval.
        BaseRecyclerViewAdapter optionAdapter = this.optionAdapter;
        if (optionAdapter != null) {
            optionAdapter.setOnItemClickListener(new BookDepositPayOptionClickListener(this));

            BaseRecyclerViewAdapter paymentAdapter = this.paymentAdapter;
            if (paymentAdapter != null) {
                paymentAdapter.setOnItemClickListener(new RefundDepositItemListener(this));
                this.Binding.keypadView.setOnClickListener(new BookRefundKeypadListener(this));
                TextView bCancel = this.Binding.titleView;
                bCancel.setOnClickListener(new BookTableRefundDepositCancelClickListener(FormatUtils.createTextListener(bCancel, "Binding.titleView"), 500, this));

                TextView bConfirm = this.Binding.subtitleView;
                bConfirm.setOnClickListener(new ConfirmRefundClickListener(FormatUtils.createTextListener(bConfirm, "Binding.subtitleView"), 500, this));

                TextView tvFull = this.Binding.amountView;
                tvFull.setOnClickListener(new FullAmountClickListener(FormatUtils.createTextListener(tvFull, "Binding.amountView"), 500, this));

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("optionAdapter");
            throw null;
        }
    }

    // 只有一种支付方式时退全部押金；否则为押金减去其他支付方式已填的金额，即当前选中支付方式可退的金额，不小于 0
    public static final double calculateRefundDeposit(BookTableRefundDepositActivity refundActivity) {
        BaseRecyclerViewAdapter paymentAdapter = refundActivity.paymentAdapter;

        if (paymentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
            throw null;
        }
        // With exactly one entered payment the whole deposit is returned, whatever that payment
        // already holds.
        if (paymentAdapter.getItemCount() == 1) {
            return refundActivity.getViewModel().getRecord().getDeposit();
        } else {
            double totalDeposit = refundActivity.getViewModel().getRecord().getDeposit();
            BookDepositPayPaymentAdapter paymentAdapter1 = refundActivity.paymentAdapter;

            if (paymentAdapter1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
                throw null;
            }

            // Example: deposit 100 and entries 30, 0 (selected), 20 sum the others to 50, giving
            // 50; others summing to 120 give 0. With no entries the loop adds nothing and the full
            // deposit is returned.
            double calculate = 0.0;
            for (int i=0; i < paymentAdapter1.items.size(); ++i) {
                if (i != paymentAdapter1.selectedPosition) {
                    calculate += ((Payment) paymentAdapter1.items.get(i)).getValue();
                }
            }
            double remaining = totalDeposit - calculate;


            if (remaining < 0.0) {
                return 0.0;
            }
            return remaining;
        }
    }

    public final void updateTotalPayment() {
        MutableLiveData<Double> alreadyAmount = getViewModel().alreadyAmount;

        BaseRecyclerViewAdapter paymentAdapter = this.paymentAdapter;
        if (paymentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
            throw null;
        }
        // Every entered value counts here, including zero or negative ones, unlike the filtering
        // in ConfirmRefundClickListener.
        Iterable items = paymentAdapter.items;

        double total = 0.0;

        for (Object o : items) {
            Payment payment = (Payment) o;
            total += payment.getValue();
        }

        // BookTableRefundDepositObserver receives the new total through this LiveData.
        alreadyAmount.setValue(Double.valueOf(total));
    }
}
