/*
 * A stock purchase screen that reads a department id from the launching intent, resolves it to a
 * department, and hands it to the view model and its material adapter. If the id is missing or no
 * department matches, the screen shows an error toast and closes. Tapping a material or a prepared
 * line opens an edit dialog for that material's purchase detail, reusing an existing detail when
 * one matches. The submit button saves all prepared details, with a new operation record, in one
 * database transaction, notifies listeners, and finishes with an OK result. init must run before
 * any click handler, because the handlers and the editor dereference the department it sets.
 */
package com.dramelio.recopos.mvvm.view.activity;

import app.business.SessionState;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import app.crash.ExceptionLogger;
import app.vip.model.DepartmentQueries;
import app.pos.core.feature.data.MaterialRecordRepository;
import app.vip.model.MaterialRecordSaveTask;
import app.ui.dialog.MaterialPurchaseEditDialog;
import app.ui.listener.PurchaseDetailUpdateAction;
import app.core.BaseApplication;
import app.util.ToastUtils;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityPurchaseMaterialBinding;
import com.dramelio.recopos.databinding.ItemMaterialPurchasePrepareBinding;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialOperationRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.PurchaseDetailDto;
import com.dramelio.recopos.mvvm.view.adapter.MaterialInStorageMaterialAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.PurchaseMaterialViewModel;
import com.melvitix.tool.base.BaseActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Objects;

/**
 * 进货
 */
public final class PurchaseMaterialActivity extends BaseActivity<ActivityPurchaseMaterialBinding> {
    /**
     * Holds the view model lazily, so it is created on first getValue and the same instance is
     * returned after that.
     */
    public final Lazy viewModel$delegate;
    public DepartmentDto department;
    public static final int DEFAULT_INDEX = 0;

