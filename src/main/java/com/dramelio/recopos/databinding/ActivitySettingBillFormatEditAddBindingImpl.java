package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for the add page. It has no variables, so binding only resets the flags.
 */
public class ActivitySettingBillFormatEditAddBindingImpl extends ActivitySettingBillFormatEditAddBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout view ids to binding slots 1 to 19. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297075, 1);
        sViewsWithIds.put(2131297171, 2);
        sViewsWithIds.put(2131297172, 3);
        sViewsWithIds.put(2131297173, 4);
        sViewsWithIds.put(2131297117, 5);
        sViewsWithIds.put(2131297116, 6);
        sViewsWithIds.put(2131297118, 7);
        sViewsWithIds.put(2131297120, 8);
        sViewsWithIds.put(2131297119, 9);
        sViewsWithIds.put(2131297166, 10);
        sViewsWithIds.put(2131296769, 11);
        sViewsWithIds.put(2131296770, 12);
        sViewsWithIds.put(2131296771, 13);
        sViewsWithIds.put(2131296772, 14);
        sViewsWithIds.put(2131296773, 15);
        sViewsWithIds.put(2131297110, 16);
        sViewsWithIds.put(2131296975, 17);
        sViewsWithIds.put(2131297142, 18);
        sViewsWithIds.put(2131296984, 19);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1;

    public ActivitySettingBillFormatEditAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 plus 19 id-mapped views. The count must exceed the largest slot
        // in sViewsWithIds, or mapping would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ActivitySettingBillFormatEditAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, which is why the slot numbers
        // appear shuffled.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[11]
                , (FrameLayout) bindings[12]
                , (FrameLayout) bindings[13]
                , (FrameLayout) bindings[14]
                , (FrameLayout) bindings[15]
                , (ImageView) bindings[17]
                , (ImageView) bindings[19]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be retrieved from the root view.
        setRootTag(root);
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
        // Nothing is bound from variables. Clearing the flags is what makes hasPendingBindings
        // report false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
