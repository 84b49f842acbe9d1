package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
  * Views and variables of layout fragment_statement_vip_recharge that its callers use.
  */
public abstract class FragmentStatementVipRechargeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvrList;

    public FragmentStatementVipRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button unused0,
            FrameLayout unused1,
            LayoutStatisticsCardViewBinding unused2,
            LayoutStatisticsCardViewBinding unused3,
            LayoutStatisticsCardViewBinding unused4,
            LayoutStatisticsCardViewBinding unused5,
            ImageView unused6,
            ImageView unused7,
            ImageView unused8,
            LinearLayout unused9,
            LinearLayout unused10,
            RecyclerView rvrList,
            TextView unused12,
            View unused13) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvrList = rvrList;
    }
}
