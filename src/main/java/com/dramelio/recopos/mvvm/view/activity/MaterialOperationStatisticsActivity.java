/*
 * Shows material in/out statistics filtered by type, category, department, material and date
 * range, with the filters held in one view model bound to the layout. The filter panel in the
 * R.id.filterButton container swaps between a check fragment and a storage fragment according to
 * the selected type. Each filter click opens a dialog or a picker screen. Chosen values reach the
 * view model through listener objects or, for materials, through the result callback registered on
 * selectMaterialLauncher. The view model is created lazily from this activity's ViewModelStore, so
 * it and its filters survive configuration changes.
 */
package com.dramelio.recopos.mvvm.view.activity;

import com.dramelio.recopos.R;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.vip.model.DepartmentQueries;
import app.ui.dialog.ListPickDialog2;
import app.ui.listener.CategorySelectionListener;
import app.ui.listener.DateRangeConfirmListener;
import app.ui.listener.DepartmentSelectionHandler;
import app.ui.listener.MaterialCategoryCloseClickListener;
import app.ui.listener.MaterialCategoryDismissClickListener;
import app.ui.listener.MaterialResultCallback;
import app.ui.listener.MaterialStatisticsClickListener;
import app.ui.listener.MaterialStatsClickListener;
import app.ui2.ViewDialog;

import com.dramelio.recopos.databinding.ActivityMaterialOperationStatisticsBinding;
import com.dramelio.recopos.databinding.DialogCalendarBinding;
import com.dramelio.recopos.databinding.DialogMaterialSelectCategoryBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.view.adapter.SelectMaterialCategoryAdapter;
import com.dramelio.recopos.mvvm.view.fragment.MaterialOperationStatisticsCheckFragment;
import com.dramelio.recopos.mvvm.view.fragment.MaterialOperationStatisticsStorageFragment;
import com.dramelio.recopos.mvvm.view.widget.CalendarView;
import com.dramelio.recopos.mvvm.viewmodel.MaterialOperationStatisticsViewModel;
import com.melvitix.tool.base.BaseActivity;
import com.melvitix.tool.base.BaseFragment;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * 出入库统计
 */
