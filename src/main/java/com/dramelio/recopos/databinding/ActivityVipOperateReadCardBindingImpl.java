/*
 * Binds the read-card screen, which embeds an included card-info layout and switches between card
 * and manual hints based on an Integer operateMode. Setting operateMode sets bit 0x2,
 * invalidateAll sets 0x4 and also invalidates the included binding, and a whole-object change
 * reported by that binding sets 0x1. executeBindings unboxes operateMode, updates three
 * visibilities, then runs the included binding, so both are current after one pass. The lifecycle
 * owner and pending-binding checks are also passed on to the included binding.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.bean.util.PosHelper;

public class ActivityVipOperateReadCardBindingImpl extends ActivityVipOperateReadCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 19 slots in all; the included layout sits inside the view at slot 1, the
        // FrameLayout, and its binding is stored at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1
            , new String[] {"layout_vip_read_card_info"}
            , new int[] {5}
            , new int[] {R.layout.layout_vip_read_card_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id only and fill slots 6 to 18.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_vip_operate_activate_card_27, 7);
        sViewsWithIds.put(R.id.leftCardView, 8);
        sViewsWithIds.put(R.id.dotsLayout, 9);
        sViewsWithIds.put(R.id.prev, 10);
        sViewsWithIds.put(R.id.searchEdit, 11);
        sViewsWithIds.put(R.id.next, 12);
        sViewsWithIds.put(R.id.content_layout, 13);
        sViewsWithIds.put(R.id.iv_vip_operate_read_card_14, 14);
        sViewsWithIds.put(R.id.tv_vip_operate_read_card_15, 15);
        sViewsWithIds.put(R.id.leftImage, 16);
        sViewsWithIds.put(R.id.rightCardView, 17);
        sViewsWithIds.put(R.id.keypad, 18);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.widget.FrameLayout frameContainer;

    public ActivityVipOperateReadCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityVipOperateReadCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: watched field 0 is the included card-info binding, handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.EditText) bindings[11]
            , (com.dramelio.recopos.databinding.LayoutVipReadCardInfoBinding) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView) bindings[18]
            , (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the included binding as contained in this one, so its rebind requests go
        // through this binding.
        this.setContainedBinding(this.layoutCardInfo);
        this.imgCardIcon.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        this.tvManualHint.setTag(null);
        this.tvCardHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so a full rebind of this binding also fully rebinds the
        // included layout.
        layoutCardInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one has bits set.
        if (layoutCardInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the same id that setOperateMode passes to notifyPropertyChanged; any other id
        // returns false.
        if (41 == variableId) {
            setOperateMode((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOperateMode(@Nullable java.lang.Integer operateMode) {
        this.operateMode = operateMode;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the three hint views are refreshed on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing on the owner gives expressions in the included layout the same lifecycle as this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        layoutCardInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included card-info binding.
            case 0 :
                LayoutVipReadCardInfoBinding cardInfo = (LayoutVipReadCardInfoBinding) object;
                return onChangeCardInfo(fieldId);
        }
        return false;
    }
    public final boolean onChangeCardInfo(int fieldId) {
        // Field id 0 stands for a change to the whole object; it sets bit 0x1 and returns true,
        // and any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer operateMode = this.operateMode;
        boolean androidxDatabindingViewDataBindingSafeUnboxOperateModeNEQUALS1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxOperateModeEQUALS1 = false;
        if ((dirtyFlags & 0x6L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(operateMode)
            int androidxDatabindingViewDataBindingSafeUnboxOperateMode = androidx.databinding.ViewDataBinding.safeUnbox(operateMode);
            // read androidx.databinding.ViewDataBinding.safeUnbox(operateMode) == 1
            androidxDatabindingViewDataBindingSafeUnboxOperateModeEQUALS1 = androidxDatabindingViewDataBindingSafeUnboxOperateMode == 1;
            // read androidx.databinding.ViewDataBinding.safeUnbox(operateMode) != 1
            androidxDatabindingViewDataBindingSafeUnboxOperateModeNEQUALS1 = androidxDatabindingViewDataBindingSafeUnboxOperateMode != 1;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // In mode 1, imgCardIcon and tvCardHint receive false and tvManualHint receives true;
            // in any other mode the values swap, so the manual hint always gets the opposite of
            // the card prompts.
            PosHelper.setVisibilityBinding(this.imgCardIcon, androidxDatabindingViewDataBindingSafeUnboxOperateModeNEQUALS1);
            PosHelper.setVisibilityBinding(this.tvManualHint, androidxDatabindingViewDataBindingSafeUnboxOperateModeEQUALS1);
            PosHelper.setVisibilityBinding(this.tvCardHint, androidxDatabindingViewDataBindingSafeUnboxOperateModeNEQUALS1);
        }
        // Runs after this binding's own views on every pass, so pending changes in the included
        // layout are applied even when none of this binding's bits were set.
        executeBindingsOn(layoutCardInfo);
    }
}
