/*
 * Observes a Boolean outcome for the semi-finished-product making screen. On false it shows a
 * short failure toast and leaves the screen open. On true it counts making records with status "1"
 * for the activity's department. If the screen was not opened for editing and that count is
 * positive, it starts the making-details screen. It then finishes the screen either way.
 */
package app.ui.listener;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDtoDao;
import com.dramelio.recopos.mvvm.view.activity.SemiFinishedProductMakingDetailsActivity;
import com.dramelio.recopos.mvvm.view.activity.ToMakingSemiFinishedProductActivity;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import org.jetbrains.anko.internals.AnkoInternals;

import app.vip.model.SemiFinishedProductRepository;
import app.business.AppHelper;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.core.BaseApplication;
import app.util.ToastUtils;

public final class MakeSemiFinishedProductObserver implements Observer {

    /**
     * Activity that supplies the department and the edit flag, and that this observer starts
     * screens from and finishes.
     */
    public final ToMakingSemiFinishedProductActivity activity;

    public MakeSemiFinishedProductObserver(ToMakingSemiFinishedProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object success) {
        ToMakingSemiFinishedProductActivity activity = this.activity;
        // The cast value is unboxed in the if below, so a null emission throws there.
        Boolean b = (Boolean) success;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (!b) {
            Context context = BaseApplication.appContext;
            ToastUtils.showShortToast(AppHelper.getStringById(R.string.text_falied_operate));
        } else {
            SemiFinishedProductRepository repository = SemiFinishedProductRepository.INSTANCE;
            DepartmentDto departmentDto = activity.getDepartment();
            // A department must already be set when a successful result arrives, or this check
            // throws.
            Intrinsics.checkNotNull(departmentDto);
            String departmentId = departmentDto.getId();
            Intrinsics.checkNotNullExpressionValue(departmentId, "department!!.id");
            Intrinsics.checkNotNullParameter(departmentId, "departmentId");
            // detachAll clears the entities cached in this DAO's identity scope before the new
            // query is built.
            BaseDao.getDaoSession().getSemiFinishedProductMakeRecordDtoDao().detachAll();
            QueryBuilder queryBuilder = BaseDao.getDaoSession().getSemiFinishedProductMakeRecordDtoDao().queryBuilder();
            WhereCondition condition = SemiFinishedProductMakeRecordDtoDao.Properties.Status.eq("1");
            // The empty array means the status condition is the only one added at this point.
            WhereCondition[] moreConditions = new WhereCondition[0];
            queryBuilder.where(condition, moreConditions);
            Intrinsics.checkNotNullExpressionValue(queryBuilder, "getDaoSession().semiFini\u2026roperties.Status.eq(\"1\"))");
            // The builder and the department id are handed to the repository before the count
            // runs.
            repository.applyDepartmentFilter(queryBuilder, departmentId);
            // count runs the query. For example, two matching rows give 2, which allows the
            // redirect below.
            long count = queryBuilder.count();
            // Open the running record of this department when one exists
            if (!activity.getFromEdit() && count > 0) {
                DepartmentDto department = activity.getDepartment();
                Intrinsics.checkNotNull(department);
                Context context2 = activity;
                Intrinsics.checkNotNullParameter(context2, "context");
                Intrinsics.checkNotNullParameter(department, "departmentDto");
                // The record id is passed as an explicit null next to the department. The details
                // screen therefore gets a department but no record id.
                Pair[] pairArr = {new Pair("recordId", null), new Pair("departmentDto", department)};
                Intent buildIntent = AnkoInternals.createIntent(context2, SemiFinishedProductMakingDetailsActivity.class, pairArr);
                activity.startActivity(buildIntent);
            }
            // This runs on every successful result, whether or not the details screen was started.
            activity.finish();
        }
    }
}
