/*
 * Shows one employee as a single line of text built from the user number and nickname of a
 * UserDao. setUser stores the user, sets dirty bit 0x1 and requests a rebind; invalidateAll sets
 * bit 0x2. executeBindings clears the bits under the lock, builds the string and writes it to
 * userInfoText.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;

import app.response.util.FormatUtils;

public class ItemAttendanceEmployeeBindingImpl extends ItemAttendanceEmployeeBinding {

    public ItemAttendanceEmployeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and userInfoText at 1; no views are located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemAttendanceEmployeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.userInfoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and satisfies the 0x3 test in executeBindings.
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
        // Only variable id 90 is accepted; any other id reports false and leaves the binding
        // untouched.
        if (90 == variableId) {
            setUser((UserDao) variable);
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
        notifyPropertyChanged(90);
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
            // Taking and zeroing the flags under the lock lets a concurrent setUser schedule a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserDao user = mUser;
        String userInfo = null;

        // userInfo first holds the user number and is then reused for the combined text. Example:
        // number "12" makes the first concatStrings argument "12-", and the nickname is the second
        // argument.
        if ((dirtyFlags & 0x3L) != 0) {
                String userNickName;
                if (user != null) {
                    // read user.userNumber
                    userInfo = user.getUserNumber();
                    // read user.nickName
                    userNickName = user.getNickName();
                } else {
                    userNickName = null;
                }

                // shown as "number-nickname"
                userInfo = FormatUtils.concatStrings(userInfo + "-", userNickName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.userInfoText, userInfo);
        }
    }
    // dirty flags of pending bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
