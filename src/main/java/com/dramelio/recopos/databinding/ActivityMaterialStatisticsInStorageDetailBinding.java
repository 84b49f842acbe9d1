/*
 * Declares the view fields and bindable variables of the in-storage detail screen; a subclass
 * fills the fields and implements the four setters, which record dirty state and rebind. The
 * getters just return the last value a setter stored, so the object fields read null and the two
 * times read 0 until set.
 */
package com.dramelio.recopos.databinding;

public abstract class ActivityMaterialStatisticsInStorageDetailBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView emptyIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView increaseButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageView decreaseButton;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView countText;
    // variables
    @androidx.databinding.Bindable
    public com.dramelio.recopos.mvvm.model.bean.MaterialStatisticsInStorageAsList mItem;
    @androidx.databinding.Bindable
    public long mStartTime;
    @androidx.databinding.Bindable
    public long mEndTime;
    @androidx.databinding.Bindable
    public com.dramelio.recopos.mvvm.viewmodel.MaterialStatisticsInStorageDetailViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register.
     * The kept views arrive in the order the subclass takes them from its binding array.
     */
    public ActivityMaterialStatisticsInStorageDetailBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout includeLayoutDetailHeader, android.widget.ImageView emptyIcon, android.widget.ImageView increaseButton
        , android.widget.ImageView decreaseButton, androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView detailHeader, android.widget.TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.increaseButton = increaseButton;
        this.decreaseButton = decreaseButton;
        this.recyclerView = recyclerView;
        this.countText = countText;
    }
    /**
     * This is abstract so the implementation can store mItem, mark its own dirty bit and request a
     * rebind in one call.
     */
    public abstract void setItem(@androidx.annotation.Nullable com.dramelio.recopos.mvvm.model.bean.MaterialStatisticsInStorageAsList Item);

    @androidx.annotation.Nullable
    public com.dramelio.recopos.mvvm.model.bean.MaterialStatisticsInStorageAsList getItem() {
        return mItem;
    }

    /**
     * The times are plain longs, so an unset time reads as 0 rather than null.
     */
    public abstract void setStartTime(long StartTime);

    public long getStartTime() {
        return mStartTime;
    }

    public abstract void setEndTime(long EndTime);

    public long getEndTime() {
        return mEndTime;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable com.dramelio.recopos.mvvm.viewmodel.MaterialStatisticsInStorageDetailViewModel ViewModel);

    @androidx.annotation.Nullable
    public com.dramelio.recopos.mvvm.viewmodel.MaterialStatisticsInStorageDetailViewModel getViewModel() {
        return mViewModel;
    }
}
