/*
 * The activity lets a user collect materials of one department into a prepare list for raw
 * inventory counting, then edit, review or print that list. On init it needs a "deptId" extra
 * naming a known department and a serializable map of pending counts keyed by material id; if
 * either check on the department fails, it shows an error toast and finishes. Counts from the map
 * are copied onto the view model's materials, which are sorted and shown, and tapping a material
 * with a nonzero count adds it once to the prepare list. Prepare entries are edited on a margin
 * screen or in a keypad dialog, and the bottom bar closes, opens the result screen, or prints.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityRawInventoryBinding;
import com.dramelio.recopos.databinding.DialogRawInventoryInputBinding;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.view.adapter.RawInventoryMaterialAdapter;
import com.dramelio.recopos.mvvm.view.adapter.RawInventoryPrepareAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.RawInventoryViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.bean.util.PosHelper;
import app.print.ReceiptPrinter;
import app.business.AppHelper;
import app.business.SessionState;
import app.vip.model.DepartmentQueries;
import app.mvvm.tasks.RawInventoryComparator;
import app.ui.listener.DialogDismissClickListener;
import app.ui.listener.InventoryInputKeypadListener;
import app.ui.listener.NewTableCallback;
import app.ui.listener.RawInventoryConfirmClickListener;
import app.ui.listener.RawInventoryResultCallback;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.ui2.ViewDialog;
import app.util.ToastUtils;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RawInventoryActivity extends BaseActivity<ActivityRawInventoryBinding> {
    public static final int DEFAULT_FLAG;

    /**
     * Launcher for the margin editor; results come back to NewTableCallback.
     */
    public final ActivityResultLauncher<Intent> marginLauncher;
    /**
     * Launcher for the result screen opened from the middle bar; results come back to
     * RawInventoryResultCallback.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Resolved on the first getViewModel call and scoped to this activity's ViewModelStore, so
     * every call returns the same RawInventoryViewModel instance.
     */
    public final Lazy viewModelLazy;

    static {
        DEFAULT_FLAG = 0;
    }

    public RawInventoryActivity() {
        super();
        Function0 viewModelProducer = new ActivityViewModelFactoryProvider(this);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RawInventoryViewModel.class), new ActivityViewModelStoreProvider(this), viewModelProducer);

        // AndroidX requires registerForActivityResult before the activity reaches STARTED, so both
        // launchers are registered in the constructor rather than in init.
        ActivityResultLauncher resultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RawInventoryResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(resultLauncher, "registerForActivityResul…)\n            }\n        }");
        this.resultLauncher = resultLauncher;
        ActivityResultLauncher marginLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new NewTableCallback(this));
        Intrinsics.checkNotNullExpressionValue(marginLauncher, "registerForActivityResul…\n\n            }\n        }");
        this.marginLauncher = marginLauncher;
    }

    /**
     * Returns null when the intent carries no "deptId" extra; init tests this before any later
     * code relies on it with checkNotNull.
     */
    public final String getDeptId() {
        return this.getIntent().getStringExtra("deptId");
    }

    public final RawInventoryViewModel getViewModel() {
        return (RawInventoryViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void init() {
        // A lifecycle owner lets LiveData used in the layout's binding expressions update the
        // views.
        Binding.setLifecycleOwner(this);
        Binding.setViewModel(this.getViewModel());
        ActivityRawInventoryBinding binding = this.Binding;
        // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a line between rows of the
        // prepare list.
        binding.prepareList.addItemDecoration(new DividerItemDecoration(this, 1));
        binding.setLifecycleOwner(this);
        binding.setViewModel(this.getViewModel());
        String deptId = this.getDeptId();
        Handler handler = ExtUtilKt.mainHandler;
        // An empty id, or an id whose department lookup comes back empty, skips this block and
        // reaches the toast-and-finish path at the end of init.
        if(!AppUtils.isEmptyValue(deptId)) {
            DepartmentQueries departmentQueries = DepartmentQueries.INSTANCE;
            String lookupDeptId = this.getDeptId();
            Intrinsics.checkNotNull(lookupDeptId);
            if(!AppUtils.isEmptyValue(DepartmentQueries.getDepartmentById(lookupDeptId))) {
                // Once the department is valid this extra must be present, since checkNotNull
                // throws on null; its values are read as Double.
                Serializable waitRawInventoryMaterialsCount = this.getIntent().getSerializableExtra("waitRawInventoryMaterialsCount");
                Intrinsics.checkNotNull(waitRawInventoryMaterialsCount);
                Map countMap = TypeIntrinsics.asMutableMap(waitRawInventoryMaterialsCount);
                RawInventoryViewModel viewModel = this.getViewModel();
                for (RawInventoryMaterialAdapter.MaterialRawInventoryMaterial material : viewModel.materials) {
                    // Materials missing from the map get 0.0. For example, map {A=3.0} with
                    // materials A and B gives A a count of 3.0 and B a count of 0.0, so B can't be
                    // added by tapping.
                    Double count = (Double) countMap.get(material.getId());
                    material.setCount(count != null ? count.doubleValue() : 0.0);
                }
                // sortedWith returns a new list, so viewModel.materials keeps its order and only
                // the adapter sees the sorted copy.
                List sortedMaterials = CollectionsKt.sortedWith(viewModel.materials, new RawInventoryComparator<>());
                viewModel.materialAdapter.submitList(sortedMaterials);
                this.getViewModel().materialAdapter.onItemClick = new Function1<RawInventoryMaterialAdapter.MaterialRawInventoryMaterial, Unit>() {
                    @Override
                    public final Unit invoke(RawInventoryMaterialAdapter.MaterialRawInventoryMaterial item) {
                        Intrinsics.checkNotNullParameter(item, "item");
                        RawInventoryViewModel viewModel = RawInventoryActivity.this.getViewModel();
                        String deptId = RawInventoryActivity.this.getDeptId();
                        Intrinsics.checkNotNull(deptId);
                        // Materials whose count is exactly 0.0 are ignored on tap.
                        if (item.getCount() != 0.0) {
                            // If the material can't be loaded, the tap does nothing.
                            MaterialDto materialDto = viewModel.materialModel.loadMaterial(item.getId());
                            if (materialDto != null) {
                                // The entry holds the department id, the tapped item and a
                                // department-specific copy of the material whose quantity is set
                                // to the item's count.
                                RawInventoryPrepareAdapter.MaterialRawInventroyPrepare prepare = new RawInventoryPrepareAdapter.MaterialRawInventroyPrepare(deptId,
                                        item, PosHelper.withQuantity(PosHelper.toDeptMaterial(materialDto, deptId), item.getCount()));
                                String message = "\u5f85\u76d8\u70b9\u9009\u4e2d\uff1a" + prepare;
                                // Only add the material if it is not already in the prepare list
                                ArrayList sameMaterial = new ArrayList<>();
                                // Matching is by material id only, so tapping the same material
                                // again adds nothing, even if its count has changed.
                                for (Object element : viewModel.prepareAdapter.items) {
                                    if (Intrinsics.areEqual(((RawInventoryPrepareAdapter.MaterialRawInventroyPrepare) element).getMaterial().getId(),
                                            prepare.getMaterial().getId())) {
                                        sameMaterial.add(element);
                                    }
                                }
                                if (AppUtils.isEmptyValue(sameMaterial)) {
                                    RawInventoryPrepareAdapter prepareAdapter = viewModel.prepareAdapter;
                                    prepareAdapter.items.add(prepare);
                                    // itemCount is updated as well as the list so that views bound
                                    // to the count refresh; notifyDataSetChanged then redraws
                                    // every row.
                                    prepareAdapter.itemCount.setValue(prepareAdapter.items.size());
                                    prepareAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                };
                // Tapping a prepared entry opens one of two editors. Materials with units go to
                // the margin screen, whose result NewTableCallback handles. Any other
                // material gets a keypad dialog.
                this.getViewModel().prepareAdapter.onItemClick = new Function1<RawInventoryPrepareAdapter.MaterialRawInventroyPrepare, Unit>() {
                    @Override
                    public final Unit invoke(RawInventoryPrepareAdapter.MaterialRawInventroyPrepare it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // The material is reloaded by id on each tap instead of using the entry's
                        // copy; when the load returns null the tap is ignored.
                        org.greenrobot.greendao.AbstractDao materialDao = BaseDao.getDaoSession().getMaterialDtoDao();
                        Object $this$getDeptStockDao = BaseDao.getDaoSession().getMaterialDeptStockDtoDao();
                        Object $this$getDeptSkuDao = BaseDao.getDaoSession().getMaterialDeptStockDtoDao();
                        String id = it.getMaterial().getId();
                        Intrinsics.checkNotNullParameter(id, "id");
                        MaterialDto materialDto = (MaterialDto) materialDao.load(id);

                        if (materialDto != null) {
                            RawInventoryActivity context = RawInventoryActivity.this;
                            if (PosHelper.hasMaterialUnits(materialDto)) {
                                ActivityResultLauncher resultLauncher = context.marginLauncher;
                                Intrinsics.checkNotNullParameter(context, "context");
                                Intrinsics.checkNotNullParameter(it, "materialRawInventoryPrepare");
                                // The whole prepare entry goes to the margin screen as the
                                // "materialRawInventoryPrepare" extra, and the margin screen's
                                // result returns through marginLauncher.
                                resultLauncher.launch(org.jetbrains.anko.internals.AnkoInternals.createIntent(context, RawInventoryMarginActivity.class, new Pair[]{new Pair<>("materialRawInventoryPrepare", it)}));
                            } else {
                                DialogRawInventoryInputBinding binding = DialogRawInventoryInputBinding.inflate(context.getLayoutInflater());
                                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
                                ViewDialog dialog = new ViewDialog(context.getActivity(), binding.getRoot(), Gravity.CENTER);
                                // Tapping outside can't close the dialog, so it ends only through
                                // the close icon or the listener on cancelButton.
                                dialog.cancelOnTouchOutside = false;
                                dialog.applyConfig();
                                // A shared mutable holder, starting empty, so the keypad listener
                                // and the listener on cancelButton work on the same text buffer.
                                Ref.ObjectRef inputText = new Ref.ObjectRef();
                                inputText.element = "";
                                binding.keypad.setOnClickListener(new InventoryInputKeypadListener(inputText, binding));
                                binding.closeIcon.setOnClickListener(new DialogDismissClickListener(dialog));
                                // This listener gets the dialog, the shared buffer the keypad
                                // writes to, the tapped entry and this activity.
                                binding.cancelButton.setOnClickListener(new RawInventoryConfirmClickListener(dialog, inputText, it, RawInventoryActivity.this));
                                dialog.show();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                };
                // Returning here skips the error toast and finish below, which run only when the
                // department checks fail.
                return;
            }
        }
        Context appContext = BaseApplication.appContext;
        // The toast uses the error string, and finish then closes the screen.
        ToastUtils.showLongToast(this.getString(R.string.error_raw_inventory_invalid_dept));
        this.finish();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void setListeners() {
        // The three bar views share one listener, which tells them apart by identity.
        View[] views = new View[3];
        views[0] = Binding.topLayout;
        views[1] = Binding.middleLayout;
        views[2] = Binding.bottomLayout;

        AppHelper.setClickListeners(views, new Function1<View, Unit>() {
            @Override
            public final Unit invoke(View view_) {
                Intrinsics.checkNotNullParameter(view_, "$this$setClickListener");
                // The top bar works as a back action.
                if (Intrinsics.areEqual(view_, Binding.topLayout)) {
                    finish();
                } else if (Intrinsics.areEqual(view_, Binding.middleLayout)) {
                    // The live ObservableArrayList of prepare entries is passed as the "list"
                    // extra; the result screen's result comes back to RawInventoryResultCallback.
                    ActivityResultLauncher context = resultLauncher;
                    ObservableArrayList list = getViewModel().prepareAdapter.items;
                    Intrinsics.checkNotNullParameter(RawInventoryActivity.this, "context");
                    Intrinsics.checkNotNullParameter(list, "list");
                    context.launch(org.jetbrains.anko.internals.AnkoInternals.createIntent(RawInventoryActivity.this, RawInventoryResultActivity.class, new Pair[]{new Pair<>("list", list)}));
                } else if (Intrinsics.areEqual(view_, Binding.bottomLayout) && SessionState.hardwareList.size() > 0) {
                    Iterator iterator = SessionState.hardwareList.iterator();
                    while (iterator.hasNext()) {
                        Object hardware = (HardwareDto) iterator.next();
                        // A print is sent for each hardware entry whose isDefault is 1 and whose
                        // deviceId equals the shop's. Two such entries print twice, and none
                        // prints nothing.
                        if (((HardwareDto) hardware).getIsDefault() == 1 && Intrinsics.areEqual(((HardwareDto) hardware).getDeviceId(), SessionState.getShop().getDeviceId())) {
                            ReceiptPrinter.printInventoryPrepare(RawInventoryActivity.this, (HardwareDto) hardware, getViewModel().prepareAdapter.items);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        });

        View btnSelectAll = Binding.button;
        Intrinsics.checkNotNullExpressionValue(btnSelectAll, "Binding.btnSelectAll");

        Ref.LongRef lastClickTime = new Ref.LongRef();
        // The LongRef starts at 0 and, together with the 500 ms value, is handed to the listener,
        // so the last click time persists across clicks.
        btnSelectAll.setOnClickListener(new RawInventoryDebouncedClickListener(lastClickTime, 500L, this));
    }

    @Override
    public int setContentLayout() {
        // Its generated binding class is ActivityRawInventoryBinding, the type this activity is
        // parameterized with.
        return R.layout.activity_raw_inventory;
    }
}
