/*
 * Concrete binding for the handover screen. mapBindings fills a 12-slot array: slots 0 to 2 (a
 * FrameLayout root, a divider View and a label TextView) are kept here, and slots 3 to 11, found
 * by id, go to the superclass. The enabled variable arrives through setVariable or setEnabled,
 * sets bit 0x1 and requests a rebind. executeBindings then unboxes it and hands it to
 * PosHelper.setVisibilityBinding for the divider and the label.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bean.util.PosHelper;

public class FragmentSettingHandoverBindingImpl extends FragmentSettingHandoverBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nextImage, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        // The constructor's casts depend on these slots; for instance, slot 11 (prevImage) becomes
        // firstImage and slot 9 (closeImage) becomes thirdImage.
        sViewsWithIds.put(R.id.confirmButton3, 5);
        sViewsWithIds.put(R.id.footerText, 6);
        sViewsWithIds.put(R.id.dateText, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.closeImage, 9);
        sViewsWithIds.put(R.id.totalAmountText, 10);
        sViewsWithIds.put(R.id.prevImage, 11);
    }
    // views
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView labelText;

    public FragmentSettingHandoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentSettingHandoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (ImageView) bindings[11]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.dividerView = (View) bindings[1];
        this.dividerView.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full pass with no variable change. executeBindings tests 0x3, so
                // either bit refreshes the divider and the label.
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
        // Variable id 1 is enabled; any other id returns false and changes nothing.
        if (1 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        // The field is written before the flag is set, and executeBindings reads mEnabled only
        // after taking the flags, so a pending pass sees the new value. notifyPropertyChanged(1)
        // then informs listeners of property 1.
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabled = mEnabled;

        // safeUnbox turns a null enabled into false; for example, dirty bit 0x1 with mEnabled null
        // gives false for both views.
        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
                androidxDatabindingViewDataBindingSafeUnboxEnabled = ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views get the same flag; the visibility that results is decided by PosHelper.
            PosHelper.setVisibilityBinding(this.dividerView, androidxDatabindingViewDataBindingSafeUnboxEnabled);
            PosHelper.setVisibilityBinding(this.labelText, androidxDatabindingViewDataBindingSafeUnboxEnabled);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): null
    flag mapping end*/
}
