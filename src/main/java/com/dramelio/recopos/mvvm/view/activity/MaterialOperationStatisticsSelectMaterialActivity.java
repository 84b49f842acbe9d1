/*
 * Lets the user search for materials and return a chosen set to the statistics screen. The
 * caller's current selection arrives under "selectedMaterials" and seeds the view model's list.
 * The search field and the bound layout then edit that list. Tapping cancel_button sends the list
 * back as the result and closes the screen.
 */
package com.dramelio.recopos.mvvm.view.activity;

import com.dramelio.recopos.R;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.ui.listener.MaterialSearchEditorListener;

import com.dramelio.recopos.databinding.ActivityMaterialOpStatisticsSelectMaterialBinding;
import com.dramelio.recopos.mvvm.viewmodel.MaterialOperationStatisticsSelectMaterialViewModel;
import com.melvitix.tool.base.BaseActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

/**
 * 出入库统计选择物料
 */
public final class MaterialOperationStatisticsSelectMaterialActivity extends
    BaseActivity<ActivityMaterialOpStatisticsSelectMaterialBinding> {

    public static final int defaultIndex = 0;
    /**
     * Resolved on the first getViewModel() call and kept in this activity's ViewModelStore across
     * configuration changes.
     */
    public final Lazy viewModel$delegate;

    public MaterialOperationStatisticsSelectMaterialActivity() {
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this);
        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MaterialOperationStatisticsSelectMaterialViewModel.class),
                new ViewModelStoreProducer(this), factoryProducer);
    }

    @Override
    public void init() {
        ActivityMaterialOpStatisticsSelectMaterialBinding binding = this.Binding;
        binding.setViewModel(this.getViewModel());
        binding.setLifecycleOwner(this);
        // Editor actions in the search field go to MaterialSearchEditorListener, which receives
        // this activity.
        binding.inputEditText.setOnEditorActionListener(new MaterialSearchEditorListener(this));
        // Null when the caller sent no selection; the view model then starts with its own list.
        ArrayList selectedMaterials = getIntent().getParcelableArrayListExtra("selectedMaterials");
        if (selectedMaterials != null && getLastNonConfigurationInstance() == null) {
            // The incoming items are appended only to a fresh view model; one kept across
            // recreation already holds them.
            this.getViewModel().selectedMaterials.addAll(selectedMaterials);
        }
    }

    public final MaterialOperationStatisticsSelectMaterialViewModel getViewModel() {
        return (MaterialOperationStatisticsSelectMaterialViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_material_op_statistics_select_material;
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void onClick(View view) {
        // The selection is returned under the same "selectedMaterials" key the caller sends, with
        // RESULT_OK. Leaving by back press returns RESULT_CANCELED with no data.
        if (view.getId() == R.id.cancel_button) {
            // setResult must come before finish so the caller's launcher receives this intent.
            setResult(RESULT_OK, new Intent().putExtra("selectedMaterials", getViewModel().selectedMaterials));
            finish();
        }
    }

    /**
     * Supplies the default factory ViewModelLazy uses when it first creates the view model.
     */
    public static final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory>
            implements Function0<ViewModelProvider.Factory> {
        public final ComponentActivity $this_viewModels;

        public ViewModelFactoryProducer(ComponentActivity activity) {
            super(0);
            this.$this_viewModels = activity;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Supplies this activity's ViewModelStore, so the selection kept in the view model outlives
     * recreation.
     */
    public static final class ViewModelStoreProducer extends Lambda<ViewModelStore>
            implements Function0<ViewModelStore> {
        public final ComponentActivity $this_viewModels;

        public ViewModelStoreProducer(ComponentActivity activity) {
            super(0);
            this.$this_viewModels = activity;
        }

        @Override
        public final ViewModelStore invoke() {
            return this.$this_viewModels.getViewModelStore();
        }
    }
}
