/*
 * Shows the detail screen for one in-storage statistics entry. The constructor creates a lazy
 * holder that obtains MaterialStatisticsInStorageDetailViewModel from this activity's
 * ViewModelStore through the default factory. init binds the view model to the layout. It also
 * binds the entry and the start and end times from the intent, then registers a
 * MaterialStatisticsDetailObserver built from the same values on the view model's pageSize.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityMaterialStatisticsInStorageDetailBinding;
import com.dramelio.recopos.mvvm.model.bean.MaterialStatisticsInStorageAsList;
import com.dramelio.recopos.mvvm.viewmodel.MaterialStatisticsInStorageDetailViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.ui.listener.MaterialStatisticsDetailObserver;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MaterialStatisticsInStorageDetailActivity extends BaseActivity<ActivityMaterialStatisticsInStorageDetailBinding> {

    /**
     * Kept lazy because getViewModelStore throws if it is called before the activity is attached
     * to its Application, which is the case while the constructor runs.
     */
    public final Lazy viewModel;

    public MaterialStatisticsInStorageDetailActivity() {
        MaterialStatisticsInStorageDetailActivity.DefaultFactoryProvider factoryProvider =
                new MaterialStatisticsInStorageDetailActivity.DefaultFactoryProvider(this);
        // Passing providers instead of values means the store and factory are looked up only on
        // the first getViewModel call.
        viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(MaterialStatisticsInStorageDetailViewModel.class),
                new MaterialStatisticsInStorageDetailActivity.ViewModelStoreProvider(this),
                factoryProvider);
    }

    @NonNull
    public final MaterialStatisticsInStorageDetailViewModel getViewModel() {
        // The cast holds because the lazy holder was built for this exact view model class.
        return (MaterialStatisticsInStorageDetailViewModel) viewModel.getValue();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_material_statistics_in_storage_detail;
    }

    @Override
    public void init() {
        // Lets LiveData bound in the layout update the views while the activity is active.
        Binding.setLifecycleOwner(this);
        Binding.setViewModel(getViewModel());
        // Missing extras fall back to 0; these same values are both shown through the binding and
        // given to the observer.
        long startTime = getIntent().getLongExtra("startTime", 0);
        long endTime = getIntent().getLongExtra("endTime", 0);
        MaterialStatisticsInStorageAsList item = getIntent().getParcelableExtra("materialStatisticsInStorageAsList");
        // Throws a NullPointerException when the intent lacks the
        // "materialStatisticsInStorageAsList" parcel.
        Intrinsics.checkNotNull(item);
        Binding.setStartTime(startTime);
        Binding.setEndTime(endTime);
        Binding.setItem(item);
        // Registered with this activity as lifecycle owner, so the observer stops receiving values
        // once the activity is destroyed.
        getViewModel().pageSize.observe(this, new MaterialStatisticsDetailObserver(this, item, startTime, endTime));
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void onClick(@NonNull View v) {

    }

    /**
     * Returns the activity's ViewModelStore when asked, which scopes the view model to this
     * activity.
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
            // Throws instead of returning a null store to ViewModelLazy.
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        }
    }

    /**
     * Returns the activity's default factory, used only when the store does not already hold the
     * view model.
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
