/*
 * Declares the binding shape of a semi-finished product making screen: view references handed in
 * by a subclass constructor, plus two bindable adapters and an editing flag. Subclasses implement
 * the setters, which must store the values and schedule a rebind, while the getters here return
 * the stored fields directly.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.MakingSemiFinishedProductMainMaterialAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ToMakingSemiFinishedProductAdapter;
import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.melvitix.tool.widget.ScalableLayout;

public abstract class ActivityToMakingSemiFinishedProductBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MakingSemiFinishedProductMainMaterialAdapter mainMaterialAdapter;
    /**
     * Read by the subclass's executeBindings and installed into productList.
     */
    @Bindable
    protected ToMakingSemiFinishedProductAdapter productAdapter;
    /**
     * Public copy of the editing state; the subclass setter writes both this and mEditing, and its
     * bind pass reads this one.
     */
    @Bindable
    public boolean isEditing;
    // views
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final ScalableLayout contentLayout;
    @NonNull
    public final NumericKeypadView keypad;
    @NonNull
    public final TextView titleText;

    /**
     * Stores the needed views as fields; localFieldCount tells ViewDataBinding how many observed
     * fields to track.
     */
    public ActivityToMakingSemiFinishedProductBinding(
        java.lang.Object bindingComponent,
        View root,
        int localFieldCount,
        Button cancelButton,
        Button confirmButton,
        TextView titleText,
        CardView cardFirst,
        ImageView backImage,
        LinearLayout cardSecond,
        RecyclerView productList,
        NumericKeypadView keypad,
        ScalableLayout contentLayout,
        CustomToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.backImage = backImage;
        this.confirmButton = confirmButton;
        this.productList = productList;
        this.contentLayout = contentLayout;
        this.keypad = keypad;
        this.titleText = titleText;
    }

    // methods - setters
    public abstract void setMainMaterialAdapter(@Nullable MakingSemiFinishedProductMainMaterialAdapter MainMaterialAdapter);

    /**
     * Returns the stored adapter as is, or null if none has been set.
     */
    @Nullable
    public MakingSemiFinishedProductMainMaterialAdapter getMainMaterialAdapter() {
        return mainMaterialAdapter;
    }

    public abstract void setProductAdapter(@Nullable ToMakingSemiFinishedProductAdapter ProductAdapter);

    @Nullable
    public ToMakingSemiFinishedProductAdapter getProductAdapter() {
        return productAdapter;
    }

    /**
     * Second copy of the editing state, kept equal to isEditing by setEditing and returned by
     * getEditing.
     */
    @Bindable
    protected boolean mEditing;

    /**
     * Implementations store the flag and schedule a rebind so the confirm button text follows it.
     */
    public abstract void setEditing(boolean Editing);

    public boolean getEditing() {
        return mEditing;
    }
}
