/*
 * Declares the abstract binding for the check-storage detail screen. It has two bindable
 * variables, a MaterialStatisticsCheckStorageAsList and a
 * MaterialStatisticsCheckStorageDetailViewModel, and keeps the imageView, recyclerView and
 * titleTextView from the layout. Both setters are abstract, so a subclass decides how each
 * assignment is recorded and rebound; the getters only return the stored fields.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.model.bean.MaterialStatisticsCheckStorageAsList;
import com.dramelio.recopos.mvvm.viewmodel.MaterialStatisticsCheckStorageDetailViewModel;

public abstract class ActivityMaterialStatisticsCheckStorageDetailBinding extends ViewDataBinding {
    @Bindable
    public MaterialStatisticsCheckStorageAsList mStorageList;
    @Bindable
    public MaterialStatisticsCheckStorageDetailViewModel mDetailViewModel;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleTextView;


    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots a
     * subclass may register.
     */
    public ActivityMaterialStatisticsCheckStorageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout exitButton
        , ImageView imageView
        , RecyclerView recyclerView
        , TextView titleNameTextView
        , TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
    }
    /**
     * The list and the view model have separate setters, so each can be replaced without touching
     * the other.
     */
    public abstract void setStorageList(@Nullable MaterialStatisticsCheckStorageAsList storageList);

    @Nullable
    public MaterialStatisticsCheckStorageAsList getStorageList() {
        return mStorageList;
    }

    public abstract void setDetailViewModel(@Nullable MaterialStatisticsCheckStorageDetailViewModel detailViewModel);

    @Nullable
    public MaterialStatisticsCheckStorageDetailViewModel getDetailViewModel() {
        return mDetailViewModel;
    }
}
