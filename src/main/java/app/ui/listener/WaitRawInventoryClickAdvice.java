/*
 * Around-advice closure for clicks on the wait-raw-inventory screen. It unpacks the activity,
 * clicked view and join point from its state and branches on which bound view was clicked. Content
 * layout finishes the activity, and empty text opens a department picker. Count text starts an
 * inventory run only when no shop table is occupied and no semi-finished product record has status
 * "1". That run shows a progress dialog, observes the view model's optionValue and launches the
 * inventory task. run always returns null.
 */
package app.ui.listener;

import android.view.Gravity;

import kotlin.Unit;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import kotlin.jvm.functions.Function1;
import app.mvvm.tasks.StartInventoryTaskKt;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.ListPickDialog2;
import app.ui2.ViewDialog;
import app.util.ToastUtils;
import app.vip.model.SemiFinishedProductRepository;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivitySettingWaitRawInventoryBinding;
import com.dramelio.recopos.databinding.DialogInevntoryProgressBinding;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.activity.SettingWaitRawInventoryActivity;
import com.dramelio.recopos.mvvm.viewmodel.WaitRawInventoryViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaitRawInventoryClickAdvice extends AroundClosure {
    public WaitRawInventoryClickAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state array holds, by position, the activity, the clicked view and the join point.
        Object[] state = this.state;
        SettingWaitRawInventoryActivity activity = (SettingWaitRawInventoryActivity) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        ActivitySettingWaitRawInventoryBinding binding = activity.Binding;
        if (Intrinsics.areEqual(view, binding.contentLayout)) {
            activity.finish();
        } else if (Intrinsics.areEqual(view, binding.countText)) {
            // Any table that is not free blocks the run with a toast.
            if (GreenDaoUtil.getShopTableIsNotFreeCount() > 0L) {
                activity.getActivity();
                ToastUtils.showShortToast(activity.getResources().getString(R.string.activity_raw_inventory_tips_not_clear_all_table));
            } else {
                SemiFinishedProductRepository repository = SemiFinishedProductRepository.INSTANCE;
                QueryBuilder queryBuilder = BaseDao.getDaoSession().getSemiFinishedProductMakeRecordDtoDao().queryBuilder();
                // Counts semi-finished make records whose status equals "1"; any match blocks the
                // run with a toast.
                WhereCondition statusCondition = SemiFinishedProductMakeRecordDtoDao.Properties.Status.eq("1");
                WhereCondition[] moreConditions = new WhereCondition[0];
                queryBuilder.where(statusCondition, moreConditions);
                if ((int) queryBuilder.count() > 0) {
                    activity.getActivity();
                    ToastUtils.showShortToast(activity.getResources().getString(R.string.activity_raw_inventory_tips_semi_finished_product_in_making));
                } else {
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    DialogInevntoryProgressBinding binding2 = DialogInevntoryProgressBinding.inflate(layoutInflater);
                    Intrinsics.checkNotNullExpressionValue(binding2, "inflate(layoutInflater)");
                    ViewDialog dialog = new ViewDialog(activity.getActivity(), binding2.getRoot(), Gravity.CENTER);
                    // Set before applyConfig so the applied dialog cannot be closed by an outside
                    // touch.
                    dialog.cancelOnTouchOutside = false;
                    dialog.applyConfig();
                    binding2.cancelButton.setOnClickListener(new SettingWaitRawInventoryClickListener(dialog));
                    dialog.show();
                    // The observer is registered with the activity as lifecycle owner before the
                    // task is launched.
                    activity.getViewModel().optionValue.observe(activity, new InventoryProgressObserver(binding2, activity, dialog));
                    WaitRawInventoryViewModel viewModel = activity.getViewModel();
                    Objects.requireNonNull(viewModel);
                    // GlobalScope with EmptyCoroutineContext runs the task on Dispatchers.Default,
                    // and the coroutine is not bound to the activity's lifecycle.
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> { StartInventoryTaskKt.startInventoryTask(viewModel); return Unit.INSTANCE; });
                }
            }
        } else if (Intrinsics.areEqual(view, binding.emptyText)) {
            List<DepartmentDto> value = activity.getViewModel().departments.getValue();
            // A null list, or a selected department not in the list, preselects index 0; with [A,
            // B, C] and B selected, index 1 is preselected.
            int indexOf = value == null ? 0 : value.indexOf(activity.getViewModel().selectedDepartment.getValue());
            if (indexOf == -1) {
                indexOf = 0;
            }
            String string = activity.getString(R.string.please_select_a_department);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_select_a_department)");
            ArrayList names;
            if (value == null) {
                names = new ArrayList();
            } else {
                names = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
                for (DepartmentDto departmentDto : value) {
                    // A null department or a null name shows as an empty string, so names stays
                    // aligned with departments by index.
                    String name = departmentDto == null ? null : departmentDto.getName();
                    if (name == null) {
                        name = "";
                    } else {
                        Intrinsics.checkNotNullExpressionValue(name, "it?.name ?: \"\"");
                    }
                    names.add(name);
                }
            }
            List nameList = TypeIntrinsics.asMutableList(names);
            ArrayList selectedIndexes = CollectionsKt.arrayListOf(new Integer[]{indexOf});
            final List<DepartmentDto> departments = value;
            Function1<List<Integer>, Unit> departmentSelectHandler = indices -> {
                // Uses the first picked index, or 0 if none was picked, and writes that department
                // back as the selection.
                activity.getViewModel().selectedDepartment.setValue(departments.get(((Number) ExtUtilKt.firstOrDefault(indices, 0)).intValue()));
                return Unit.INSTANCE;
            };
            new ListPickDialog2(activity, string, nameList, selectedIndexes, false, false, false, false, false, null, departmentSelectHandler, 1008);
        }
        return null;
    }
}
