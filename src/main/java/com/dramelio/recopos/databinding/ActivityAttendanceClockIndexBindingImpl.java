/*
 * Binds the attendance clock screen's views once and fills in the shop name from the current
 * session. The constructor finds the views through mapBindings, using layout tags for slots 0 to 2
 * and the id table for slots 3 to 7. It then calls invalidateAll, so the first executeBindings
 * pass sees bit 0x1. That pass writes the shop name into nameText and turns off the item list's
 * animator. No variables or observed fields exist, so only another invalidateAll triggers a
 * rebind.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;

import app.business.SessionState;

public class ActivityAttendanceClockIndexBindingImpl extends ActivityAttendanceClockIndexBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id that has no binding tag to its slot in the array that mapBindings
        // fills; tagged views use slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dramelio.recopos.R.id.toolbar, 3);
        sViewsWithIds.put(com.dramelio.recopos.R.id.btnClock, 4);
        sViewsWithIds.put(com.dramelio.recopos.R.id.btnRecordList, 5);
        sViewsWithIds.put(com.dramelio.recopos.R.id.removeNoticeCard, 6);
        sViewsWithIds.put(com.dramelio.recopos.R.id.noticeText, 7);
    }
    @NonNull
    public final TextView nameText;

    public ActivityAttendanceClockIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 to 7: the root layout at 0, the tagged nameText and itemList
        // at 1 and 2, and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityAttendanceClockIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (CardView) bindings[4]
            , (CardView) bindings[6]
            , (EditText) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (CustomToolbar) bindings[3]
            );
        // Clears the lookup tag that the layout left on the view, now that the view is held in a
        // field.
        this.contentLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing, since this layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String shopNameTextValue = null;
        if ((dirtyFlags & 0x1L) != 0) {

            // The session's shop name is read only on a full rebind, so a later change to it
            // appears only after invalidateAll.
            shopNameTextValue = SessionState.getShop().getName();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, shopNameTextValue);
            this.itemList.setItemAnimator(null);
        }
    }
    // bit 0x1: initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
