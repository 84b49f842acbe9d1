package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSupportPayAppBinding;

import app.business.AppHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the payment app icons supported by one payment channel.
 */
public final class OrderingPayAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Empty by default, so the no-arg constructor and any payId other than 3 or 11 show no items.
     */
    public Integer[] appIds = new Integer[]{};

    public OrderingPayAppAdapter() {
    }

    // 按支付渠道显示支持的支付应用图标
    public OrderingPayAppAdapter(Context context, int payId) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;

        switch (payId) {
            case 3:
                // Entries are drawable resource ids, listed in display order.
                appIds = new Integer[]{
                        2131624152,
                        2131624145,
                        2131624148,
                        2131624144,
                        2131624146,
                        2131624142,
                        2131624138,
                        2131624143,
                        2131624147
                };
                break;
            case 11:
                appIds = new Integer[]{
                        2131624141,
                        2131624137,
                        2131624150,
                        2131624149,
                        2131624139,
                        2131624136,
                        2131624140
                };
                break;
        }
    }

    @Override
    public int getItemCount() {
        return appIds.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders always come from onCreateViewHolder, so this cast holds.
        ViewHolder viewHolder = (ViewHolder) holder;
        ((ItemSupportPayAppBinding) viewHolder.binding).icon.setImageDrawable(AppHelper.getDrawableById(appIds[position]));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemSupportPayAppBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_support_pay_app, parent,
                false);
        return new ViewHolder(binding);
    }
}
