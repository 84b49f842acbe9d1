/*
 * Maps the sound playback setting layout's views into the binding without binding any data. It has
 * no variable and no observed field, so a rebind only clears the dirty flag. The views come from
 * an eight-entry array: the tagged root in slot 0 and the ids in the static map in slots 1 to 7.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivitySoundPlaySettingBindingImpl extends ActivitySoundPlaySettingBinding {


    // views
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public static final SparseIntArray includedViewIds;

    public long dirtyFlags = -1L;

    static {
        includedViewIds = new SparseIntArray();
        // Each id names the slot where mapBindings stores that view; the constructor casts them
        // out by these numbers.
        includedViewIds.put(R.id.contentLayout, 1);
        includedViewIds.put(R.id.titleText, 2);
        includedViewIds.put(R.id.titleText10, 3);
        includedViewIds.put(R.id.middleCard, 4);
        includedViewIds.put(R.id.secondRecyclerView2, 5);
        includedViewIds.put(R.id.bottomCard, 6);
        includedViewIds.put(R.id.firstRecyclerView2, 7);
    }

    public ActivitySoundPlaySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, includedViewIds));
    }

    private ActivitySoundPlaySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[4]
                , (CardView) bindings[6]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is no data to track.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing. The other bindings here return false for
        // ids they do not hold.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, after which hasPendingBindings reports no pending work.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
