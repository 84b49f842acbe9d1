/*
 * Shows the detail screen for one check-storage statistics entry. The constructor builds a lazy
 * holder that takes MaterialStatisticsCheckStorageDetailViewModel from this activity's own
 * ViewModelStore using the default factory. init then binds that view model and the entry read
 * from the intent to the layout. It also registers a MaterialStatisticsLoader, given the entry and
 * the time range, as the observer of the view model's pageSize.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityMaterialStatisticsCheckStorageDetailBinding;
import com.dramelio.recopos.mvvm.model.bean.MaterialStatisticsCheckStorageAsList;
import com.dramelio.recopos.mvvm.viewmodel.MaterialStatisticsCheckStorageDetailViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.ui.listener.MaterialStatisticsLoader;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MaterialStatisticsCheckStorageDetailActivity extends BaseActivity<ActivityMaterialStatisticsCheckStorageDetailBinding> {

    /**
     * Resolved on the first getValue call rather than in the constructor, because
     * getViewModelStore cannot be used before the activity is attached to its Application.
     */
    public final Lazy viewModel;

    public MaterialStatisticsCheckStorageDetailActivity() {
        MaterialStatisticsCheckStorageDetailActivity.DefaultFactoryProvider factoryProvider =
                new MaterialStatisticsCheckStorageDetailActivity.DefaultFactoryProvider(this);
        // The store and the factory are handed over as providers, so neither is read until the
        // view model is first requested.
        viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(MaterialStatisticsCheckStorageDetailViewModel.class),
                new MaterialStatisticsCheckStorageDetailActivity.ViewModelStoreProvider(this),
                factoryProvider);
    }

    @NonNull
    public final MaterialStatisticsCheckStorageDetailViewModel getViewModel() {
        return (MaterialStatisticsCheckStorageDetailViewModel) viewModel.getValue();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_material_statistics_check_storage_detail;
    }

    @Override
    public void init() {
        // Without a lifecycle owner, LiveData expressions in the layout would not push updates to
        // the views.
        Binding.setLifecycleOwner(this);
        Binding.setDetailViewModel(getViewModel());
        // An intent without these extras yields 0 for both bounds.
        long startTime = getIntent().getLongExtra("startTime", 0);
        long endTime = getIntent().getLongExtra("endTime", 0);
        MaterialStatisticsCheckStorageAsList item = getIntent().getParcelableExtra("checkStorage");
        // Throws a NullPointerException when the intent carries no "checkStorage" parcel, so the
        // screen cannot open without an entry.
        Intrinsics.checkNotNull(item);
        Binding.setStorageList(item);
        // The observer is tied to this activity's lifecycle, so it is removed when the activity is
        // destroyed.
        getViewModel().pageSize.observe(this, new MaterialStatisticsLoader(this, item, startTime, endTime));
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void onClick(@NonNull View v) {

    }

    /**
     * Supplies the activity's ViewModelStore on demand, so the view model is scoped to this
     * activity and survives configuration changes.
     */
    private static final class ViewModelStoreProvider
            extends Lambda<ViewModelStore>
            implements Function0<ViewModelStore> {

        private final ComponentActivity activity;

        ViewModelStoreProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @NonNull
        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = this.activity.getViewModelStore();
            // Throws if the store is null rather than passing null on to ViewModelLazy.
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        }
    }

    /**
     * Supplies the activity's default ViewModelProvider.Factory, which ViewModelLazy uses when the
     * view model does not yet exist in the store.
     */
    private static final class DefaultFactoryProvider
            extends Lambda<ViewModelProvider.Factory>
            implements Function0<ViewModelProvider.Factory> {

        private final ComponentActivity activity;

        DefaultFactoryProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @NonNull
        @Override
        public final ViewModelProvider.Factory invoke() {
            return this.activity.getDefaultViewModelProviderFactory();
        }
    }
}
