/*
 * Builds the hardware add binding, which nests the binding of an included printer layout and keeps
 * it in step. Invalidating, checking for pending work, setting the lifecycle owner and executing
 * bindings all forward to the included binding. A change reported by the included binding sets a
 * dirty bit here, so the next rebind reaches it.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class ActivitySettingHardwareAddBindingImpl extends ActivitySettingHardwareAddBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // There are eight binding slots in total. The include sits inside the view in slot 1 (the
        // frame container), and its binding, built from layout_setting_hardware_add_printer, is
        // stored in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(1, 
            new String[] {"layout_setting_hardware_add_printer"},
            new int[] {2},
            new int[] {R.layout.layout_setting_hardware_add_printer});
    }
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Plain views take slots 3 to 7, after the root, the frame and the include.
        viewIdMap.put(R.id.contentLayout, 3);
        viewIdMap.put(R.id.linearLayoutB, 4);
        viewIdMap.put(R.id.secondList2, 5);
        viewIdMap.put(R.id.cardView7, 6);
        viewIdMap.put(R.id.firstList2, 7);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout frameContainer;
    public long dirtyFlags = -1;

    public ActivitySettingHardwareAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private ActivitySettingHardwareAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included binding is observed as local field 0, and
        // onFieldChange relies on that number.
        super(bindingComponent, root, 1
                ,(CardView) bindings[6]
                ,(LayoutSettingHardwareAddPrinterBinding) bindings[2]
                ,(LinearLayout) bindings[3]
                ,(LinearLayout) bindings[4]
                ,(RecyclerView) bindings[7]
                ,(RecyclerView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameContainer = (FrameLayout) bindings[1];
        this.frameContainer.setTag(null);


        // Registers this binding as the container of the printer binding, so rebind requests from
        // the include are routed through this one.
        setContainedBinding(this.printerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, kept apart from bit 0x1, which records changes
            // reported by the printer binding. The include is invalidated as well.
            dirtyFlags = 0x2L;
        }
        printerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (printerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        printerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrinterBinding(fieldId);
        }
        return false;
    }

    // Field id 0 means every property of the included printer layout changed
    public final boolean onChangePrinterBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's flags are cleared, so a
        // single pass covers both.
        executeBindingsOn(printerLayout);
    }
}
