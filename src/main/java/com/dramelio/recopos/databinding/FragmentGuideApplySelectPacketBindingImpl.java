/*
 * Binds the packet-selection step of the apply guide. It mirrors the soft version held in the view
 * model's addition info onto two groups of checkable views and two buttons, and turns clicks back
 * into view-model calls. Setting the view model, or a reported change on the observed addition
 * info, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the flags under the lock and refreshes only the views those bits cover. Clicks arrive through
 * onItemClick, keyed by the source ids given to the four ItemClickListener instances in the
 * constructor, and the included head step group is invalidated, given the lifecycle owner and
 * rebound along with this binding.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.ApplySubmitAdditionInfo;
import com.dramelio.recopos.mvvm.model.bean.GuideApplySoftVersion;
import com.dramelio.recopos.mvvm.viewmodel.GuideApplySelectPacketViewModel;

import app.binding.service.ItemClickListener;
import app.mvvm.tasks.PacketSelectionConsumer;

public class FragmentGuideApplySelectPacketBindingImpl extends FragmentGuideApplySelectPacketBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: index 11 receives the included head step layout and index 12 the
        // recycler view, both filled by mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_guide_apply_head_step_group"},
            new int[] {11},
            new int[] {R.layout.view_guide_apply_head_step_group});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 12);
    }
    @Nullable
    public final ViewGuideApplyHeadStepGroupBinding headStepGroup;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout liteLayout;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final CheckedTextView liteCheck;
    @NonNull
    public final LinearLayout dineLayout;
    @NonNull
    public final CheckedTextView dineCheck;
    @NonNull
    public final CheckedTextView liteOptionCheck;
    @NonNull
    public final CheckedTextView liteBadge;
    @NonNull
    public final CheckedTextView dineBadge;
    @NonNull
    public final CheckedTextView dineOptionCheck;
    @NonNull
    public final TextView submitButton;
    @Nullable
    public final View.OnClickListener nextClickListener;
    @Nullable
    public final View.OnClickListener dineClickListener;
    @Nullable
    public final View.OnClickListener submitClickListener;
    @Nullable
    public final View.OnClickListener liteClickListener;

    public FragmentGuideApplySelectPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGuideApplySelectPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because exactly one observable, the addition info, is
        // registered in executeBindings under id 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[12]
            );
        this.headStepGroup = (ViewGuideApplyHeadStepGroupBinding) bindings[11];
        setContainedBinding(this.headStepGroup);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.liteLayout = (LinearLayout) bindings[1];
        this.liteLayout.setTag(null);
        this.nextButton = (TextView) bindings[10];
        this.nextButton.setTag(null);
        this.liteCheck = (CheckedTextView) bindings[2];
        this.liteCheck.setTag(null);
        this.dineLayout = (LinearLayout) bindings[3];
        this.dineLayout.setTag(null);
        this.dineCheck = (CheckedTextView) bindings[4];
        this.dineCheck.setTag(null);
        this.liteOptionCheck = (CheckedTextView) bindings[5];
        this.liteOptionCheck.setTag(null);
        this.liteBadge = (CheckedTextView) bindings[6];
        this.liteBadge.setTag(null);
        this.dineBadge = (CheckedTextView) bindings[7];
        this.dineBadge.setTag(null);
        this.dineOptionCheck = (CheckedTextView) bindings[8];
        this.dineOptionCheck.setTag(null);
        this.submitButton = (TextView) bindings[9];
        this.submitButton.setTag(null);
        setRootTag(root);
        // The second argument is the source id that onItemClick switches on: 1 for the lite
        // layout, 2 for the dine layout, 3 for submit and 4 for next.
        nextClickListener = new ItemClickListener(this, 4);
        dineClickListener = new ItemClickListener(this, 2);
        submitClickListener = new ItemClickListener(this, 3);
        liteClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces the all-ones initial value. 0x8 alone still
                // passes the 0xf mask in executeBindings, so a full invalidate rebuilds both the
                // one-time setup and the check states.
                mDirtyFlags = 0x8L;
        }
        headStepGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headStepGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 97 stores nothing and returns false.
        if (97 == variableId) {
            setViewModel((GuideApplySelectPacketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GuideApplySelectPacketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headStepGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the addition info registered in executeBindings; any other
                // local id is not observed and returns false.
                return onChangeViewModelAdditionInfo(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAdditionInfo(int fieldId) {
        // Field id 0 reports a change to the whole object and marks 0x1, while 76 marks only the
        // soft-version bit 0x4. A true return lets the base class schedule a rebind; other ids
        // leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a flag set during this pass triggers a new
        // rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuideApplySelectPacketViewModel viewModel = mViewModel;
        ApplySubmitAdditionInfo viewModelAdditionInfo = null;
        GuideApplySoftVersion viewModelAdditionInfoSoftVersion = null;
        boolean softVersionIsLite = false;
        boolean softVersionIsDine = false;

        // Any of the four bits recomputes the selection. For example, setViewModel leaves 0x2, and
        // 0x2 & 0xf = 0x2, so this block runs while the 0x8 setup block below is skipped.
        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    viewModelAdditionInfo = viewModel.getAdditionInfo();
                }
                // Runs even with a null view model, so replacing or clearing the view model also
                // swaps or drops the observer on the previous addition info.
                updateRegistration(0, viewModelAdditionInfo);

                if (viewModelAdditionInfo != null) {
                    viewModelAdditionInfoSoftVersion = viewModelAdditionInfo.getSoftVersion();
                }

                // With no view model, no addition info or no soft version, both flags stay false
                // and every check below is cleared.
                softVersionIsLite = (viewModelAdditionInfoSoftVersion) == (GuideApplySoftVersion.Lite);
                softVersionIsDine = (viewModelAdditionInfoSoftVersion) == (GuideApplySoftVersion.Dine);
        }
            // Only after invalidateAll: the step header is fixed at step 3 and inactive, and the
            // four click listeners are attached once.
            if ((dirtyFlags & 0x8L) != 0) {
                this.headStepGroup.setActive(false);
                this.headStepGroup.setStep(3);
            this.liteLayout.setOnClickListener(liteClickListener);
            this.nextButton.setOnClickListener(nextClickListener);
            this.dineLayout.setOnClickListener(dineClickListener);
            this.submitButton.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Next is enabled only for Dine and Submit only for Lite. For example, soft version
            // Lite checks the three lite views, clears the three dine views, enables Submit and
            // disables Next.
            this.nextButton.setEnabled(softVersionIsDine);
            this.liteCheck.setChecked(softVersionIsLite);
            this.dineCheck.setChecked(softVersionIsDine);
            this.liteOptionCheck.setChecked(softVersionIsLite);
            this.liteBadge.setChecked(softVersionIsLite);
            this.dineBadge.setChecked(softVersionIsDine);
            this.dineOptionCheck.setChecked(softVersionIsDine);
            this.submitButton.setEnabled(softVersionIsLite);
        }
        // Runs the included header's pending bindings in the same pass, after its step and active
        // state were set above.
        executeBindingsOn(headStepGroup);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        GuideApplySelectPacketViewModel viewModel = mViewModel;

        // Ids 1 and 2 only change the soft version on the addition info, and the views refresh
        // only if that change is reported to onFieldChange. Ids 3 and 4 both submit the same
        // addition info through the repository, with a PacketSelectionConsumer for this view
        // model. A null view model makes every click do nothing.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.getAdditionInfo().setSoftVersion(GuideApplySoftVersion.Lite);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.getAdditionInfo().setSoftVersion(GuideApplySoftVersion.Dine);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.getApplyRepository().submitApply(viewModel.getAdditionInfo(), new PacketSelectionConsumer(viewModel));
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.getApplyRepository().submitApply(viewModel.getAdditionInfo(), new PacketSelectionConsumer(viewModel));
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 additionInfo, 0x2 viewModel, 0x4 additionInfo.softVersion, 0x8 one-time setup
    public long mDirtyFlags = 0xffffffffffffffffL;
}
