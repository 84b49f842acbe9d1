/*
 * Shows a grid or row of payment-app logos for a payment channel id. The constructor picks a
 * drawable id array by id: 9 logos for 3, 7 for 11, and none for any other id or for the
 * no-argument constructor. getItemCount returns the array length, and each bound holder loads the
 * drawable at its position.
 */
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

public final class OrderingPayAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Empty by default, so the list shows nothing unless a known channel id replaces it.
     */
    public Integer[] appIds = new Integer[]{};

    public OrderingPayAppAdapter() {
    }

    // 按支付渠道显示支持的支付应用图标
    public OrderingPayAppAdapter(Context context, int payId) {
        // Throws if context is null, following Kotlin's parameter null checks.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;

        // Ids other than 3 and 11 match no case and leave appIds empty.
        switch (payId) {
            case 3:
                appIds = new Integer[]{
                        R.mipmap.logo_shopeey_pay_qr,
                        R.mipmap.logo_gopay,
                        R.mipmap.logo_ovo,
                        R.mipmap.logo_dana,
                        R.mipmap.logo_link_aja,
                        R.mipmap.logo_bca,
                        R.mipmap.logo_bank_bri,
                        R.mipmap.logo_bni,
                        R.mipmap.logo_mandiri
                };
                break;
            case 11:
                appIds = new Integer[]{
                        R.mipmap.logo_bbva,
                        R.mipmap.logo_banamex,
                        R.mipmap.logo_scotiabank,
                        R.mipmap.logo_santander,
                        R.mipmap.logo_banorte,
                        R.mipmap.logo_azteca,
                        R.mipmap.logo_banregio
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
        // The drawable is fetched by resource id on every bind, and position indexes straight into
        // appIds.
        Intrinsics.checkNotNullParameter(holder, "holder");
        ViewHolder viewHolder = (ViewHolder) holder;
        ((ItemSupportPayAppBinding) viewHolder.binding).icon.setImageDrawable(AppHelper.getDrawableById(appIds[position]));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        ItemSupportPayAppBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_support_pay_app, parent,
                false);
        return new ViewHolder(binding);
    }
}
