/*
 * Shows the storage part of the material operation statistics as a list and opens a detail screen
 * for a tapped row. It uses two lazily created view models. The storage view model lives in this
 * fragment's own store and backs the data binding, the page-size observer and the list adapter.
 * The operation statistics view model lives in the host activity's store, so it is the instance
 * the activity and its other fragments share. The click handler reads the begin and end times from
 * that shared model and passes them, with the clicked item, to the detail activity.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentMaterialOperationStatisticsStorageBinding;
import com.dramelio.recopos.mvvm.model.bean.MaterialStatisticsInStorageAsList;
import com.dramelio.recopos.mvvm.view.activity.MaterialStatisticsInStorageDetailActivity;
import com.dramelio.recopos.mvvm.viewmodel.MaterialOperationStatisticsStorageViewModel;
import com.dramelio.recopos.mvvm.viewmodel.MaterialOperationStatisticsViewModel;
import com.melvitix.tool.base.BaseFragment;

import app.ui.listener3.MaterialStatisticsStorageObserver;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.anko.internals.AnkoInternals;


/**
 * 物料统计入库界面
 */
public final class MaterialOperationStatisticsStorageFragment extends BaseFragment<FragmentMaterialOperationStatisticsStorageBinding> {

    /**
     * Scoped to the host activity's ViewModelStore through the supplier below, so the begin and
     * end times read in the click handler are the activity-wide ones. The instance is built on the
     * first getValue, and that call must come while the fragment is attached.
     */
    public final Lazy materialOperationViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MaterialOperationStatisticsViewModel.class),
            new StorageViewModelStoreProducer(
                    new Function0<ViewModelStoreOwner>() {
                        @Override
                        public ViewModelStoreOwner invoke() {
                            // requireActivity throws if the fragment has no host at that moment.
                            FragmentActivity requireActivity = requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                            return requireActivity;
                        }
                    }
            ), null
    );


    /**
     * Scoped to this fragment's own store, so the instance lasts only as long as the fragment and
     * is not shared with the activity.
     */
    public final Lazy storageViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MaterialOperationStatisticsStorageViewModel.class),
            new FragmentViewModelStoreProducer(
                    new FragmentProvider(this)
            ), null
    );

    /**
     * The first call creates the view model. Later calls return the same instance.
     */
    public final MaterialOperationStatisticsStorageViewModel getStorageViewModel() {
        return (MaterialOperationStatisticsStorageViewModel) storageViewModel.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_material_operation_statistics_storage;
    }

    @Override
    public void init() {
        binding.setViewModel(getStorageViewModel());
        // Uses the view lifecycle so that bound LiveData updates stop when the view is destroyed,
        // even if the fragment instance itself is kept.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The observer receives this fragment so it can react to page size changes.
        getStorageViewModel().pageSize.observe(getViewLifecycleOwner(), new MaterialStatisticsStorageObserver(this));
        getStorageViewModel().storageAdapter.setOnItemClick(new Function1<MaterialStatisticsInStorageAsList, Unit>() {
            @Override
            public Unit invoke(MaterialStatisticsInStorageAsList it) {
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Both times must already hold values in the shared model. checkNotNull throws if
                // either is null, so a click that comes before they are set crashes here.
                Long l = ((MaterialOperationStatisticsViewModel) materialOperationViewModel.getValue()).beginTime.getValue();
                Intrinsics.checkNotNull(l);
                long longValue = l.longValue();
                Long l2 = ((MaterialOperationStatisticsViewModel) materialOperationViewModel.getValue()).endTime.getValue();
                Intrinsics.checkNotNull(l2);
                // Extras are keyed "startTime", "endTime" and "materialStatisticsInStorageAsList",
                // and the detail activity must read them under the same keys. The item goes in as
                // an extra, so its type has to be one an Intent can carry.
                Intent intent = AnkoInternals.createIntent(requireContext, MaterialStatisticsInStorageDetailActivity.class,
                        new Pair[]{
                                new Pair<>("startTime", Long.valueOf(longValue)),
                                new Pair<>("endTime", Long.valueOf(l2.longValue())),
                                new Pair<>("materialStatisticsInStorageAsList", it)});
                startActivity(intent);
                return Unit.INSTANCE;
            }
        });
    }


    @Override
    public void setListeners() {

    }

    @Override
    public void onClick(View v) {

    }
}
