/*
 * Click handler that builds a ListPickDialog2 over the member card type names read from the
 * statement API, with index 0 preselected. The same name list object is given to both the dialog
 * and MemberTypeSelectListener, so both see one ordering.
 */
package app.ui.listener;

import android.view.View;

import app.ui.dialog.ListPickDialog2;
import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto;
import com.dramelio.recopos.mvvm.view.activity.VipStatementActivity;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class VipStatementMemberTypeClickListener implements View.OnClickListener {
    public final VipStatementActivity activity;

    public VipStatementMemberTypeClickListener(VipStatementActivity vipStatementActivity) {
        this.activity = vipStatementActivity;
    }

    @Override
    public final void onClick(View view) {
        VipStatementActivity vipStatementActivity = this.activity;
        int defaultTab = VipStatementActivity.defaultTab;
        Intrinsics.checkNotNullParameter(vipStatementActivity, "this$0");
        // The card types must not be null, because iterating a null list throws
        // NullPointerException.
        Iterable<MemberCardTypeInfoDto> cardTypeInfos = vipStatementActivity.getViewModel().getStatementApi().getMemberCardTypes();
        // The initial capacity is the card type count when the source is a Collection, otherwise
        // 10; e.g. 4 card types give capacity 4.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(cardTypeInfos, 10));
        for (MemberCardTypeInfoDto memberCardTypeInfoDto : cardTypeInfos) {
            // Names keep the order of the card types.
            arrayList.add(memberCardTypeInfoDto.getMemberCard());
        }
        // toMutableList makes a new list, so later changes to cardNames leave arrayList as it was.
        List<String> cardNames = CollectionsKt.toMutableList(arrayList);
        String string = vipStatementActivity.getString(R.string.text_property_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.text_property_name)");
        // Index 0 is passed as the initial selection, and the title is the localized
        // text_property_name string.
        ListPickDialog2 listPickDialog2 = new ListPickDialog2(vipStatementActivity, string, cardNames, CollectionsKt.arrayListOf(new Integer[]{0}), false, false, false, false, false, null, new MemberTypeSelectListener(vipStatementActivity, cardNames), 1008);
    }
}
