/*
 * Declares the view references and two bindable values, the option adapter and the selected
 * position, for the loss record screen that adds an option or a product. A subclass implements the
 * setters so that each one stores its value and schedules a rebind. The getters here return the
 * stored fields, which are null or zero until a setter runs.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.LossRecordSelectedAdapter;
import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;

public abstract class ActivityLossRecordAddOptionOrProductBinding extends ViewDataBinding {

    /**
     * searchInput and etSearch are both assigned from the same constructor argument, so they refer
     * to the same EditText.
     */
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final TextView titleText;

    @Bindable
    public LossRecordSelectedAdapter mOptionAdapter;
    /**
     * Read by the subclass's bindings: zero selects the product heading and any other value
     * selects the option heading.
     */
    @Bindable
    public int mSelectedPosition;

    public ActivityLossRecordAddOptionOrProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText searchInput, FrameLayout frameLayout, LinearLayout popupList, LinearLayout rootLayout, RecyclerView firstList, RecyclerView secondList
        , CustomToolbar toolbar, TextView titleText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.etSearch = searchInput;
        this.firstList = firstList;
        this.secondList = secondList;
        this.toolbar = toolbar;
        // The parent's titleText is filled from the titleText2 argument.
        this.titleText = titleText2;
    }
    public abstract void setOptionAdapter(@Nullable LossRecordSelectedAdapter optionAdapter);

    @Nullable
    public LossRecordSelectedAdapter getOptionAdapter() {
        return mOptionAdapter;
    }
    public abstract void setSelectedPosition(int selectedPosition);

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

}
