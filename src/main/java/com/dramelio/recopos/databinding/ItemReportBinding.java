/*
 * Exposes a report row's views plus two bindable variables: the ReportOrderInfo it shows, and a
 * map from Integer keys to LiveData strings. The root LinearLayout is stored as both mboundView0
 * and layoutRow. Both variables are set through abstract setters, and setSourceNameLiveData is a
 * second entry point that forwards to setTextsByChannel.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dramelio.recopos.mvvm.model.bean.ReportOrderInfo;

import java.util.Map;

/**
  * Views and variables of layout item_report that its callers use. Callers name some views in more
  * than one way; each of those names is a field holding the same view.
  */
public abstract class ItemReportBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Another name for mboundView0; both refer to the root LinearLayout.
     */
    @NonNull
    public final LinearLayout layoutRow;

    @NonNull
    public final LinearLayout viewDetails;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvChannelType;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvOrderType;

    @NonNull
    public final TextView tvPayment;

    @NonNull
    public final TextView tvTable;

    @NonNull
    public final TextView tvTime;

    /**
     * Public field that getOrderInfo reads back; setOrderInfo is the setter a subclass implements.
     */
    @Bindable
    public ReportOrderInfo mOrderInfo;

    /**
     * Maps Integer keys to LiveData of String; the setter's annotation allows a null map.
     */
    @Bindable
    public Map<Integer, LiveData<String>> mTextsByChannel;

    /**
     * Ten views bind by position: the root, a details LinearLayout, then eight text views. Because
     * those eight share one type, a misordered call still compiles.
     */
    public ItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout mboundView0,
            LinearLayout viewDetails,
            TextView tvAmount,
            TextView tvDate,
            TextView tvChannelType,
            TextView tvOrderNumber,
            TextView tvOrderType,
            TextView tvPayment,
            TextView tvTable,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mboundView0 = mboundView0;
        this.layoutRow = mboundView0;
        this.viewDetails = viewDetails;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvChannelType = tvChannelType;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderType = tvOrderType;
        this.tvPayment = tvPayment;
        this.tvTable = tvTable;
        this.tvTime = tvTime;
    }

    public abstract void setOrderInfo(@Nullable ReportOrderInfo orderInfo);

    @Nullable
    public ReportOrderInfo getOrderInfo() {
        return mOrderInfo;
    }

    public abstract void setTextsByChannel(@Nullable Map<Integer, LiveData<String>> textsByChannel);

    @Nullable
    public Map<Integer, LiveData<String>> getTextsByChannel() {
        return mTextsByChannel;
    }

    /**
     * Forwards the map unchanged to setTextsByChannel, so calling either setter has the same
     * effect.
     */
    public void setSourceNameLiveData(@Nullable Map<Integer, LiveData<String>> value) {
        setTextsByChannel(value);
    }
}
