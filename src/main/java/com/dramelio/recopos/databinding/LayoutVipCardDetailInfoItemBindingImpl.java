/*
 * Shows an androidx Pair as two texts. setInfo stores the pair, sets dirty bit 0x1 and requests a
 * rebind, then executeBindings writes first into primaryText and second into secondaryText.
 * invalidateAll sets bit 0x2, and mask 0x3 makes either bit refresh both texts. The constructor
 * finds the icon, the center container and the divider by id, and the two texts through their
 * binding tags.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutVipCardDetailInfoItemBindingImpl extends LayoutVipCardDetailInfoItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 come from these ids; slot 0 is the root, and slots 1 and 2 hold primaryText
        // and secondaryText.
        sViewsWithIds.put(R.id.center, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.divider3, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutVipCardDetailInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two texts and the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutVipCardDetailInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondaryText.setTag(null);
        this.primaryText.setTag(null);
        setRootTag(root);
        // The first full bind runs even if no pair is ever set, so both texts start cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 37 is handled; setInfo passes the same id to notifyPropertyChanged.
        if (37 == variableId) {
            setInfo((androidx.core.util.Pair<java.lang.String, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable androidx.core.util.Pair<java.lang.String, java.lang.String> Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setInfo call during binding sets its bit
            // again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.core.util.Pair<java.lang.String, java.lang.String> info = mInfo;
        java.lang.String infoSecond = null;
        java.lang.String infoFirst = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null pair leaves both strings null, so both texts are cleared. For example, a
                // pair ("Level", "Gold") shows Level in primaryText and Gold in secondaryText.
                if (info != null) {
                    // read info.second
                    infoSecond = info.second;
                    // read info.first
                    infoFirst = info.first;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, infoSecond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, infoFirst);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
