/*
 * Applies a member type choice from a picker. The first selected position sets both the member
 * type name shown and the member type id on the statement request. The label list and the view
 * model's member card types are read at that same index, so both lists must be in the same order
 * and of the same length.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto;
import com.dramelio.recopos.mvvm.view.activity.VipStatementActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 会员类型选择
 */
public final class MemberTypeSelectListener extends Lambda implements Function1 {

    public final VipStatementActivity statementActivity;

    public final List<String> dataList;

    @Override
    public Object invoke(Object o) {
        invoke((List) o);
        return Unit.INSTANCE;
    }

    public final void invoke( List<Integer> positionList) {
        Intrinsics.checkNotNullParameter(positionList, "positionList");
        int defaultTab = VipStatementActivity.defaultTab;
        // An empty selection uses the default 0, so positions [] pick the first label and the
        // first card type. An index past the end of either list throws.
        statementActivity.Binding.memberTypeText.setText(dataList.get(((Number) ExtUtilKt.firstOrDefault(positionList, 0)).intValue()));
        statementActivity.getViewModel().getRequest().memberTypeId = ((MemberCardTypeInfoDto) statementActivity.getViewModel().getStatementApi().getMemberCardTypes().get(((Number) ExtUtilKt.firstOrDefault(positionList, 0)).intValue())).getId();
    }

    public MemberTypeSelectListener(VipStatementActivity activity, List<String> list) {
        super(1);
        this.statementActivity = activity;
        this.dataList = list;
    }
}
