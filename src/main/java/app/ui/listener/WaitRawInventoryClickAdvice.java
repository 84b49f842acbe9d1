package app.ui.listener;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mvvm.tasks.StartInventoryTask;
import app.ui.dialog.ListPickDialog2;
import app.ui2.ViewDialog;
import app.util.ToastUtil;
import app.vip.model.SemiFinishedRepository;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivitySettingWaitRawInventoryBinding;
import com.dramelio.recopos.databinding.DialogInevntoryProgressBinding;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.activity.SettingWaitRawInventoryActivity;
import com.dramelio.recopos.mvvm.viewmodel.WaitRawInventoryViewModel;

import f.b.t.a;

import i.p.CollectionsKt;
import i.u.c.Intrinsics;
import i.u.c.TypeIntrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import k.d.b.j.QueryBuilder;
import k.d.b.j.WhereCondition;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice body for clicks on the wait-raw inventory screen. The state array holds the
 * activity, the clicked view and the join point, in that order.
 */
public class WaitRawInventoryClickAdvice extends AroundClosure {
    public WaitRawInventoryClickAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SettingWaitRawInventoryActivity activity = (SettingWaitRawInventoryActivity) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        JoinPoint.StaticPart onClickStaticPart = SettingWaitRawInventoryActivity.onClickStaticPart;
        ActivitySettingWaitRawInventoryBinding binding = ((ActivitySettingWaitRawInventoryBinding) activity.Binding);
        // Clicking the content layout closes the screen.
        if (Intrinsics.areEqual(view, binding.contentLayout)) {
            activity.finish();
        } else if (Intrinsics.areEqual(view, binding.countText)) {
            // Inventory starts only when getShopTableIsNotFreeCount is zero; otherwise a toast is
            // shown and nothing starts.
            if (GreenDaoUtil.getShopTableIsNotFreeCount() > 0L) {
                activity.getActivity();
                ToastUtil.showShortToast(activity.getResources().getString(2131886398));
            } else {
                SemiFinishedRepository repository = SemiFinishedRepository.INSTANCE;
                QueryBuilder queryBuilder = BaseDao.getDaoSession().getSemiFinishedProductMakeRecordDtoDao().queryBuilder();
                WhereCondition statusCondition = SemiFinishedProductMakeRecordDtoDao.Properties.Status.a("1");
                WhereCondition[] moreConditions = new WhereCondition[0];
                queryBuilder.a.a(statusCondition, moreConditions);
                // Second guard: any semi-finished make record with status "1" also blocks the
                // inventory.
                if ((int) queryBuilder.count() > 0) {
                    activity.getActivity();
                    ToastUtil.showShortToast(activity.getResources().getString(2131886399));
                } else {
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    int variableId = DialogInevntoryProgressBinding.variableId;
                    DialogInevntoryProgressBinding binding2 = (DialogInevntoryProgressBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_inevntory_progress, null, false, DataBindingUtil.getDefaultComponent());
                    Intrinsics.g(binding2, "inflate(layoutInflater)");
                    ViewDialog dialog = new ViewDialog(activity.getActivity(), binding2.getRoot(), 17);
                    // The progress dialog cannot be closed by touching outside it. Only the cancel
                    // button listener and the progress observer hold a reference to it.
                    dialog.cancelOnTouchOutside = false;
                    dialog.applyConfig();
                    binding2.cancelButton.setOnClickListener(new SettingWaitRawInventoryClickListener(dialog));
                    dialog.show();
                    // The observer is attached before StartInventoryTask is handed off, so
                    // progress from the task reaches this dialog.
                    activity.getViewModel().optionValue.observe(activity, new InventoryProgressObserver(binding2, activity, dialog));
                    WaitRawInventoryViewModel viewModel = activity.getViewModel();
                    Objects.requireNonNull(viewModel);
                    a.m0(j.a.d1.m, null, null, new StartInventoryTask(viewModel, null), 3, null);
                }
            }
        } else if (Intrinsics.areEqual(view, binding.emptyText)) {
            List<DepartmentDto> value = activity.getViewModel().departments.getValue();
            // Preselects the current department. A null list or a department not found in it falls
            // back to index 0.
            int indexOf = value == null ? 0 : value.indexOf(activity.getViewModel().selectedDepartment.getValue());
            if (indexOf == -1) {
                indexOf = 0;
            }
            String string = activity.getString(R.string.please_select_a_department);
            Intrinsics.g(string, "getString(R.string.please_select_a_department)");
            ArrayList names;
            if (value == null) {
                names = new ArrayList();
            } else {
                names = new ArrayList(a.A(value, 10));
                for (DepartmentDto departmentDto : value) {
                    // Null entries and null names become "", so every name keeps the same index as
                    // its DepartmentDto.
                    String name = departmentDto == null ? null : departmentDto.getName();
                    if (name == null) {
                        name = "";
                    } else {
                        Intrinsics.g(name, "it?.name ?: \"\"");
                    }
                    names.add(name);
                }
            }
            List nameList = TypeIntrinsics.b(names);
            ArrayList selectedIndexes = CollectionsKt.c(new Integer[]{indexOf});
            // The handler gets the same list, so a picked index maps back to the matching
            // department.
            SettingWaitRawInventoryActivity.DepartmentSelectHandler departmentSelectHandler = new SettingWaitRawInventoryActivity.DepartmentSelectHandler(activity, value);
            new ListPickDialog2(activity, string, nameList, selectedIndexes, false, false, false, false, false, null, departmentSelectHandler, 1008);
        }
        return null;
    }
}
