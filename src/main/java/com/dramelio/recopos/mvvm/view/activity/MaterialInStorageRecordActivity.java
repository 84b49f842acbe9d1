/*
 * Lists material in-storage records through a view model bound to the layout and routes each
 * tapped record or header choice to another screen. viewModel$delegate creates the view model
 * lazily from the activity's own ViewModelStore and default factory, so it outlives configuration
 * changes. Tapping a record picks the detail screen or the storage screen by the record's operate
 * type. The two header clicks first ask for a department, then open the storage or purchase screen
 * with its id. Results come back through the two launchers registered in the constructor.
 */
package com.dramelio.recopos.mvvm.view.activity;

import com.dramelio.recopos.R;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.ui.dialog.ListPickDialog2;
import app.ui.listener.InStorageRecordResultCallback;
import app.ui.listener.MaterialInStorageRecordObserver;
import app.ui.listener.MaterialInStorageRecordResultCallback;

import com.dramelio.recopos.databinding.ActivityMaterialInStorageRecordBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialOperationRecordDto;
import com.dramelio.recopos.mvvm.view.adapter.MaterialInStorageRecordAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.MaterialInStorageRecordViewModel;
import com.melvitix.tool.base.BaseActivity;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

/**
 * 物料入库记录
 */
public final class MaterialInStorageRecordActivity extends BaseActivity<ActivityMaterialInStorageRecordBinding> {

    public static final int defaultIndex = 0;
    /**
     * Resolved on the first getViewModel() call; later calls return the same instance held in this
     * activity's ViewModelStore.
     */
    public final Lazy viewModel$delegate;
    /**
     * Receives the result of the detail screen opened for records whose operate type is in
     * detailOperateTypes.
     */
    public final ActivityResultLauncher<Intent> detailLauncher;
    /**
     * Three launches share this launcher: the storage screen for a type-5 record and both
     * department-picker flows in onClick, including the purchase screen. All their results
     * therefore reach the same callback.
     */
    public final ActivityResultLauncher<Intent> storageLauncher;
    /**
     * Operate types that open the detail screen. They are checked before dtoOperateTypes, so a
     * type listed in both would open the detail screen.
     */
    public final int[] detailOperateTypes;
    /**
     * Operate types whose records open in the storage screen. Such records must be
     * MaterialOperationRecordDto instances, because the click handler casts them and a different
     * type throws ClassCastException.
     */
    public final int[] dtoOperateTypes;

