/*
 * Shows one take-away order from the shared TakeAwayDynamicViewModel and lets staff accept or
 * refuse it. init binds that view model and observes its selected order. Accept runs the selected
 * order through a chain of RxJava flatMap checks that ends in a subscriber, and refuse opens a
 * reason dialog backed by its own view model. The three Function1 fields each wrap an order list
 * in an Observable driven by one check subscriber.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.view.Gravity;

import androidx.lifecycle.ViewModelProvider;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityTakeAwayDynamicDetailBinding;
import com.dramelio.recopos.databinding.DialogTakeAwayRefuseReasonBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.view.adapter.ReportDetailsProductAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ReportDetailsTaxAdapter;
import com.dramelio.recopos.mvvm.viewmodel.TakeAwayDynamicViewModel;
import com.dramelio.recopos.mvvm.viewmodel.TakeAwayRefuseReasonDialogViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.ui.listener.DynamicDetailClickListener;
import app.ui.listener.InadequatePriceDialogSubscriber;
import app.ui.listener.MissedProductSubscriber;
import app.ui.listener.OverCountSubscriber;
import app.ui.listener.TakeAwayDetailObserver;
import app.ui.listener.TakeAwayDynamicMapper;
import app.ui.listener.TakeAwayLoadOrdersMapper;
import app.ui.listener.TakeAwayDynamicSubscriber;
import app.ui.listener.TakeAwayOrderMapper;
import app.ui.listener.TakeAwayRefuseConfirmClickListener;
import app.ui.listener.TakeAwayRefuseReasonObserver;
import app.ui2.ViewDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import kotlin.jvm.functions.Function1;

import java.util.Collections;
import java.util.List;

/**
 * Take-away order detail. The list screen shares its view model through the static field before
 * starting this activity.
 */
public final class TakeAwayDynamicDetailActivity extends BaseActivity<ActivityTakeAwayDynamicDetailBinding> {
    /**
     * init reads this field directly, so it must be set before the activity is created; being
     * static, it keeps the view model referenced after the screen closes.
     */
    public static TakeAwayDynamicViewModel viewModel;

    // Order checks before accepting: each shows its dialog when the check fails and emits the
    // list only when it passes or the user confirms.
    public final Function1<List<ScanTakeAwayOrderDto>, ObservableSource<List<ScanTakeAwayOrderDto>>> converter = list -> Observable.create(new OverCountSubscriber(list, this));
    /**
     * Missing-product check: MissedProductSubscriber runs afresh for each subscription to the
     * returned Observable.
     */
    public final Function1<List<ScanTakeAwayOrderDto>, ObservableSource<List<ScanTakeAwayOrderDto>>> orderLoader = list -> Observable.create(new MissedProductSubscriber(list, this));
    /**
     * Price check through InadequatePriceDialogSubscriber, built the same way.
     */
    public final Function1<List<ScanTakeAwayOrderDto>, ObservableSource<List<ScanTakeAwayOrderDto>>> loadOrders = list -> Observable.create(new InadequatePriceDialogSubscriber(list, this));

    @Override
    public int setContentLayout() {
        return R.layout.activity_take_away_dynamic_detail;
    }

    @Override
    public void init() {
        Binding.setViewModel(viewModel);
        Binding.productRecyclerView.setAdapter(new ReportDetailsProductAdapter());
        Binding.taxRecyclerView.setAdapter(new ReportDetailsTaxAdapter(this));
        // The detail views are filled by this observer whenever the selected order changes.
        viewModel.getSelectedOrder().observe(this, new TakeAwayDetailObserver(this));
    }

    @Override
    public void setListeners() {
        // Accept: the price, missing-product and stock checks in turn, then the order is taken.
        Binding.acceptButton.setOnClickListener(v -> Observable.just(Collections.singletonList(viewModel.getSelectedOrder().getValue()))
                .flatMap(new TakeAwayLoadOrdersMapper(this))
                .flatMap(new TakeAwayDynamicMapper(this))
                .flatMap(new TakeAwayOrderMapper(this))
                .subscribe(new TakeAwayDynamicSubscriber(this)));
        Binding.refuseButton.setOnClickListener(v -> showRefuseDialog());
    }

    /** Asks for the refuse reason: a quick reason or typed text. */
    private void showRefuseDialog() {
        DialogTakeAwayRefuseReasonBinding dialogBinding = DialogTakeAwayRefuseReasonBinding.inflate(getLayoutInflater());
        ViewDialog dialog = new ViewDialog(this, dialogBinding.getRoot(), Gravity.CENTER);
        dialog.cancelOnTouchOutside = false;
        dialog.applyConfig();
        // Scoped to the activity, so reopening the dialog returns the same reason view model
        // together with its earlier selection.
        TakeAwayRefuseReasonDialogViewModel reasonViewModel = new ViewModelProvider(this).get(TakeAwayRefuseReasonDialogViewModel.class);
        dialogBinding.setViewModel(reasonViewModel);
        // Lets the dialog's bound LiveData values refresh while this activity is active.
        dialogBinding.setLifecycleOwner(this);
        reasonViewModel.selectedReason.observe(this, new TakeAwayRefuseReasonObserver(dialogBinding));
        dialogBinding.cancelButton.setOnClickListener(new DynamicDetailClickListener(dialog));
        dialogBinding.saveButton.setOnClickListener(new TakeAwayRefuseConfirmClickListener(reasonViewModel, dialogBinding, this, dialog));
        dialog.show();
    }
}
