/*
 * Renders one packet row: the project name, and two CheckedTextViews. Their checked state shows
 * whether the project supports Lite and Dine; their selected state shows which version the view
 * model's additionInfo holds. The row background alternates by position parity. Each of the three
 * setters sets one dirty bit and requests a rebind, and additionInfo is observed in slot 0 so its
 * notifications also set bits. executeBindings snapshots the bits and recomputes only the groups
 * whose masks they hit, so the project, position and view-model parts refresh independently.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dramelio.recopos.BR;
import com.dramelio.recopos.mvvm.model.bean.GuideApplySoftVersion;

public class ItemGuideApplySelectPacketBindingImpl extends ItemGuideApplySelectPacketBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.CheckedTextView mboundView2;
    @NonNull
    public final android.widget.CheckedTextView mboundView3;
    /**
     * Bits: 0x1 additionInfo replaced, 0x2 project, 0x4 position, 0x8 view model, 0x10 field 76 of
     * additionInfo, 0x20 full refresh. 0x40 and 0x80 appear only in the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemGuideApplySelectPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemGuideApplySelectPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used for viewModel.additionInfo; no views are passed up
        // because the base class keeps no view handles.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckedTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckedTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone satisfies every mask in executeBindings (0x22, 0x24 and 0x39), so a
                // full refresh recomputes all groups.
                mDirtyFlags = 0x20L;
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
        // Ids 37, 60 and 97 route to project, position and view model; any other id returns false.
        if (37 == variableId) {
            setProject((com.dramelio.recopos.mvvm.model.bean.GuideApplyPacketProject) variable);
        }
        else if (60 == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer value throws instead of
            // setting a position.
            setPosition((int) variable);
        }
        else if (97 == variableId) {
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.GuideApplySelectPacketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProject(@Nullable com.dramelio.recopos.mvvm.model.bean.GuideApplyPacketProject Project) {
        // Unlike the view model's additionInfo, the project is not registered for observation.
        // Changes inside the project object show only after setProject or invalidateAll.
        this.mProject = Project;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.GuideApplySelectPacketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdditionInfo(fieldId);
        }
        return false;
    }
    /**
     * BR._all marks the additionInfo bit 0x1 and field id 76 marks 0x10; both fall inside the 0x39
     * mask, so either refreshes the selected state. Other field ids return false and cause no
     * rebind.
     */
    public final boolean onChangeViewModelAdditionInfo(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Taking and clearing the bits in one locked step lets a setter that runs during the
            // pass queue a fresh rebind instead of having its bit wiped.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence projectName = null;
        boolean projectSupportAtLite = false;
        com.dramelio.recopos.mvvm.viewmodel.GuideApplySelectPacketViewModel viewModel = mViewModel;
        com.dramelio.recopos.mvvm.model.bean.GuideApplySoftVersion viewModelAdditionInfoSoftVersion = null;
        com.dramelio.recopos.mvvm.model.bean.GuideApplyPacketProject project = mProject;
        com.dramelio.recopos.mvvm.model.bean.ApplySubmitAdditionInfo viewModelAdditionInfo = null;
        int position = mPosition;
        boolean positionIsEven = false;
        boolean projectSupportAtDine = false;
        boolean viewModelAdditionInfoSoftVersionLite = false;
        boolean viewModelAdditionInfoSoftVersionDine = false;
        int mboundView0BackgroundColor = 0;

        // 0x22 covers a new project or a full refresh; a null project leaves the name null and
        // both support flags false.
        if ((dirtyFlags & 0x22L) != 0) {

                if (project != null) {
                    // read project.projectName
                    projectName = project.getProjectName();
                    // read project.isSupportAtLite()
                    projectSupportAtLite = project.isSupportAtLite();
                    // read project.isSupportAtDine()
                    projectSupportAtDine = project.isSupportAtDine();
                }
        }
        // 0x24 covers a new position or a full refresh. Position 3 gives 3 % 2 = 1, so
        // tab_unselected is used; position 4 gives packet_row_even. A negative odd position gives
        // -1 and also takes the odd colour.
        if ((dirtyFlags & 0x24L) != 0) {

                // read ((position) % (2)) == (0)
                positionIsEven = (position % 2) == 0;
            if((dirtyFlags & 0x24L) != 0) {
                if(positionIsEven) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // even rows and odd rows use different background colors
                mboundView0BackgroundColor = getColorFromResource(mboundView0, positionIsEven ? R.color.packet_row_even : R.color.tab_unselected);
        }
        // 0x39 is 0x1, 0x8, 0x10 or 0x20: a replaced additionInfo, a new view model, a field 76
        // change or a full refresh.
        if ((dirtyFlags & 0x39L) != 0) {

                if (viewModel != null) {
                    // read viewModel.additionInfo
                    viewModelAdditionInfo = viewModel.additionInfo;
                }
                // Registration runs on every pass through this block, even with null, so slot 0
                // follows whatever additionInfo the current view model holds.
                updateRegistration(0, viewModelAdditionInfo);


                // A null view model or additionInfo leaves the soft version null, so both
                // comparisons are false and neither view is selected.
                if (viewModelAdditionInfo != null) {
                    // read viewModel.additionInfo.softVersion
                    viewModelAdditionInfoSoftVersion = viewModelAdditionInfo.getSoftVersion();
                }


                // read viewModel.additionInfo.softVersion == GuideApplySoftVersion.Lite
                viewModelAdditionInfoSoftVersionLite = viewModelAdditionInfoSoftVersion == GuideApplySoftVersion.Lite;
                // read viewModel.additionInfo.softVersion == GuideApplySoftVersion.Dine
                viewModelAdditionInfoSoftVersionDine = viewModelAdditionInfoSoftVersion == GuideApplySoftVersion.Dine;
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The colour resolved above is wrapped in a drawable before it is set as the
            // background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0BackgroundColor));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, projectName);
            // Checked state comes from project support; selected state, set in the last block,
            // comes from the chosen version. For a project that supports only Lite while Dine is
            // chosen, the Lite view is checked but not selected, and the Dine view is selected but
            // not checked.
            this.mboundView2.setChecked(projectSupportAtLite);
            this.mboundView3.setChecked(projectSupportAtDine);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            this.mboundView2.setSelected(viewModelAdditionInfoSoftVersionLite);
            this.mboundView3.setSelected(viewModelAdditionInfoSoftVersionDine);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.additionInfo
        flag 1 (0x2L): project
        flag 2 (0x4L): position
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.additionInfo.softVersion
        flag 5 (0x20L): null
        flag 6 (0x40L): odd position background
        flag 7 (0x80L): even position background
    flag mapping end*/
}