public final class MaterialOperationStatisticsActivity extends
    BaseActivity<ActivityMaterialOperationStatisticsBinding> {

    public static final int defaultIndex = 0;
    /**
     * Resolved on the first getViewModel() call; the view model then lives in this activity's
     * ViewModelStore.
     */
    public final Lazy viewModel$delegate;
    /**
     * Registered in the constructor, before the activity starts, as the Activity Result API
     * requires. MaterialResultCallback handles the material list sent back.
     */
    public final ActivityResultLauncher<Intent> selectMaterialLauncher;

    public MaterialOperationStatisticsActivity() {
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this);
        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MaterialOperationStatisticsViewModel.class),
                new ViewModelStoreProducer(this), factoryProducer);
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MaterialResultCallback(this));
        this.selectMaterialLauncher = registerForActivityResult;
    }

    @Override
    public void init() {
        this.Binding.setViewModel(this.getViewModel());
        this.Binding.setLifecycleOwner(this);
        // After recreation the FragmentManager restores the fragment already in the container, so
        // one is added only when the container is empty. Adding it unconditionally would stack a
        // second fragment.
        if (this.getSupportFragmentManager().findFragmentById(R.id.filterButton) == null) {
            this.getSupportFragmentManager().beginTransaction().add(R.id.filterButton, new MaterialOperationStatisticsCheckFragment()).commit();
        }
    }

    public final MaterialOperationStatisticsViewModel getViewModel() {
        return (MaterialOperationStatisticsViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_material_operation_statistics;
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Type 1 gives the check fragment; null or any other type gives the storage fragment.
            // For example, selectedType 2 replaces the panel with
            // MaterialOperationStatisticsStorageFragment.
            case R.id.filterTextView: {
                Integer valueOf = getViewModel().getSelectedType().getValue();
                BaseFragment fragment = valueOf == null || valueOf.intValue() != 1
                        ? new MaterialOperationStatisticsStorageFragment()
                        : new MaterialOperationStatisticsCheckFragment();
                this.getSupportFragmentManager().beginTransaction().replace(R.id.filterButton, fragment).commit();
                break;
            }
            case R.id.select_category: {
                LayoutInflater layoutInflater = getLayoutInflater();
                DialogMaterialSelectCategoryBinding binding = DialogMaterialSelectCategoryBinding.inflate(layoutInflater);
                View root = binding.getRoot();
                ViewDialog viewDialog = new ViewDialog(this, root, Gravity.CENTER);
                // Touching outside does not close the dialog, so it closes only through its
                // buttons or the icon.
                viewDialog.cancelOnTouchOutside = false;
                viewDialog.applyConfig();
                binding.iconView.setOnClickListener(new MaterialCategoryCloseClickListener(viewDialog));
                // With no item animator, refreshed rows redraw directly instead of running the
                // default change animation.
                binding.recyclerView.setItemAnimator(null);
                SelectMaterialCategoryAdapter selectMaterialCategoryAdapter = getViewModel().getCategoryAdapter();
                // The adapter belongs to the view model and outlives each dialog, so its selection
                // is reset to the view model's saved categories. Choices toggled in an earlier
                // dialog that were never saved are discarded.
                selectMaterialCategoryAdapter.getSelectedCategories().clear();
                selectMaterialCategoryAdapter.getSelectedCategories().addAll(getViewModel().getSelectedCategories());
                binding.recyclerView.setAdapter(selectMaterialCategoryAdapter);
                binding.confirmButton.setOnClickListener(new MaterialCategoryDismissClickListener(viewDialog));
                binding.cancelButton.setOnClickListener(new CategorySelectionListener(this, selectMaterialCategoryAdapter, viewDialog));
                viewDialog.show();
                break;
            }
            case R.id.select_department: {
                // Departments of type 2 supply both the names shown and the list given to the
                // handler, so the picked index maps back to the same department.
                List<DepartmentDto> departmentsByType = DepartmentQueries.getDepartmentsByType(2);
                ArrayList selectedDepartments = getViewModel().getSelectedDepartments();
                int selectedIndex;
                if (selectedDepartments.isEmpty()) {
                    selectedIndex = -1;
                } else {
                    // indexOf relies on DepartmentDto equality, and only the first selected
                    // department sets the start position.
                    selectedIndex = departmentsByType.indexOf(selectedDepartments.get(0));
                }
                // No selection, or a selected department no longer in the list, falls back to the
                // first row. For example, a selected department at position 3 starts the picker at
                // 3, and one not found starts it at 0.
                if (selectedIndex == -1) {
                    selectedIndex = 0;
                }
                String string = getString(R.string.please_select_a_department);
                // For a list this returns its size; 10 is used only for iterables that are not
                // collections.
                int capacity = CollectionsKt.collectionSizeOrDefault(departmentsByType, 10);
                ArrayList names = new ArrayList<>(capacity);
                Iterator<DepartmentDto> iterator = departmentsByType.iterator();
                while (iterator.hasNext()) {
                    String name = iterator.next().getName();
                    // A department without a name shows as an empty row, so the name list keeps
                    // the same length and order as departmentsByType.
                    if (name == null) {
                        name = "";
                    }
                    names.add(name);
                }
                ArrayList selection = CollectionsKt.arrayListOf(new Integer[]{selectedIndex});
                DepartmentSelectionHandler handler = new DepartmentSelectionHandler(this, departmentsByType);
                new ListPickDialog2(this, string, names, selection, false, false, false, false, false, null, handler, 1008);
                break;
            }
            case R.id.select_material: {
                ActivityResultLauncher<Intent> launcher = this.selectMaterialLauncher;
                ObservableArrayList selectedMaterials = getViewModel().getSelectedMaterials();
                // The current selection goes out under "selectedMaterials". The picker reads it
                // back with getParcelableArrayListExtra, so the items must be Parcelable.
                launcher.launch(org.jetbrains.anko.internals.AnkoInternals.createIntent(this, MaterialOperationStatisticsSelectMaterialActivity.class,
                        new Pair[]{new Pair<>("selectedMaterials", selectedMaterials)}));
                break;
            }
            case R.id.select_time: {
                DialogCalendarBinding dialogCalendarBinding = DialogCalendarBinding.inflate(getLayoutInflater());
                View root = dialogCalendarBinding.getRoot();
                ViewDialog viewDialog = new ViewDialog(this, root, Gravity.CENTER);
                viewDialog.cancelOnTouchOutside = false;
                viewDialog.applyConfig();
                dialogCalendarBinding.closeButton.setOnClickListener(new MaterialStatisticsClickListener(viewDialog));
                dialogCalendarBinding.cancelButton.setOnClickListener(new MaterialStatsClickListener(viewDialog));
                dialogCalendarBinding.confirmButton.setOnClickListener(new DateRangeConfirmListener(dialogCalendarBinding, this, viewDialog));
                CalendarView calendarView = dialogCalendarBinding.calendarView;
                // beginTime and endTime must both be set, or requireNonNull throws
                // NullPointerException before the dialog shows. Both hold epoch milliseconds, as
                // Date(long) expects.
                Object beginTime = getViewModel().beginTime.getValue();
                Objects.requireNonNull(beginTime);
                Date beginDate = new Date(((Number) beginTime).longValue());
                Object endTime = getViewModel().endTime.getValue();
                Objects.requireNonNull(endTime);
                Date endDate = new Date(((Number) endTime).longValue());
                // Pre-selects the current range, so reopening the dialog shows the filter already
                // in effect.
                calendarView.setSelectedRange(beginDate, endDate);
                viewDialog.show();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Supplies the default factory ViewModelLazy uses when it first builds the view model.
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
     * Supplies this activity's ViewModelStore, which keeps the view model across configuration
     * changes.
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