    public MaterialInStorageRecordActivity() {
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this);
        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MaterialInStorageRecordViewModel.class),
                new ViewModelStoreProducer(this), factoryProducer);
        // The launchers are registered during construction because the Activity Result API rejects
        // registration once the lifecycle has reached STARTED.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MaterialInStorageRecordResultCallback(this));
        this.detailLauncher = registerForActivityResult;
        ActivityResultLauncher<Intent> registerForActivityResult2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new InStorageRecordResultCallback(this));
        this.storageLauncher = registerForActivityResult2;
        this.detailOperateTypes = new int[]{1, 6};
        this.dtoOperateTypes = new int[]{5};
    }

    @Override // com.melvitix.tool.base.BaseActivity
    public void init() {
        // The lifecycle owner lets LiveData-backed expressions in the layout refresh while this
        // activity is active.
        this.Binding.setLifecycleOwner(this);
        this.Binding.setViewModel(this.getViewModel());
        // The observer is tied to this activity's lifecycle, so it stops receiving page changes
        // once the activity is destroyed.
        this.getViewModel().currentPage.observe(this, new MaterialInStorageRecordObserver(this));

        // Row click handler. A row with operate type 6 opens MaterialInStorageDetailActivity with
        // its id as recordId. Type 5 opens MaterialInStorageActivity with departmentId,
        // inStorageMode 1 and recordId. Any other type, say 3, does nothing.
        final class ItemClickHandler extends Lambda<Unit> implements Function1<MaterialInStorageRecordAdapter.RecordItem, Unit> {
            ItemClickHandler() {
                super(1);
            }

            @Override
            public Unit invoke(MaterialInStorageRecordAdapter.RecordItem it) {
                if (ArraysKt.contains(MaterialInStorageRecordActivity.this.detailOperateTypes, it.getOperateType())) {
                    MaterialInStorageRecordActivity activity = MaterialInStorageRecordActivity.this;
                    ActivityResultLauncher<Intent> launcher = activity.detailLauncher;
                    String id = it.getId();
                    launcher.launch(AnkoInternals.createIntent(activity, MaterialInStorageDetailActivity.class, new Pair[]{new Pair<>("recordId", id)}));
                } else if (ArraysKt.contains(MaterialInStorageRecordActivity.this.dtoOperateTypes, it.getOperateType())) {
                    MaterialOperationRecordDto dto = (MaterialOperationRecordDto) it;
                    MaterialInStorageRecordActivity activity = MaterialInStorageRecordActivity.this;
                    ActivityResultLauncher<Intent> launcher = activity.storageLauncher;
                    Pair[] extras = new Pair[3];
                    extras[0] = new Pair<>("departmentId", dto.getDeptId());
                    Integer inStorageMode = 1;
                    extras[1] = new Pair<>("inStorageMode", inStorageMode);
                    extras[2] = new Pair<>("recordId", dto.getId());
                    launcher.launch(AnkoInternals.createIntent(activity, MaterialInStorageActivity.class, extras));
                }
                return Unit.INSTANCE;
            }
        }
        // The adapter belongs to the view model, which survives recreation, so each init call
        // overwrites the handler and points the adapter at the current activity instance.
        this.getViewModel().adapter.onItemClickListener = new ItemClickHandler();
    }

    /**
     * Reading the delegate creates the view model on first use, so this must not be called from
     * the constructor, before the activity has its ViewModelStore.
     */
    public final MaterialInStorageRecordViewModel getViewModel() {
        return (MaterialInStorageRecordViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Integer firstIndex = 0;
        // ll_record_date falls to the else branch below, ll_purchase_department is handled here,
        // and any other view id does nothing.
        if (id != R.id.ll_record_date) {
            if (id == R.id.ll_purchase_department) {
                String string = getString(R.string.please_select_a_department);
                List departmentNames = (List) this.getViewModel().departmentNames.getValue();
                // The picker always starts with the first department pre-selected, whatever was
                // chosen before.
                ArrayList selection = CollectionsKt.arrayListOf(new Integer[]{firstIndex});

                final class PurchaseDepartmentSelected extends Lambda<Unit> implements Function1<List<Integer>, Unit> {
                    PurchaseDepartmentSelected() {
                        super(1);
                    }

                    @Override
                    public Unit invoke(List<Integer> selectedList) {
                        MaterialInStorageRecordActivity activity = MaterialInStorageRecordActivity.this;
                        // The chosen index (firstOrDefault with 0 as default) indexes
                        // getDepartments(), so that list must match the order of departmentNames
                        // shown in the picker. For example, index 2 must be the third entry in
                        // both.
                        DepartmentDto dto = activity.getViewModel().getDepartments()
                                .get(((Number) ExtUtilKt.firstOrDefault(selectedList, 0)).intValue());
                        ActivityResultLauncher<Intent> launcher = activity.storageLauncher;
                        Pair[] extras = new Pair[1];
                        extras[0] = new Pair<>("departmentId", dto.getId());
                        // This uses storageLauncher, so the purchase screen's result goes to the
                        // same callback as the storage screen's.
                        launcher.launch(AnkoInternals.createIntent(activity, PurchaseMaterialActivity.class, extras));
                        return Unit.INSTANCE;
                    }
                }
                PurchaseDepartmentSelected callback = new PurchaseDepartmentSelected();
                new ListPickDialog2(this, string, departmentNames, selection, false, false, false, false, false, null, callback, 1008);
            }
        } else {
            // Same picker as the purchase branch, but the chosen department opens
            // MaterialInStorageActivity with only departmentId. Record taps, by contrast, also
            // pass inStorageMode and recordId.
            String string = getString(R.string.please_select_a_department);
            List departmentNames = (List) this.getViewModel().departmentNames.getValue();
            ArrayList selection = CollectionsKt.arrayListOf(new Integer[]{firstIndex});

            final class StorageDepartmentSelected extends Lambda<Unit> implements Function1<List<Integer>, Unit> {
                StorageDepartmentSelected() {
                    super(1);
                }

                @Override
                public Unit invoke(List<Integer> selectedList) {
                    MaterialInStorageRecordActivity activity = MaterialInStorageRecordActivity.this;
                    DepartmentDto dto = activity.getViewModel().getDepartments()
                            .get(((Number) ExtUtilKt.firstOrDefault(selectedList, 0)).intValue());
                    ActivityResultLauncher<Intent> launcher = activity.storageLauncher;
                    Pair[] extras = new Pair[1];
                    extras[0] = new Pair<>("departmentId", dto.getId());
                    launcher.launch(AnkoInternals.createIntent(activity, MaterialInStorageActivity.class, extras));
                    return Unit.INSTANCE;
                }
            }
            StorageDepartmentSelected callback = new StorageDepartmentSelected();
            new ListPickDialog2(this, string, departmentNames, selection, false, false, false, false, false, null, callback, 1008);
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_material_in_storage_record;
    }

    @Override
    public void setListeners() {
    }

    /**
     * Supplies the factory ViewModelLazy uses when it first builds the view model; the activity's
     * default factory is read at that moment, not at construction.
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
     * Supplies the activity's own ViewModelStore, which scopes the view model to this activity and
     * keeps it across configuration changes.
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
