/*
 * Shows member card details during order settlement as a list of string pairs, each bound straight
 * into the row layout through setItem. The constructor registers an
 * OrderSettlementMemberInfoObserver on the member card LiveData, so updates to that data reach
 * this adapter.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemOrderSettlementVipCardInfoBinding;
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.OrderSettlementMemberInfoObserver;

/**
 * 点单结算 会员信息
 */
public final class OrderSettlementMemberInfoAdapter extends BaseRecyclerViewAdapter {


    @Override
    public void bindItem(ViewDataBinding binding, Object obj, int position) {

        ItemOrderSettlementVipCardInfoBinding vb = (ItemOrderSettlementVipCardInfoBinding) binding;
        // Unchecked cast: the items must be Pair<String, String>, or the bind throws a
        // ClassCastException.
        Pair<String, String> t = (Pair<String, String>) obj;

        vb.setItem(t);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_order_settlement_vip_card_info;
    }


    public OrderSettlementMemberInfoAdapter(MutableLiveData<MemberCardInfo> memberCardInfoLiveData) {
        // observeForever is not tied to any lifecycle owner, so the observer stays registered
        // until removeObserver is called.
        memberCardInfoLiveData.observeForever(new OrderSettlementMemberInfoObserver(this));
    }

}
