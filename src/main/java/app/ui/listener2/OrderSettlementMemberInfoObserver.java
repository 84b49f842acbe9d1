/*
 * Turns each MemberCardInfo delivered to this LiveData observer into a list of label/value pairs
 * and hands it to OrderSettlementMemberInfoAdapter, replacing the rows it showed. Labels come from
 * string resources and follow the app's locale. Values are taken from the card as they are, except
 * gender and accumulated consumption, which are mapped or formatted first.
 */
package app.ui.listener2;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.view.adapter.OrderSettlementMemberInfoAdapter;

import java.util.ArrayList;

import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.response.util.FormatUtils;

// 某个关联会员信息更新后的刷新列表
public final class OrderSettlementMemberInfoObserver implements Observer {
    public final OrderSettlementMemberInfoAdapter adapter;

    public OrderSettlementMemberInfoObserver(OrderSettlementMemberInfoAdapter orderSettlementMemberInfoAdapter) {
        this.adapter = orderSettlementMemberInfoAdapter;
    }

    @Override
    public final void onChanged(Object value) {
        OrderSettlementMemberInfoAdapter orderSettlementMemberInfoAdapter = this.adapter;
        MemberCardInfo memberCardInfo = (MemberCardInfo) value;
        ArrayList arrayList = new ArrayList();
        // A null card yields an empty list, so setItems clears the rows instead of keeping the
        // previous member's details.
        if (memberCardInfo != null) {
            arrayList.add(new Pair(AppHelper.getStringById(R.string.card_no), memberCardInfo.getCardNumber()));
            arrayList.add(new Pair(AppHelper.getStringById(R.string.phone_no), memberCardInfo.getPhoneNumber()));
            // Unlike the other labels, the birthday label is built by appending the resource text
            // and a ':' to a fresh StringBuilder.
            arrayList.add(new Pair(FormatUtils.appendStringResChar(R.string.birthday, new StringBuilder(), ':'), memberCardInfo.getBirthday()));
            // Sex 0 shows the male label; every other value, not just 1, shows female.
            arrayList.add(new Pair(AppHelper.getStringById(R.string.gender), AppHelper.getStringById(memberCardInfo.getSex() == 0 ? R.string.male : R.string.female)));
            arrayList.add(new Pair(AppHelper.getStringById(R.string.email), memberCardInfo.getEmail()));
            arrayList.add(new Pair(AppHelper.getStringById(R.string.address_1), memberCardInfo.getAddress()));
            // Accumulated consumption goes through PosHelper.formatPrice so it shows as a price,
            // not a raw double.
            arrayList.add(new Pair(AppHelper.getStringById(R.string.accumulated_consumption), PosHelper.formatPrice(memberCardInfo.getCumulativeConsumption())));
            arrayList.add(new Pair(AppHelper.getStringById(R.string.join_time), memberCardInfo.getConsumeDate()));
        }
        orderSettlementMemberInfoAdapter.setItems(arrayList);
    }
}
