/*
 * Binds a check-statistics page to its own view model and opens a storage detail screen when a
 * list item is clicked. The constructor sets up two lazily resolved view models.
 * MaterialOperationStatisticsCheckViewModel lives in this fragment's own store.
 * MaterialOperationStatisticsViewModel lives in the host activity's store and provides the time
 * range. init wires the binding, attaches a MaterialStatisticsObserver to pageSize, and sets an
 * item click that copies the activity-level begin and end times and the clicked item into an
 * Intent.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentMaterialOperationStatisticsCheckBinding;
import com.dramelio.recopos.mvvm.model.bean.MaterialStatisticsCheckStorageAsList;
import com.dramelio.recopos.mvvm.view.activity.MaterialStatisticsCheckStorageDetailActivity;
import com.dramelio.recopos.mvvm.viewmodel.MaterialOperationStatisticsCheckViewModel;
import com.dramelio.recopos.mvvm.viewmodel.MaterialOperationStatisticsViewModel;
import com.melvitix.tool.base.BaseFragment;

import app.ui.listener3.MaterialStatisticsObserver;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class MaterialOperationStatisticsCheckFragment extends BaseFragment<FragmentMaterialOperationStatisticsCheckBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Resolved on first getCheckViewModel call, from this fragment's own ViewModelStore.
     */
    public final Lazy checkViewModel$delegate;
    /**
     * Resolved on first read, from the activity's ViewModelStore, so it holds state shared with
     * the host activity.
     */
    public final Lazy statisticsViewModel$delegate;

    public MaterialOperationStatisticsCheckFragment() {
        // The statistics view model is shared with the host activity.
        final Function0<ViewModelStoreOwner> statisticsOwnerProducer = new Function0<ViewModelStoreOwner>() {
            @Override
            public final ViewModelStoreOwner invoke() {
                // requireActivity throws IllegalStateException if the fragment is detached when
                // the statistics view model is first read.
                FragmentActivity requireActivity = MaterialOperationStatisticsCheckFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                return requireActivity;
            }
        };
        // A null factory producer makes createViewModelLazy fall back to this fragment's default
        // ViewModelProvider factory.
        this.statisticsViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MaterialOperationStatisticsViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                ViewModelStore viewModelStore = statisticsOwnerProducer.invoke().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }
        }, null);
        // Returning the fragment itself scopes the check view model to this fragment, so it is not
        // shared with siblings.
        final Function0<Fragment> checkOwnerProducer = new Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                return MaterialOperationStatisticsCheckFragment.this;
            }
        };
        this.checkViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MaterialOperationStatisticsCheckViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) checkOwnerProducer.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }
        }, null);
    }

    public final MaterialOperationStatisticsCheckViewModel getCheckViewModel() {
        return (MaterialOperationStatisticsCheckViewModel) this.checkViewModel$delegate.getValue();
    }

    @Override
    public void init() {
        binding.setViewModel(getCheckViewModel());
        // Setting the view lifecycle owner lets LiveData bound in the layout update while the view
        // exists and stop when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getCheckViewModel().pageSize.observe(getViewLifecycleOwner(), new MaterialStatisticsObserver(this));
        getCheckViewModel().storageAdapter.setOnItemClick(new Function1<MaterialStatisticsCheckStorageAsList, Unit>() {
            @Override
            public Unit invoke(MaterialStatisticsCheckStorageAsList checkStorage) {
                Context context = MaterialOperationStatisticsCheckFragment.this.requireContext();
                MaterialOperationStatisticsViewModel statisticsViewModel = (MaterialOperationStatisticsViewModel) MaterialOperationStatisticsCheckFragment.this.statisticsViewModel$delegate.getValue();
                // Both beginTime and endTime must hold values on the shared statistics view model;
                // checkNotNull throws before any Intent is built if either is null.
                Object startTimeValue = statisticsViewModel.beginTime.getValue();
                Intrinsics.checkNotNull(startTimeValue);
                long startTime = ((Number) startTimeValue).longValue();
                Object endTimeValue = ((MaterialOperationStatisticsViewModel) MaterialOperationStatisticsCheckFragment.this.statisticsViewModel$delegate.getValue()).endTime.getValue();
                Intrinsics.checkNotNull(endTimeValue);
                long endTime = ((Number) endTimeValue).longValue();
                Class<MaterialStatisticsCheckStorageDetailActivity> activityClass = MaterialStatisticsCheckStorageDetailActivity.class;
                Pair[] extras = new Pair[3];
                // The value read from beginTime is stored under the key "startTime". For example,
                // a beginTime of 1000 becomes the extra "startTime" with the value 1000L.
                extras[0] = new Pair<>("startTime", Long.valueOf(startTime));
                extras[1] = new Pair<>("endTime", Long.valueOf(endTime));
                extras[2] = new Pair<>("checkStorage", checkStorage);
                // AnkoInternals.createIntent builds an explicit Intent for the detail activity and
                // puts the three pairs into it as extras.
                Intent intent = org.jetbrains.anko.internals.AnkoInternals.createIntent(context, activityClass, extras);
                MaterialOperationStatisticsCheckFragment.this.startActivity(intent);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_material_operation_statistics_check;
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void onClick(View view) {
        // Only rejects a null view; a click is otherwise ignored.
        Intrinsics.checkNotNullParameter(view, "v");
    }
}
