/*
 * Finds the twenty-three views of the new hardware layout and passes twenty-two of them to its
 * base binding, keeping the root layout as its own field. No variables are bound, so
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear one dirty bit. A
 * rebind is requested on invalidation.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.CheckTextView;
import com.dramelio.recopos.mvvm.view.widget.SimpleSelectorView;

public class ActivitySettingHardwareNewBindingImpl extends ActivitySettingHardwareNewBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The ids take slots 1 to 22 in the order listed, which is not the order the base
        // constructor wants. The root takes slot 0, giving an array of 23.
        viewIdMap.put(R.id.contentLayout, 1);
        viewIdMap.put(R.id.linearLayoutB, 2);
        viewIdMap.put(R.id.nextImage, 3);
        viewIdMap.put(R.id.recycler_view, 4);
        viewIdMap.put(R.id.titleView, 5);
        viewIdMap.put(R.id.addPayMethodLayout, 6);
        viewIdMap.put(R.id.checkTextView, 7);
        viewIdMap.put(R.id.secondItem, 8);
        viewIdMap.put(R.id.subtitleView, 9);
        viewIdMap.put(R.id.valueView, 10);
        viewIdMap.put(R.id.selectorWidget, 11);
        viewIdMap.put(R.id.listTwo, 12);
        viewIdMap.put(R.id.third_item, 13);
        viewIdMap.put(R.id.hintView, 14);
        viewIdMap.put(R.id.first_item, 15);
        viewIdMap.put(R.id.fourthItem, 16);
        viewIdMap.put(R.id.frameContainer2, 17);
        viewIdMap.put(R.id.secondIcon, 18);
        viewIdMap.put(R.id.secondCard, 19);
        viewIdMap.put(R.id.titleText, 20);
        viewIdMap.put(R.id.enableCheckBox, 21);
        viewIdMap.put(R.id.secondRecycler2, 22);
    }
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public ActivitySettingHardwareNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 23, null, viewIdMap));
    }

    private ActivitySettingHardwareNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to match the base parameters. R.id.enableCheckBox (slot 21) becomes
        // enableCheckBox, R.id.nextImage (slot 3) becomes firstIcon and R.id.addPayMethodLayout
        // (slot 6) becomes firstCard. R.id.titleText (slot 20) is the last argument, so it ends up
        // in footerText, while R.id.titleView (slot 5) becomes titleText.
        super(bindingComponent, root, 0
                ,(CheckBox) bindings[21]
                ,(CheckTextView) bindings[7]
                ,(CardView) bindings[6]
                ,(CardView) bindings[19]
                ,(FrameLayout) bindings[17]
                ,(ImageView) bindings[3]
                ,(ImageView) bindings[18]
                ,(LinearLayout) bindings[1]
                ,(LinearLayout) bindings[2]
                ,(RelativeLayout) bindings[15]
                ,(RelativeLayout) bindings[8]
                ,(RelativeLayout) bindings[13]
                ,(RelativeLayout) bindings[16]
                ,(RecyclerView) bindings[4]
                ,(RecyclerView) bindings[22]
                ,(RecyclerView) bindings[12]
                ,(SimpleSelectorView) bindings[11]
                ,(TextView) bindings[5]
                ,(TextView) bindings[9]
                ,(TextView) bindings[10]
                ,(TextView) bindings[14]
                ,(TextView) bindings[20]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root so it no longer holds the marker used during view lookup.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Called last, after the root is stored, so the first rebind sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, since no bound state exists for a variable to
        // change.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
