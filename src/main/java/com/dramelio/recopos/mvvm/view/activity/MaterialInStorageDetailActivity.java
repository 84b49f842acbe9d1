/*
 * Shows one in-storage record identified by the required recordId extra. The constructor only
 * prepares two lazies. One is the view model, built through DetailViewModelStoreProvider and
 * DetailViewModelFactoryProvider. The other is the record id, read from the intent on first use.
 * init hands the id to the view model before binding the layout to it, and the screen handles no
 * clicks.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityMaterialInStorageDetailBinding;
import com.dramelio.recopos.mvvm.viewmodel.MaterialInStorageDetailViewModel;
import com.melvitix.tool.base.BaseActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

public final class MaterialInStorageDetailActivity extends BaseActivity<ActivityMaterialInStorageDetailBinding> {

    public final Lazy viewModel;
    /**
     * Read from the intent once, on first access; checkNotNull throws NullPointerException when
     * the extra is missing, so this screen must always be started with recordId.
     */
    public final Lazy recordId;

    public MaterialInStorageDetailActivity() {
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MaterialInStorageDetailViewModel.class), new DetailViewModelStoreProvider(this), new DetailViewModelFactoryProvider(this));
        final class RecordIdProvider extends Lambda<String> implements Function0<String> {

            RecordIdProvider() {
                super(0);
            }

            @Override
            public final String invoke() {
                String stringExtra = MaterialInStorageDetailActivity.this.getIntent().getStringExtra("recordId");
                Intrinsics.checkNotNull(stringExtra);
                return stringExtra;
            }
        }
        recordId = kotlin.LazyKt.lazy(new RecordIdProvider());
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_material_in_storage_detail;
    }

    @Override
    public void init() {
        MaterialInStorageDetailViewModel materialInStorageDetailViewModel = (MaterialInStorageDetailViewModel) viewModel.getValue();
        String str = (String) recordId.getValue();
        Objects.requireNonNull(materialInStorageDetailViewModel);
        Intrinsics.checkNotNullParameter(str, "recordId");
        // The id reaches the view model's recordId holder before the binding receives the view
        // model.
        materialInStorageDetailViewModel.recordId.setValue(str);

        Binding.setLifecycleOwner(this);
        Binding.setViewModel((MaterialInStorageDetailViewModel) viewModel.getValue());
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void onClick(View v) {
        // Apart from this null check onClick does nothing, and setListeners registers nothing.
        Intrinsics.checkNotNullParameter(v, "v");
    }

}
