/*
 * Declares the view fields and the view-model slot for the attendance record list screen; a
 * subclass supplies setViewModel and the binding logic. The constructor receives every view found
 * in the layout and keeps most of them as public final fields, but it does not store the toolbar
 * argument. mViewModel holds whatever setViewModel last stored, and getViewModel returns it; the
 * value is null until the first call.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.AttendanceEmployeeSelectBoxes;
import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;
import com.dramelio.recopos.mvvm.viewmodel.AttendanceRecordListViewModel;

public abstract class ActivityAttendanceRecordListBinding extends ViewDataBinding {
    @NonNull
    public final AttendanceEmployeeSelectBoxes selectBoxes;
    @NonNull
    public final Button btnFilterThree;
    @NonNull
    public final Button btnFilterOne;
    @NonNull
    public final Button btnFilterTwo;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView summaryText;
    @Bindable
    public AttendanceRecordListViewModel mViewModel;

    public ActivityAttendanceRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AttendanceEmployeeSelectBoxes selectBoxes, Button btnFilterThree, Button btnFilterOne
        , Button btnFilterTwo, ImageView emptyImage, ConstraintLayout contentLayout
        , RecyclerView recyclerView, CustomToolbar toolbar, TextView subtitleText, TextView footerText
        , TextView summaryText) {
        // The local field count is the number of observable fields the subclass registers; the
        // record list subclass passes three.
        super(_bindingComponent, _root, _localFieldCount);
        this.selectBoxes = selectBoxes;
        this.btnFilterThree = btnFilterThree;
        this.btnFilterOne = btnFilterOne;
        this.btnFilterTwo = btnFilterTwo;
        this.emptyImage = emptyImage;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;

        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.summaryText = summaryText;
    }

    /**
     * The subclass stores the model, sets its dirty bit, reports the property change and requests
     * a rebind.
     */
    public abstract void setViewModel(@Nullable AttendanceRecordListViewModel viewModel);

    @Nullable
    public AttendanceRecordListViewModel getViewModel() {
        return mViewModel;
    }
}
