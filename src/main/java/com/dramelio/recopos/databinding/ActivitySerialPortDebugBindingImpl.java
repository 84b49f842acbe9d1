/*
 * Binds the serial-port debug screen's layout. A static id table tells the base class which views
 * to collect into a ten-slot array, and the constructor passes those views, by position, into the
 * parent's fields. Construction ends with invalidateAll, which sets one dirty bit and requests a
 * rebind. executeBindings later takes and clears that bit under the instance lock and, if it was
 * set, removes the log list's item animator. No variables or observable fields are bound, so
 * within this class only invalidateAll sets the bit again.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;

public class ActivitySerialPortDebugBindingImpl extends ActivitySerialPortDebugBinding {

    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is the root and has no id
     * entry here, and neither does slot 1; the constructor clears the tag of the view found in
     * slot 1 after mapping.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.baud_spinner, 3);
        sViewsWithIds.put(R.id.portSpinner, 4);
        sViewsWithIds.put(R.id.sendButton, 5);
        sViewsWithIds.put(R.id.inputField, 6);
        sViewsWithIds.put(R.id.clear_button, 7);
        sViewsWithIds.put(R.id.connectButton, 8);
        sViewsWithIds.put(R.id.disconnectButton, 9);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 0x1.
     */
    public long dirtyFlags = -1;

    public ActivitySerialPortDebugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivitySerialPortDebugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[8]
                , (Button) bindings[9]
                , (Button) bindings[5]
                , (Button) bindings[7]
                , (EditText) bindings[6]
                , (RecyclerView) bindings[1]
                , (Spinner) bindings[4]
                , (Spinner) bindings[3]
                , (CustomToolbar) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags of the root layout and the log list once they have been mapped;
        // setRootTag then associates the root view with this binding.
        this.rootLayout.setTag(null);
        this.logList.setTag(null);
        setRootTag(root);
        // Runs last, after every field above has been assigned. It sets bit 0x1 and schedules the
        // first rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared inside the same lock invalidateAll uses, so a
            // concurrent invalidate either lands before the copy or marks a fresh pass. The view
            // work then runs outside the lock.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Passing null removes the RecyclerView's item animator, so log rows change without
            // add, move or change animations.
            this.logList.setItemAnimator(null);
        }
    }
}
