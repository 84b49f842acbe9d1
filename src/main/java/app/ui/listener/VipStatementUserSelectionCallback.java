/*
 * Applies a user pick from a list dialog to the member statement filter. The chosen index selects
 * a user from the cached user list; that user's id becomes the condition's createBy, and the nick
 * name is shown in the amountMaxText field.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.VipStatementReq;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.view.activity.VipStatementFilterConditionActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VipStatementUserSelectionCallback extends Lambda implements Function1 {
    public final VipStatementFilterConditionActivity activity;

    @Override
    public Object invoke(Object obj) {
        // The raw Function1 entry point casts its argument to a list of indices and returns Unit.
        invoke((List) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(List<Integer> list) {
        Intrinsics.checkNotNullParameter(list, "selectList");
        VipStatementReq vipStatementReq = this.activity.condition;
        Intrinsics.checkNotNull(vipStatementReq);
        // firstOrDefault takes the first picked index, or 0 when nothing was picked, so an empty
        // pick selects the first cached user; the index must lie within the user list.
        vipStatementReq.createBy = ((UserDao) this.activity.getViewModel().posDataCache.getUsers().get(((Number) ExtUtilKt.firstOrDefault(list, 0)).intValue())).getId();
        VipStatementFilterConditionActivity vipStatementFilterConditionActivity = this.activity;
        vipStatementFilterConditionActivity.Binding.amountMaxText.setText(((UserDao) vipStatementFilterConditionActivity.getViewModel().posDataCache.getUsers().get(((Number) ExtUtilKt.firstOrDefault(list, Integer.valueOf(0))).intValue())).getNickName());
    }

    public VipStatementUserSelectionCallback(VipStatementFilterConditionActivity vipStatementFilterConditionActivity) {
        super(1);
        this.activity = vipStatementFilterConditionActivity;
    }
}
