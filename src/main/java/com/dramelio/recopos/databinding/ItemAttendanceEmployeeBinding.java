/*
 * Declares the root layout and user-info text handles for the item_attendance_employee layout,
 * together with a UserDao variable. inflate creates the binding; callers then pass a user to
 * setUser, which the subclass uses to store the value and schedule a rebind of the info text.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;

public abstract class ItemAttendanceEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView userInfoText;

  /**
   * Holds the last user given to setUser. Writing the field directly skips the dirty flag, so the
   * text is not refreshed.
   */
  @Bindable
  public UserDao mUser;

  public ItemAttendanceEmployeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView userInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.userInfoText = userInfoText;
  }

  public abstract void setUser(@Nullable UserDao user);

  @Nullable
  public UserDao getUser() {
    return mUser;
  }

  @NonNull
  public static ItemAttendanceEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemAttendanceEmployeeBinding>inflateInternal(inflater, R.layout.item_attendance_employee, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