    public PurchaseMaterialActivity() {
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
        // The two helper providers are given this activity, so the view model store and factory
        // come from this screen's lifecycle.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PurchaseMaterialViewModel.class),
                new ViewModelStoreProvider(this), factoryProvider);
    }

    public final PurchaseMaterialViewModel getViewModel() {
        return (PurchaseMaterialViewModel)this.viewModel$delegate.getValue();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_purchase_material;
    }

    @Override
    public void init() {
        String departmentId;
        departmentId = getIntent().getStringExtra("departmentId");
        if (departmentId == null) {
            departmentId = "";
        }
        // Touches the lazy view model so it is created before the lookup
        Objects.requireNonNull(getViewModel());
        DepartmentQueries departmentQueries = DepartmentQueries.INSTANCE;
        // Both the department field and the view model's copy are read later by the click handlers
        // and by showPurchaseEditor, which require them to be non-null.
        department = DepartmentQueries.getDepartmentById(departmentId);
        if (!StringsKt.isBlank(departmentId) && department != null) {
            PurchaseMaterialViewModel viewModel = getViewModel();
            viewModel.department = department;
            // The adapter takes the department id as its warehouse id, so one value serves both
            // roles.
            viewModel.materialAdapter.warehouseId = department.getId();
            Binding.setViewModel(getViewModel());
        } else {
            Context context = BaseApplication.context;
            ToastUtils.showLongToast(getString(R.string.operation_error));
            // Closing here without setting a result leaves the caller's result as the activity
            // default rather than OK.
            finish();
        }
    }

    @Override
    public void setListeners() {
        final class MaterialItemClickAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object item) {
                invoke((MaterialInStorageMaterialAdapter.MaterialItem) item);
                return Unit.INSTANCE;
            }

            public final void invoke(MaterialInStorageMaterialAdapter.MaterialItem item) {
                // Materials are looked up in the session cache by the list item's id, and a tap on
                // an item not in the cache is ignored.
                MaterialDto material = SessionState.getMaterialCache().get(item.getId());
                if (material == null) {
                    return;
                }
                PurchaseDetailDto existingDetail = null;
                // Only the first detail whose purchase id equals the item id is taken, so later
                // duplicates are never edited from this path.
                for (PurchaseDetailDto detail : getViewModel().purchaseDetails) {
                    if (Objects.equals(detail.getPurchaseId(), item.getId())) {
                        existingDetail = detail;
                        break;
                    }
                }
                // existingDetail stays null when nothing matches, which makes showPurchaseEditor
                // build a fresh detail.
                showPurchaseEditor(PurchaseMaterialActivity.this, material, existingDetail, 1);
            }

            public MaterialItemClickAction() {
                super(1);
            }
        }
        getViewModel().materialAdapter.onItemClickListener = new MaterialItemClickAction();

        final class PrepareItemClickAction extends Lambda implements Function4 {
            @Override
            public Object invoke(Object view, Object binding, Object data, Object position) {
                invoke((View) view, (ItemMaterialPurchasePrepareBinding) binding, (PurchaseDetailDto) data,
                        ((Number) position).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(View view, ItemMaterialPurchasePrepareBinding binding, PurchaseDetailDto data,
                                     int position) {
                // A prepared line's purchase id is used as the key into the same material cache.
                MaterialDto material = SessionState.getMaterialCache().get(data.getPurchaseId());
                if (material == null) {
                    return;
                }
                // The tapped line is passed as the existing detail, so the dialog edits that entry
                // in place.
                showPurchaseEditor(PurchaseMaterialActivity.this, material, data, 1);
            }

            public PrepareItemClickAction() {
                super(4);
            }
        }
        getViewModel().prepareAdapter.setOnClickHandler(new PrepareItemClickAction());

        TextView purchasingView = Binding.submitBtn;

        final class PurchaseClickAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object it) {
                invoke((View) it);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                PurchaseMaterialViewModel viewModel = getViewModel();
                Function0 onComplete = new FinishAction(PurchaseMaterialActivity.this);
                // With an empty detail list nothing is saved and the screen stays open; only the
                // checked tag below is reset.
                if (!viewModel.purchaseDetails.isEmpty()) {
                    MaterialRecordRepository repository = MaterialRecordRepository.INSTANCE;
                    List list = viewModel.purchaseDetails;
                    DepartmentDto departmentDto = viewModel.department;
                    Objects.requireNonNull(departmentDto);
                    if (!list.isEmpty()) {
                        // Each submit creates one operation record, tagged with the current
                        // department's id and name, and the save task receives it together with
                        // the whole detail list.
                        MaterialOperationRecordDto record = new MaterialOperationRecordDto();
                        record.setOperationType(5);
                        record.setDeptId(departmentDto.getId());
                        record.setDeptName(departmentDto.getName());
                        try {
                            // callInTx runs the save task inside one DAO-session transaction, and
                            // the change notifier is reached only if that call returns without
                            // throwing.
                            BaseDao.getDaoSession().callInTx(new MaterialRecordSaveTask(record, list));
                            MaterialRecordRepository.changeNotifier.notifyChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A failure is printed and reported to the crash logger, and execution
                            // then goes on to the completion action below.
                            ExceptionLogger.reportException(e, "");
                            e.getMessage();
                        }
                    }
                    // FinishAction sets the OK result and finishes this activity.
                    onComplete.invoke();
                }
                // This runs on every click, whether or not anything was submitted.
                ExtUtilKt.setCheckedTag(it, false);
            }

            public PurchaseClickAction() {
                super(1);
            }
        }
        // The submit handler is attached through the single-click extension rather than a plain
        // click listener.
        ExtUtilKt.setSingleClickListener(purchasingView, new PurchaseClickAction());
    }

    public static final void showPurchaseEditor(PurchaseMaterialActivity activity, MaterialDto material,
                                                PurchaseDetailDto existingDetail, int actionResId) {
        PurchaseDetailDto detail;
        // A new detail starts from the material's id and name and the current department's id and
        // name, with its numeric field at 0.0 and its first two fields null.
        if (existingDetail == null) {
            String materialId = material.getMaterialId();
            String materialName = material.getMaterialName();
            DepartmentDto currentDepartment = activity.department;
            Objects.requireNonNull(currentDepartment);
            String warehouseId = currentDepartment.getId();
            currentDepartment = activity.department;
            Objects.requireNonNull(currentDepartment);
            String warehouseName = currentDepartment.getName();
            detail = new PurchaseDetailDto(null, null, materialId, materialName, 0.0,
                    warehouseId, warehouseName);
        } else {
            detail = existingDetail;
        }

        // The listener gets existingDetail as passed, null for a new entry, together with the
        // detail the dialog edits.
        PurchaseDetailUpdateAction listener = new PurchaseDetailUpdateAction(existingDetail, activity, detail);
        // The dialog object is not stored here; it is built from the activity, the detail, the
        // action id and the listener.
        new MaterialPurchaseEditDialog(activity, detail, actionResId, listener);
    }
}
