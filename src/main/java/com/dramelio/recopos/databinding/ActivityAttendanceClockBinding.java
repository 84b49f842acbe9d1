/*
 * Exposes the attendance-clock screen's content frame, root layout and two clock text views. It
 * also holds the bindable user and view model that a subclass pushes into the views. Subclasses
 * implement setUser and setViewModel, and the getters return the stored fields, which are null
 * until set.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;
import com.dramelio.recopos.mvvm.viewmodel.AttendanceClockViewModel;

public abstract class ActivityAttendanceClockBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Supplies the avatar and name text in the subclass; it is set only through setUser.
   */
  @Bindable
  public UserDao mUser;

  /**
   * Supplies the record and time format behind the clock texts; it is set only through
   * setViewModel.
   */
  @Bindable
  public AttendanceClockViewModel mViewModel;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView clockInText;

  @NonNull
  public final TextView clockOutText;

  public ActivityAttendanceClockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewLeft, CardView cardViewRight,
      FrameLayout contentFrame, ConstraintLayout rootLayout, CustomToolbar customToolbar,
      TextView clockInText, TextView clockOutText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.rootLayout = rootLayout;
    this.clockInText = clockInText;
    this.clockOutText = clockOutText;
  }

  /**
   * Implementations must store the user in mUser and schedule a rebind, or the views keep their
   * old text.
   */
  public abstract void setUser(@Nullable UserDao user);

  @Nullable
  public UserDao getUser() {
    return mUser;
  }

  public abstract void setViewModel(@Nullable AttendanceClockViewModel viewModel);

  @Nullable
  public AttendanceClockViewModel getViewModel() {
    return mViewModel;
  }
}
