/*
 * Concrete binding for the job user option row. setUser and setSelectedUser store the value, set
 * their own dirty bit, notify observers and schedule a rebind. executeBindings then snapshots and
 * clears the flags and sets the check mark from whether the two users' ids are equal. setVariable
 * routes the runtime's numeric variable ids to the same setters.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;

public class ItemJobUserOptionBindingImpl extends ItemJobUserOptionBinding {

    // views
    @NonNull
    public final CardView mboundView0;

    public ItemJobUserOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: slot 0 is the root CardView and slot 1 is the CheckedTextView;
        // no id table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemJobUserOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[1]
            );
        this.checkedTextView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, above the per-variable bits 0x1 for user and 0x2 for
                // selectedUser.
                mDirtyFlags = 0x4L;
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
        // Returns false only for ids this layout does not declare, so the caller can tell whether
        // the variable was accepted.
        boolean variableSet = true;
        if (37 == variableId) {
            setUser((UserDao) variable);
        }
        else if (12 == variableId) {
            setSelectedUser((UserDao) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserDao User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the change before the rebind is queued; the ids used here match
        // those handled in setVariable.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setSelectedUser(@Nullable UserDao SelectedUser) {
        this.mSelectedUser = SelectedUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a bit set by a setter during this
            // pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserDao user = mUser;
        // read user.id.equals(selectedUser.id)
        boolean userIdSelectedUserId = false;
        UserDao selectedUser = mSelectedUser;

        // Any of the three bits triggers a recompute of the check state, because that state
        // depends on both users.
        if ((dirtyFlags & 0x7L) != 0) {
                // read selectedUser.id
                String selectedUserId = null;
                // read user.id
                String userId;
                if (user != null) {
                    userId = user.getId();
                } else {
                    userId = null;
                }
                if (selectedUser != null) {
                    selectedUserId = selectedUser.getId();
                }
                // Only a non-null user id can match. A user id of "7" with a selected id of "7"
                // checks the row. A null selectedUser gives equals(null), which is false, and a
                // null user leaves the default of false.
                if (userId != null) {
                    userIdSelectedUserId = userId.equals(selectedUserId);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                this.checkedTextView.setChecked(userIdSelectedUserId);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): selectedUser
        flag 2 (0x4L): null
    flag mapping end*/
}
