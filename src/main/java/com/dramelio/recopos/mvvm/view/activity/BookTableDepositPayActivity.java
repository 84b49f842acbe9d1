/*
 * Screen for collecting deposit payments on a table booking. The first list offers payment options
 * for scene 4, and the second list holds the payments being taken. init builds both adapters,
 * fills the options after exchange rates are applied, and preselects the default option.
 * setListeners then wires the lists, keypad, cancel (title) and confirm (amount) views. Both
 * adapters are read by setListeners and by separate action classes (printing, returning results),
 * and each read throws if the adapter is still unset, so init must run before any of them.
 */
package com.dramelio.recopos.mvvm.view.activity;

import com.dramelio.recopos.R;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import app.response.util.FormatUtils;
import app.util.JsonUtil;
import app.bean.util.PosHelper;
import app.vip.model.ExchangeRateHelper;
import app.ui.listener.BookDepositPayKeypadListener;
import app.ui.listener.BookDepositPaymentClickListener;
import app.ui.listener.BookDepositPaymentItemClickListener;

import com.dramelio.recopos.databinding.ActivityBookTableDepositPayBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.adapter.BookDepositPayOptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.BookDepositPayPaymentAdapter;
import com.dramelio.recopos.mvvm.viewmodel.BookTableDepositPayViewModel;
import com.melvitix.tool.base.BaseActivity;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class BookTableDepositPayActivity extends BaseActivity<ActivityBookTableDepositPayBinding> {

    public final Lazy viewModel;
    public BookDepositPayOptionAdapter optionAdapter;
    public BookDepositPayPaymentAdapter paymentAdapter;

    public static final int defaultCode = 0;

    public BookTableDepositPayActivity() {
        DefaultFactoryProvider factoryProducer = new DefaultFactoryProvider(this);
        // On first getValue, the lazy fetches or creates the view model in this activity's
        // ViewModelStore using the default factory, so the same instance is reused while that
        // store lives.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BookTableDepositPayViewModel.class),
                new ViewModelStoreProvider(this), factoryProducer);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_book_table_deposit_pay;
    }

    @Override
    public void init() {
        BookDepositPayOptionAdapter optionAdapter = new BookDepositPayOptionAdapter(this.getApplicationContext());
        this.optionAdapter = optionAdapter;
        Binding.firstItemList.setAdapter(optionAdapter);
        // Forces the lazy view model to be created here; the returned instance is only checked for
        // null, not kept.
        Objects.requireNonNull((BookTableDepositPayViewModel) viewModel.getValue());

        // Fetches the payments configured for scene 4; a null result fails the check below with an
        // exception.
        List<Payment> list = PosHelper.getPaymentsByScene(4);
        Intrinsics.checkNotNullExpressionValue(list, "list");
        // Rates are applied to the fetched list before copying, so the copies carry the converted
        // values.
        ExchangeRateHelper.INSTANCE.applyExchangeRates(list);

        // The capacity equals the list's size when it is a Collection, and 10 otherwise.
        List<Payment> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));

        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Each entry is passed through JsonUtil.deepCopyByClass into a Payment, and the option
            // adapter receives these results rather than the entries of list.
            destination.add(JsonUtil.deepCopyByClass(iterator.next(), Payment.class));
        }

        BookDepositPayOptionAdapter optionAdapter2 = this.optionAdapter;

        List<Payment> data = destination;

        // Field reads follow Kotlin lateinit rules: reading a field before it is assigned throws
        // instead of returning null.
        if (optionAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("optionAdapter");
            throw null;
        }
        optionAdapter2.setItems(data);

        BookDepositPayPaymentAdapter adapter = new BookDepositPayPaymentAdapter(this.getApplicationContext());
        this.paymentAdapter = adapter;
        this.Binding.secondItemList.setAdapter(adapter);

        BookDepositPayOptionAdapter options = this.optionAdapter;
        if (options == null) {
            Intrinsics.throwUninitializedPropertyAccessException("optionAdapter");
            throw null;
        } else {
            // If the option adapter reports a default payment, it is added as the first payment
            // row, so the screen opens with one entry; a null result leaves the payment list
            // empty.
            Payment payment = options.getDefaultPayment();
            if (payment != null) {
                BookDepositPayPaymentAdapter payments = this.paymentAdapter;
                if (payments == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
                    throw null;
                } else {
                    payments.addPayment(payment);
                }
            }
        }
    }

    @Override
    public void setListeners() {
        BookDepositPayOptionAdapter options = this.optionAdapter;
        if (options == null) {
            Intrinsics.throwUninitializedPropertyAccessException("optionAdapter");
            throw null;
        } else {
            options.setOnItemClickListener(new BookDepositPaymentClickListener(this));
            BookDepositPayPaymentAdapter payments = this.paymentAdapter;
            if (payments == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
                throw null;
            } else {
                payments.setOnItemClickListener(new BookDepositPaymentItemClickListener(this));
                this.Binding.keypadView.setOnClickListener(new BookDepositPayKeypadListener(this));
                TextView cancelView = this.Binding.titleView;
                // The returned LongRef holds the last click time and is shared with the listener
                // below, which reads and updates it on every click.
                Ref.LongRef cancelClickRef = FormatUtils.createTextListener(cancelView, "Binding.titleView");
                long delay = 500L;
                // The title view closes the activity, ignoring clicks that come within 500 ms of
                // the previous one.
                cancelView.setOnClickListener(new DoubleTapFinishListener(cancelClickRef, delay, this));
                TextView confirmView = this.Binding.amountView;
                Ref.LongRef confirmClickRef = FormatUtils.createTextListener(confirmView, "Binding.amountView");
                delay = 500L;
                // The confirm view gets its own LongRef, so its 500 ms debounce runs independently
                // of the cancel view's.
                confirmView.setOnClickListener(new BookTableDepositPayConfirmClickListener(confirmClickRef, delay, this));
            }
        }
    }
}
