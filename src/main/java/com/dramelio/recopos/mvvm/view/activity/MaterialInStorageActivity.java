/*
 * Drives a screen that builds a list of MaterialInStoragePrepare entries for one department. init
 * validates the departmentId, recordId and inStorageMode extras and finishes the screen on bad
 * input. It then loads the department and purchase record into the shared view model and fills the
 * material list for the mode. Taps on material, prepare and top-list items all end in
 * showEditDialog with a numeric dialog type. That dialog is given UpsertPrepareAction, which adds
 * or replaces an entry in the view model's prepareList. The cl_button passes that list, the
 * department, the mode and the record id to MaterialInStorageResultActivity through
 * resultLauncher.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityMaterialInStorageBinding;
import com.dramelio.recopos.databinding.ItemInStorageTopRvBinding;
import com.dramelio.recopos.mvvm.model.bean.MaterialInStoragePrepare;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialOperationRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.PurchaseDetailDto;
import com.dramelio.recopos.mvvm.view.adapter.InStorageTopRvAdapter;
import com.dramelio.recopos.mvvm.view.adapter.MaterialInStorageMaterialAdapter;
import com.dramelio.recopos.mvvm.view.adapter.MaterialInStoragePrepareAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.MaterialInStorageViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.business.SessionState;
import app.bean.util.PosHelper;
import app.vip.model.DepartmentQueries;
import app.vip.model.DaoHolder;
import app.ui.listener.MaterialInStorageClickListener;
import app.ui.listener.MaterialInStorageCollapseClickListener;
import app.ui.listener.MaterialInStorageCompleteAction;
import app.ui.listener.MaterialInStorageResultCallback;
import app.ui.listener.MaterialInStorageSelectListener;
import app.ui.dialog.MaterialInStorageDialog;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.ListPickDialog;
import app.mvvm.tasks.MaterialNameAscOrder;
import app.core.BaseApplication;
import app.util.ToastUtils;
import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.greendao.AbstractDao;
import app.check.util.AppUtils;

public final class MaterialInStorageActivity extends BaseActivity<ActivityMaterialInStorageBinding> {

    /**
     * Resolved on the first getViewModel call through the store and factory providers created in
     * the constructor; every later call returns the instance ViewModelLazy has cached.
     */
    public final Lazy viewModel;
    /**
     * Registered in the constructor because AndroidX accepts registerForActivityResult only before
     * the activity is started; MaterialInStorageResultCallback receives the result of the launch
     * made in onClick.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Null until init finds the department; showEditDialog and the cl_button branch of onClick
     * assert it non-null, so neither may run before a successful init.
     */
    public DepartmentDto department;

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    public MaterialInStorageActivity() {
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MaterialInStorageViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityViewModelFactoryProvider(this));

        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MaterialInStorageResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul…)\n            }\n        }");
        resultLauncher = registerForActivityResult;
    }

    public final MaterialInStorageViewModel getViewModel() {
        return (MaterialInStorageViewModel) viewModel.getValue();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_material_in_storage;
    }

    @Override
    public void init() {
        // A missing departmentId becomes an empty string, which the blank check below rejects.
        String stringExtra = getIntent().getStringExtra("departmentId");
        if (stringExtra == null) {
            stringExtra = "";
        }

        // A missing recordId also becomes an empty string; only mode 1 refuses that.
        String stringExtra2 = getIntent().getStringExtra("recordId");
        if (stringExtra2 == null) {
            stringExtra2 = "";
        }

        // The mode defaults to 0 when the extra is absent; 0 lists materials in name order, 1
        // lists a purchase record's materials, and any other value gives an empty list.
        int intExtra = getIntent().getIntExtra("inStorageMode", 0);
        // Mode 1 depends on a purchase record. When AppUtils.isEmptyValue holds for the record id, the screen
        // shows a toast and finishes before any department lookup. Other modes skip this check.
        if (intExtra == 1) {
            Handler mainHandler = ExtUtilKt.mainHandler;
            if (AppUtils.isEmptyValue(stringExtra2)) {
                Context context = BaseApplication.context;
                ToastUtils.showLongToast(getString(R.string.toast_unknown_purchase_bill));
                finish();
                return;
            }
        }

        MaterialInStorageViewModel viewModel = getViewModel();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(stringExtra, "departmentId");
        DepartmentQueries departmentQueries = DepartmentQueries.INSTANCE;
        // Looks the department up through the static DepartmentQueries helper; a blank id still
        // reaches this lookup before it is rejected.
        department = DepartmentQueries.getDepartmentById(stringExtra);

        // The screen also finishes with a toast when StringsKt.isBlank holds for the department id or no
        // department matches it. Everything after this point relies on department being non-null.
        if (StringsKt.isBlank(stringExtra) || department == null) {
            Context context = BaseApplication.context;
            ToastUtils.showLongToast(getString(R.string.toast_unknown_department));
            finish();
            return;
        }

        MaterialInStorageViewModel viewModel2 = getViewModel();
        DepartmentDto departmentDto = department;
        Intrinsics.checkNotNull(departmentDto);
        Objects.requireNonNull(viewModel2);
        Intrinsics.checkNotNullParameter(departmentDto, "departmentDto");
        Intrinsics.checkNotNullParameter(stringExtra2, "recordId");
        // The department id keys both adapters: materialAdapter takes it as warehouse id and
        // topAdapter as its quantity key.
        viewModel2.department = departmentDto;
        viewModel2.materialAdapter.warehouseId = departmentDto.getId();
        viewModel2.topAdapter.setQuantityKey(departmentDto.getId());

        Intrinsics.checkNotNullParameter(stringExtra2, "recordId");
        // DaoHolder keeps its DAOs in static fields.
        Intrinsics.checkNotNullParameter(stringExtra2, "id");
        AbstractDao<MaterialOperationRecordDto, String> all = DaoHolder.materialRecordDao;
        // Clearing the greenDAO identity scope first makes load read the record from the database
        // instead of returning an entity cached by an earlier load on this DAO.
        all.detachAll();
        // The record may be null; the mode-1 branch below and onClick both handle a null record.
        viewModel2.purchaseRecord = all.load(stringExtra2);
        // currentIndex stores the mode, and all three click handlers branch on it later.
        viewModel2.currentIndex = intExtra;
        MaterialInStorageMaterialAdapter materialAdapter = viewModel2.materialAdapter;
        List list;
        // Mode 0 lists what queryMaterials returns for MaterialNameAscOrder.
        if (intExtra == 0) {
            list = viewModel2.materialModel.queryMaterials(MaterialNameAscOrder.INSTANCE);
        } else if (intExtra == 1) {
            MaterialOperationRecordDto all2 = viewModel2.purchaseRecord;
            Iterable<PurchaseDetailDto> purchaseDetailsList;
            // Mode 1 works in three passes: keep details with quantity above 0, map each to its
            // cached MaterialDto by purchase id (a new MaterialDto on a miss), then drop materials
            // whose id is null or empty. For details with quantities 3.0, 0.0 and 1.5, the zero
            // one is dropped, and the other two stay only if the cache yields an entry with a
            // non-empty material id.
            if (all2 != null && (purchaseDetailsList = all2.getPurchaseDetailsList()) != null) {
                ArrayList<PurchaseDetailDto> arrayList2 = new ArrayList<>();
                for (PurchaseDetailDto t : purchaseDetailsList) {
                    if (t.getPurchaseQuantity() > 0.0) {
                        arrayList2.add(t);
                    }
                }
                // The initial capacity equals the filtered count because arrayList2 is a
                // collection; the 10 applies only to non-collections.
                ArrayList<MaterialDto> materials = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                for (PurchaseDetailDto purchaseDetailDto : arrayList2) {
                    MaterialDto materialDto = SessionState.getMaterialCache().get(purchaseDetailDto.getPurchaseId());
                    if (materialDto == null) {
                        materialDto = new MaterialDto();
                    }
                    materials.add(materialDto);
                }
                ArrayList<MaterialDto> arrayList3 = new ArrayList<>();
                for (MaterialDto t2 : materials) {
                    String id = t2.getMaterialId();
                    if (!(id == null || id.length() == 0)) {
                        arrayList3.add(t2);
                    }
                }
                list = arrayList3;
            } else {
                // No record, or a record with no detail list, leaves the material list empty.
                list = new ArrayList();
            }
        } else {
            list = new ArrayList();
        }
        materialAdapter.submitList(list);

        // The lifecycle owner lets the binding observe the view model's live values; firstList
        // shows topAdapter, which setupTopList later lays out horizontally.
        Binding.setLifecycleOwner(this);
        Binding.setViewModel(getViewModel());
        Binding.firstList.setAdapter(getViewModel().topAdapter);
        // Handles taps in the material list, ignoring items missing from the material cache. In
        // mode 0 the input panel collapses first. A type-0 material with units opens a pick
        // between material and commodity; one without units opens dialog type 3. A type-1 material
        // with units loads its units into the expanded top list, and other cases do nothing. Mode
        // 1 opens dialog type 39. Types 3 and 39 both leave the 0x10 flag clear, so a new entry
        // gets prepare type 0.
        final class MaterialItemClickHandler extends Lambda<Unit> implements Function1<MaterialInStorageMaterialAdapter.MaterialItem, Unit> {

            MaterialItemClickHandler() {
                super(1);
            }

            @Override
            public Unit invoke(MaterialInStorageMaterialAdapter.MaterialItem param1) {
                Object obj2;
                MaterialInStorageMaterialAdapter.MaterialItem param12 = param1;
                Intrinsics.checkNotNullParameter(param12, "item");
                MaterialDto materialDto = SessionState.getMaterialCache().get(param12.getId());
                if (materialDto == null) {
                    return Unit.INSTANCE;
                }
                MaterialInStorageActivity activity = MaterialInStorageActivity.this;
                if (activity.getViewModel().currentIndex == 0) {
                    activity.collapseInputPanel();
                    int materialType = materialDto.getMaterialType();
                    if (materialType == 0) {
                        if (PosHelper.hasMaterialUnits(materialDto)) {
                            List arrayList = CollectionsKt.mutableListOf(new String[]{activity.getString(R.string.material), activity.getString(R.string.commodity)});
                            // The choice is handed to MaterialInStorageSelectListener together
                            // with the tapped item.
                            new ListPickDialog(MaterialInStorageActivity.this, param12.getName(), arrayList, 0, new MaterialInStorageSelectListener(MaterialInStorageActivity.this, param12));
                        } else {
                            // Finds the first prepare entry with the same material id, or null
                            // when none; null makes showEditDialog build a new entry, which
                            // UpsertPrepareAction then appends.
                            Iterator<MaterialInStoragePrepare> it2 = activity.getViewModel().prepareList.iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    obj2 = null;
                                    break;
                                }
                                obj2 = it2.next();
                                if (Intrinsics.areEqual(((MaterialInStoragePrepare) obj2).getMaterialId(), param12.getId())) {
                                    break;
                                }
                            }
                            MaterialInStoragePrepare obj3 = (MaterialInStoragePrepare) obj2;
                            activity.showEditDialog(param12.getId(), param12.getName(), param12.getUnit(), obj3, 3);
                        }
                    } else if (materialType == 1 && PosHelper.hasMaterialUnits(materialDto)) {
                        // Loads units for this material id, then expands the panel and switches
                        // firstList, which shows topAdapter, to a horizontal layout.
                        activity.getViewModel().loadUnits(param12.getId());
                        activity.Binding.scalableLayout.expand();
                        activity.setupTopList();
                    }
                } else {
                    // Once the item is in the cache, mode 1 skips the type and unit checks and
                    // opens dialog type 39, reusing any existing entry for the material.
                    if (activity.getViewModel().currentIndex == 1) {
                        Iterator<MaterialInStoragePrepare> it3 = activity.getViewModel().prepareList.iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                obj2 = null;
                                break;
                            }
                            obj2 = it3.next();
                            if (Intrinsics.areEqual(((MaterialInStoragePrepare) obj2).getMaterialId(), param12.getId())) {
                                break;
                            }
                        }
                        MaterialInStoragePrepare obj4 = (MaterialInStoragePrepare) obj2;
                        activity.showEditDialog(param12.getId(), param12.getName(), param12.getUnit(), obj4, 39);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        getViewModel().materialAdapter.onItemClickListener = new MaterialItemClickHandler();
        // Picks the dialog type from the mode, the item type and the tapped view. In mode 0, view
        // R.id.footerTextView on a type-1 item is ignored. A type-0 item gets 1 for view R.id.tv_storage_item and 2
        // otherwise; other item types get 29. In mode 1, view R.id.tv_storage_item gets 37 and any other
        // view 2. Other modes give 0, which opens nothing.
        final class PrepareItemClickHandler extends Lambda<Unit> implements Function2<MaterialInStoragePrepareAdapter.PrepareItem, View, Unit> {

            PrepareItemClickHandler() {
                super(2);
            }

            @Override
            public Unit invoke(MaterialInStoragePrepareAdapter.PrepareItem param1, View param2) {
                MaterialInStoragePrepareAdapter.PrepareItem param12 = param1;
                View param22 = param2;
                Intrinsics.checkNotNullParameter(param12, "item");
                Intrinsics.checkNotNullParameter(param22, "view");
                MaterialInStorageActivity activity = MaterialInStorageActivity.this;
                int i = 2;
                if (activity.getViewModel().currentIndex == 0) {
                    if (param22.getId() == R.id.footerTextView && param12.getType() == 1) {
                        return Unit.INSTANCE;
                    }
                    if (param12.getType() == 0) {
                        if (param22.getId() == R.id.tv_storage_item) {
                            i = 1;
                        }
                    } else {
                        i = 29;
                    }
                } else if (MaterialInStorageActivity.this.getViewModel().currentIndex == 1) {
                    if (param22.getId() == R.id.tv_storage_item) {
                        i = 37;
                    }
                } else {
                    i = 0;
                }
                if (i == 0) {
                    return Unit.INSTANCE;
                }
                // The tapped item is passed as the existing entry, so the dialog edits it and
                // UpsertPrepareAction replaces it in place; the prepare type from the 0x10 flag is
                // therefore not applied on this path.
                MaterialInStorageActivity.this.showEditDialog(param12.getMaterialId(), param12.getMaterialName(), param12.getMaterialUnit(), (MaterialInStoragePrepare) param12, i);
                return Unit.INSTANCE;
            }
        }
        getViewModel().prepareAdapter.onItemClickListener = new PrepareItemClickHandler();
        Binding.secondText.setOnClickListener(new MaterialInStorageCollapseClickListener(this));
        Binding.firstText.setOnClickListener(new MaterialInStorageClickListener(this));
    }

    /**
     * Only two ids act: end_icon opens a ConfirmDialog carrying MaterialInStorageCompleteAction,
     * and cl_button opens the result screen; any other view is ignored.
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");

        int id = v.getId();
        if (id != R.id.end_icon) {
            if (id != R.id.cl_button) {
                return;
            }
            ActivityResultLauncher<Intent> activityResultLauncher = resultLauncher;
            ObservableArrayList observableArrayList = getViewModel().prepareList;
            DepartmentDto departmentDto = department;
            Intrinsics.checkNotNull(departmentDto);
            int selectedPosition = getViewModel().currentIndex;
            MaterialOperationRecordDto purchaseRecord = getViewModel().purchaseRecord;
            // Without a loaded purchase record the result screen receives an empty recordId, the
            // same value init uses for a missing extra.
            String id2 = purchaseRecord != null ? purchaseRecord.getId() : null;
            if (id2 == null) {
                id2 = "";
            }

            Intrinsics.checkNotNullParameter(this, "context");
            Intrinsics.checkNotNullParameter(observableArrayList, "prepareList");
            Intrinsics.checkNotNullParameter(departmentDto, "departmentDto");
            Intrinsics.checkNotNullParameter(id2, "recordId");

            // AnkoInternals.createIntent puts each pair into the intent as an extra under its key;
            // the mode travels as inStorageMode taken from currentIndex, the same key init reads.
            Pair<String, ?>[] params = new Pair[]{new Pair("prepareList", observableArrayList), new Pair("departmentDto", departmentDto), new Pair("inStorageMode", selectedPosition), new Pair("recordId", id2)};
            activityResultLauncher.launch(AnkoInternals.createIntent(this, MaterialInStorageResultActivity.class, params));
        } else {
            new ConfirmDialog(this, getString(R.string.delete_purchase_record_confirm_text), null, false, false, null, null, null, new MaterialInStorageCompleteAction(this), 252);
        }
    }

    @Override
    public void setListeners() {
        // Handles taps in the top list: moves the single selection mark, opens dialog type 31 for
        // the tapped material with its existing prepare entry if any, and collapses the input
        // panel.
        final class TopItemClickHandler extends Lambda<Unit> implements Function4<View, ItemInStorageTopRvBinding, MaterialInStorageMaterialAdapter.MaterialItem, Integer, Unit> {

            TopItemClickHandler() {
                super(4);
            }

            @Override
            public Unit invoke(View param1, ItemInStorageTopRvBinding param2, MaterialInStorageMaterialAdapter.MaterialItem param3, Integer param4) {
                View param12 = param1;
                ItemInStorageTopRvBinding param22 = param2;
                MaterialInStorageMaterialAdapter.MaterialItem param32 = param3;
                int param42 = param4.intValue();
                Intrinsics.checkNotNullParameter(param22, "binding");
                Intrinsics.checkNotNullParameter(param32, "data");
                MaterialInStorageActivity activity = MaterialInStorageActivity.this;
                InStorageTopRvAdapter adapter = activity.getViewModel().topAdapter;
                Objects.requireNonNull(adapter);
                // move the selection mark to the clicked position
                if (param42 >= 0 && param42 < adapter.getCurrentList().size()) {
                    if (adapter.getSelectedIndex() != param42) {
                        int size = adapter.getCurrentList().size();
                        int previous = adapter.getSelectedIndex();
                        // An old index outside the list, such as a negative one, has no flag to
                        // clear.
                        if (previous >= 0 && previous < size) {
                            adapter.getSelectedFlags().set(previous, Boolean.FALSE);
                            adapter.notifyItemChanged(adapter.getSelectedIndex());
                        }
                    }
                    adapter.setSelectedIndex(param42);
                    adapter.getSelectedFlags().set(param42, Boolean.TRUE);
                    adapter.notifyItemChanged(param42);
                }
                Object obj = null;
                Iterator<MaterialInStoragePrepare> it2 = MaterialInStorageActivity.this.getViewModel().prepareList.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Object obj2 = it2.next();
                    if (Intrinsics.areEqual(((MaterialInStoragePrepare) obj2).getMaterialId(), param32.getId())) {
                        obj = obj2;
                        break;
                    }
                }
                MaterialInStoragePrepare obj3 = (MaterialInStoragePrepare) obj;
                // Here the panel collapses after the dialog is created, whereas mode-0 material
                // taps collapse it first.
                MaterialInStorageActivity.this.showEditDialog(param32.getId(), param32.getName(), param32.getUnit(), obj3, 31);
                MaterialInStorageActivity.this.collapseInputPanel();
                return Unit.INSTANCE;
            }
        }
        getViewModel().topAdapter.setOnClickHandler(new TopItemClickHandler());
    }

    /**
     * Opens MaterialInStorageDialog on the matched entry, or on a new one built for this material
     * and the current department. The original match, possibly null, goes to UpsertPrepareAction
     * as the item to replace, so a null match appends the new entry and a non-null one is set back
     * at its own index. Requires department to be set. Example: type 31 gives 31 & 0x10 = 16, so a
     * new entry gets prepare type 1; type 3 gives 0 and prepare type 0.
     */
    public final void showEditDialog(String materialId, String materialName, String materialUnit, MaterialInStoragePrepare matchedPrepareData, int type) {
        MaterialInStoragePrepare usage = matchedPrepareData;
        // the 0x10 flag of the dialog type selects prepare type 1
        int prepareType = (type & 0x10) == 16 ? 1 : 0;
        if (matchedPrepareData == null) {
            if (materialUnit == null) {
                // A null unit becomes the string "null" in the new entry.
                materialUnit = "null";
            }
            DepartmentDto departmentDto = department;
            Intrinsics.checkNotNull(departmentDto);
            String id = departmentDto.getId();
            Intrinsics.checkNotNullExpressionValue(id, "department!!.id");
            // The new entry starts with two empty string fields and carries the department id as
            // its last argument.
            usage = new MaterialInStoragePrepare(materialId, materialName, materialUnit, "", "", prepareType, id);
        }
        // The completion action decides between append and replace from matchedPrepareData, not
        // from usage.
        new MaterialInStorageDialog(this, usage, type, getViewModel(), new UpsertPrepareAction(matchedPrepareData, this, usage));
    }

    /**
     * Collapses the expandable input panel; mode-0 material taps call it before their dialog, and
     * top-list taps call it after theirs.
     */
    public final void collapseInputPanel() {
        Binding.scalableLayout.collapse();
    }

    /**
     * Sets the expand label and icon and gives firstList a horizontal LinearLayoutManager; runs
     * after units are loaded and the panel is expanded.
     */
    public final void setupTopList() {
        Binding.firstText.setText(getString(R.string.activity_main_specs_expand));
        Binding.firstIcon.setImageResource(R.mipmap.icon_spec_bar_expand);
        Binding.firstList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

}
