/*
 * Lists loss records through LossRecordAdapter, backed by a LossRecordViewModel that a
 * ViewModelLazy creates from this activity's store and default factory. init gives the adapter and
 * view model to the layout binding and observes the view model's currentPage and records LiveData.
 * setListeners wires the submit button, and makes a tap on a record open LossRecordDetailActivity
 * with that record's id. Every resume after the first posts page 1 to currentPage, which passes
 * through the currentPage observer again.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityLossRecordBinding;
import com.dramelio.recopos.databinding.ItemLossRecordBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordDto;
import com.dramelio.recopos.mvvm.view.adapter.LossRecordAdapter;
import com.dramelio.recopos.mvvm.viewmodel.LossRecordViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.ui.listener.DepartmentPickerClickListener;
import app.ui.listener.LossRecordListObserver;
import app.ui.listener.LossRecordObserver;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.anko.internals.AnkoInternals;

public final class LossRecordActivity extends BaseActivity<ActivityLossRecordBinding> {
    /**
     * Resolved on the first getViewModel call, which looks up or creates the LossRecordViewModel
     * in this activity's ViewModelStore and then caches it.
     */
    public final Lazy viewModelLazy;
    public final LossRecordAdapter adapter;
    /**
     * True until the first onResume completes, so onResume can tell the initial resume apart from
     * later returns to the activity.
     */
    public boolean firstResume;
    public static final int DEFAULT_TYPE = 0;

    public LossRecordActivity() {
        Function0 factoryProiducer = new LossRecordFactoryProvider(this);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LossRecordViewModel.class), new LossRecordStoreProvider(this), factoryProiducer);
        this.adapter = new LossRecordAdapter();
        this.firstResume = true;
    }

    @Override
    public void init() {
        Binding.setAdapter(adapter);
        // The binding gets the adapter and view model before the observers are attached.
        Binding.setViewModel(getViewModel());
        getViewModel().currentPage.observe(this, new LossRecordObserver(this));
        getViewModel().records.observe(this, new LossRecordListObserver(this));
    }

    public final LossRecordViewModel getViewModel() {
        return (LossRecordViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes reset currentPage to 1. postValue delivers on the main thread after this
        // method returns, so the currentPage observer runs then.
        if (!this.firstResume) {
            getViewModel().currentPage.postValue(1);
        }
        this.firstResume = false;
    }

    @Override
    public void setListeners() {
        Binding.submitButton.setOnClickListener(new DepartmentPickerClickListener(this));
        adapter.setOnClickHandler(new Function4<View, ItemLossRecordBinding, LossRecordDto, Integer, Unit>() {
            @Override
            public Unit invoke(View view, ItemLossRecordBinding binding, LossRecordDto data, Integer position) {
                invoke(view, binding, data, position.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(View view, ItemLossRecordBinding binding, LossRecordDto data, int position) {
                // The row view and item binding are ignored; only the tapped record's id is used.
                Intrinsics.checkNotNullParameter(binding, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(data, "data");
                Activity activity = LossRecordActivity.this;
                String id = data.getId();
                Intrinsics.checkNotNullExpressionValue(id, "data.id");
                Intrinsics.checkNotNullParameter(activity, "context");
                Intrinsics.checkNotNullParameter(id, "recordId");
                // Anko builds an Intent for LossRecordDetailActivity carrying the id as the string
                // extra recordId, which LossRecordDetailActivity.init reads to load the record.
                activity.startActivity(AnkoInternals.createIntent(activity, LossRecordDetailActivity.class, new Pair[]{new Pair<>("recordId", id)}));
            }
        });
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_loss_record;
    }
}
