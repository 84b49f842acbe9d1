/*
 * Binds the policy layout to two booleans: agreed keeps the checkbox and the next button's enabled
 * state in step, and stepVisible is passed to an included step header binding as its active flag.
 * Setters and the checkbox's inverse listener set dirty bits and request a rebind; executeBindings
 * reads the bits, updates the views and then runs the included binding's own pass. The included
 * binding is also invalidated, checked for pending work and given the lifecycle owner along with
 * this one.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

public class FragmentGuideApplyPolicyBindingImpl extends FragmentGuideApplyPolicyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // Seven binding slots; the view_guide_apply_head_step_group layout included under the
        // root, index 0, becomes slot 3, which the constructor casts to
        // ViewGuideApplyHeadStepGroupBinding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, 
            new String[] {"view_guide_apply_head_step_group"},
            new int[] {3},
            new int[] {R.layout.view_guide_apply_head_step_group});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.policyWebView, 4);
        viewIdMap.put(R.id.privacyWebView, 5);
        viewIdMap.put(R.id.actionText, 6);
    }
    // views
    @Nullable
    public final ViewGuideApplyHeadStepGroupBinding stepGroup;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public InverseBindingListener agreedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of agreed
            //         is setAgreed((boolean) callbackArg_0)
            boolean callbackArg_0 = agreeCheckBox.isChecked();
            if ((FragmentGuideApplyPolicyBindingImpl.this) != (null)) {
                setAgreed(callbackArg_0);
            }
        }
    };

    public FragmentGuideApplyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    /**
     * Slots: 1 checkbox, 2 next button, 3 the included step group, 4 and 5 the web views, 6 the
     * action text; titleText is not taken from this array.
     */
    private FragmentGuideApplyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        this.agreeCheckBox.setTag(null);
        this.nextButton.setTag(null);
        this.stepGroup = (com.dramelio.recopos.databinding.ViewGuideApplyHeadStepGroupBinding) bindings[3];
        // Registers the included binding as contained, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.stepGroup);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the step
        // header.
        stepGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stepGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 and 26 are the ids passed to notifyPropertyChanged for stepVisible and agreed; the
        // (boolean) cast throws on a null value.
        if (34 == variableId) {
            setStepVisible((boolean) variable);
        }
        else if (26 == variableId) {
            setAgreed((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStepVisible(boolean StepVisible) {
        this.stepVisible = StepVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setAgreed(boolean Agreed) {
        this.agreed = Agreed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header so any LiveData it observes follows this binding's
        // owner.
        stepGroup.setLifecycleOwner(lifecycleOwner);
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stepVisible = false;
        boolean agreed = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // read stepVisible
                stepVisible = this.stepVisible;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read agreed
                agreed = this.agreed;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, agreed);
            // Example: ticking the box runs agreedListener, setAgreed(true) sets bit 0x2, and this
            // block checks the box (already checked) and enables nextButton; the 0x4 and 0x5
            // blocks are skipped, so the listener and step header are untouched.
            this.nextButton.setEnabled(agreed);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full rebind attaches the inverse listener and sets the header to step 2.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreedListener);
            this.stepGroup.setStep(2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.stepGroup.setActive(stepVisible);
        }
        // Runs after the header's step and active values are set, so its own pass uses them in
        // this same pass.
        executeBindingsOn(stepGroup);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stepVisible
        flag 1 (0x2L): agreed
        flag 2 (0x4L): null
    flag mapping end*/
}
