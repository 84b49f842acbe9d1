/*
 * Declares the title text view and two bindable values, a detail adapter and a LossRecordDto
 * record, for the loss record detail screen. Subclasses implement the abstract setters. The
 * getters return whatever those setters stored.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordDto;
import com.dramelio.recopos.mvvm.view.adapter.LossRecordDetailAdapter;
import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;

public abstract class ActivityLossRecordDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @Bindable
    public LossRecordDetailAdapter mAdapter;
    @Bindable
    public LossRecordDto mRecord;

    /**
     * Of the views passed in, only titleText is kept in a field.
     */
    public ActivityLossRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, CardView leftCardView, CardView rightCardView, CustomToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
    public abstract void setAdapter(@Nullable LossRecordDetailAdapter adapter);

    @Nullable
    public LossRecordDetailAdapter getAdapter() {
        // Returns null until setAdapter has stored an adapter.
        return mAdapter;
    }
    public abstract void setRecord(@Nullable LossRecordDto record);

    @Nullable
    public LossRecordDto getRecord() {
        // Returns null until setRecord has stored a record.
        return mRecord;
    }

}
