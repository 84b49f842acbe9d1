/*
 * Implements the bindings of the add option or product screen: a heading TextView whose text
 * depends on the selected position, and a RecyclerView that shows the option adapter. Each setter
 * stores its value, sets its own dirty bit, notifies listeners of the property id and requests a
 * rebind. executeBindings then takes a snapshot of the bits, clears them and recomputes only what
 * those bits cover. Bit 0x1 stands for selectedPosition, 0x2 for optionAdapter and 0x4 for a full
 * invalidation, so the heading reacts to mask 0x5 and the adapter to mask 0x6.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLossRecordAddOptionOrProductBindingImpl extends ActivityLossRecordAddOptionOrProductBinding  {

    /**
     * Slots 0 to 2 (the root, the heading text and the list) have no entry here because this class
     * binds them; the other slots come from their ids. The priceText view ends up as the parent's
     * titleText.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.priceText, 4);
        sViewsWithIds.put(R.id.popupList, 5);
        sViewsWithIds.put(R.id.searchInput, 6);
        sViewsWithIds.put(R.id.firstList, 7);
        sViewsWithIds.put(R.id.frameLayout, 8);
        sViewsWithIds.put(R.id.secondList, 9);
        sViewsWithIds.put(R.id.root_layout, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ActivityLossRecordAddOptionOrProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 11 covers indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityLossRecordAddOptionOrProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both the 0x5 and 0x6 checks, so the first pass sets both
                // the heading and the adapter.
                mDirtyFlags = 0x4L;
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
        // Ids 3 and 67 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller that this binding has no such variable.
        boolean variableSet = true;
            if (3 == variableId) {
                setSelectedPosition((int) variable);
            }
            else if (67 == variableId) {
                setOptionAdapter((com.dramelio.recopos.mvvm.view.adapter.LossRecordSelectedAdapter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSelectedPosition(int SelectedPosition) {
        this.mSelectedPosition = SelectedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOptionAdapter(@Nullable com.dramelio.recopos.mvvm.view.adapter.LossRecordSelectedAdapter OptionAdapter) {
        this.mOptionAdapter = OptionAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int selectedPosition = 0;
        java.lang.String mboundView1Text = null;
        com.dramelio.recopos.mvvm.view.adapter.LossRecordSelectedAdapter optionAdapter = null;
        com.dramelio.recopos.mvvm.view.adapter.LossRecordSelectedAdapter boundOptionAdapter = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released. A setter that runs between the snapshot
        // and these reads has its value used now, and the bit it set causes one extra pass later.
        selectedPosition = mSelectedPosition;
        optionAdapter = mOptionAdapter;
        boolean selectedPositionInt0 = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // read selectedPosition == 0
                selectedPositionInt0 = (selectedPosition) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(selectedPositionInt0) {
                        // Bits 0x8 and 0x10 only record in the local copy which branch was taken.
                        // They are never written back to mDirtyFlags.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // For example, position 0 shows text_selected_product, while 1 or -1 shows
                // text_selected_option.
                mboundView1Text = ((selectedPositionInt0) ? (mboundView1.getResources().getString(R.string.text_selected_product)) : (mboundView1.getResources().getString(R.string.text_selected_option)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Both branches give the adapter unchanged, null included, so a null adapter
                // clears the list's adapter.
                boundOptionAdapter = ((optionAdapter) == (null) ? null : optionAdapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Replaces whatever adapter the list held before.
            this.mboundView2.setAdapter(boundOptionAdapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
