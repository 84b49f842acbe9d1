/*
 * Binds a LinearLayout that holds four included step layouts to two values, a step count and an
 * active flag. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits and pushes only the affected results into the
 * four child bindings. The step count decides which children are checked and the active flag
 * decides whether the third child is shown. A full rebind also sets each child's text and marks
 * the first child hidden, while lifecycle owners, pending-binding checks and binding passes go to
 * all four children.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewGuideApplyHeadStepGroupBindingImpl extends ViewGuideApplyHeadStepGroupBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Five binding slots: slot 0 is the root, which includes four copies of the same step
        // layout, placed in slots 1 to 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_guide_apply_head_step", "view_guide_apply_head_step", "view_guide_apply_head_step", "view_guide_apply_head_step"},
            new int[] {1, 2, 3, 4},
            new int[] {com.dramelio.recopos.R.layout.view_guide_apply_head_step,
                com.dramelio.recopos.R.layout.view_guide_apply_head_step,
                com.dramelio.recopos.R.layout.view_guide_apply_head_step,
                com.dramelio.recopos.R.layout.view_guide_apply_head_step});
    }
    // views
    @Nullable
    public final com.dramelio.recopos.databinding.ViewGuideApplyHeadStepBinding stepStep1;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.dramelio.recopos.databinding.ViewGuideApplyHeadStepBinding stepStep2;
    @Nullable
    public final com.dramelio.recopos.databinding.ViewGuideApplyHeadStepBinding stepStep3;
    @Nullable
    public final com.dramelio.recopos.databinding.ViewGuideApplyHeadStepBinding stepStep4;

    public ViewGuideApplyHeadStepGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array laid out as sIncludes describes, which
        // the private constructor then unpacks slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private ViewGuideApplyHeadStepGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.stepStep1 = (com.dramelio.recopos.databinding.ViewGuideApplyHeadStepBinding) bindings[1];
        // Registers the included step binding as a child of this one; the same is done for each of
        // the four steps.
        setContainedBinding(this.stepStep1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stepStep2 = (com.dramelio.recopos.databinding.ViewGuideApplyHeadStepBinding) bindings[2];
        setContainedBinding(this.stepStep2);
        this.stepStep3 = (com.dramelio.recopos.databinding.ViewGuideApplyHeadStepBinding) bindings[3];
        setContainedBinding(this.stepStep3);
        this.stepStep4 = (com.dramelio.recopos.databinding.ViewGuideApplyHeadStepBinding) bindings[4];
        setContainedBinding(this.stepStep4);
        setRootTag(root);
        // Starts with a full rebind so the first executeBindings pass sets every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them: 0x8 alone falls inside both the
                // 0x9 and 0xc masks, so the next pass runs every branch.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so their own views are refreshed when executeBindingsOn
        // reaches them.
        stepStep1.invalidateAll();
        stepStep2.invalidateAll();
        stepStep3.invalidateAll();
        stepStep4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each child in order, and returns on the
            // first one with work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stepStep1.hasPendingBindings()) {
            return true;
        }
        if (stepStep2.hasPendingBindings()) {
            return true;
        }
        if (stepStep3.hasPendingBindings()) {
            return true;
        }
        if (stepStep4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            // Ids 82 and 34 are the ones setStep and setActive notify; the casts unbox, so a null
            // or wrongly typed value throws instead of being ignored.
            setStep((int) variable);
        }
        else if (95 == variableId) {
            // subTitle is not bound to anything; only its type is checked
            android.view.View subTitle = (android.view.View) variable;
        }
        else if (34 == variableId) {
            setActive((boolean) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStep(int Step) {
        this.mStep = Step;
        synchronized(this) {
            // Bit 0x1 only triggers the checked-state recomputation in executeBindings; texts and
            // visibility are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setActive(boolean Active) {
        this.mActive = Active;
        synchronized(this) {
            // Bit 0x4 only affects the visibility of the third step.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives each included step the same lifecycle owner as this binding.
        stepStep1.setLifecycleOwner(lifecycleOwner);
        stepStep2.setLifecycleOwner(lifecycleOwner);
        stepStep3.setLifecycleOwner(lifecycleOwner);
        stepStep4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes zero local fields, so no observable fields are tracked and there
        // is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during the pass sets fresh
            // bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int step = mStep;
        // These locals shadow the child-binding fields of the same names, which is why the calls
        // below use this. to reach the children.
        boolean stepStep1 = false;
        boolean stepStep2 = false;
        boolean stepStep3 = false;
        boolean stepStep4 = false;
        boolean Active = mActive;
        int StepViewGONE = 0;

        // A step value n checks the first n children. With step 2, 2>0 and 2>1 are true and 2>2
        // and 2>3 are false, so only steps 1 and 2 are checked; 0 checks none and 4 or more checks
        // all.
        if ((dirtyFlags & 0x9L) != 0) {
                    stepStep1 = step > 0;
                    stepStep2 = step > 1;
                    stepStep3 = step > 2;
                    stepStep4 = step > 3;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if ((dirtyFlags & 0xcL) != 0) {
                    if (Active) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        // the third step is hidden while active
        StepViewGONE = Active?(android.view.View.GONE):(android.view.View.VISIBLE);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.stepStep1.setChecked(stepStep1);
            this.stepStep2.setChecked(stepStep2);
            this.stepStep3.setChecked(stepStep3);
            this.stepStep4.setChecked(stepStep4);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind; step and active updates never change this.
            this.stepStep1.setHidden(true);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Texts come from string resources and are set only on full rebinds, since they depend
            // on neither variable.
            this.stepStep1.setText(getRoot().getResources().getString(R.string.guide_apply_head_step_text_1));
            this.stepStep2.setText(getRoot().getResources().getString(R.string.guide_apply_head_step_text_2));
            this.stepStep3.setText(getRoot().getResources().getString(R.string.guide_apply_head_step_text_3));
            this.stepStep4.setText(getRoot().getResources().getString(R.string.guide_apply_head_step_text_4));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Visibility is set on the third step's root view directly, not through a variable of
            // the child binding.
            this.stepStep3.getRoot().setVisibility(StepViewGONE);
        }
        // Runs each child's pending bindings after this pass has set their variables, in step
        // order.
        executeBindingsOn(this.stepStep1);
        executeBindingsOn(this.stepStep2);
        executeBindingsOn(this.stepStep3);
        executeBindingsOn(this.stepStep4);
    }
    // dirty flag
    // 0x1: step, 0x4: active, 0x8: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
