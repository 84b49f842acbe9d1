/*
 * Declares the typed binding for a job user option row, with one CheckedTextView and two bindable
 * UserDao variables: the row's user and the currently selected user. The concrete binding
 * implements the abstract setters and checks the row when the two users' ids match. The getters
 * return whatever was last set, which may be null.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;

public abstract class ItemJobUserOptionBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView checkedTextView;

  @Bindable
  public UserDao mSelectedUser;

  @Bindable
  public UserDao mUser;

  public ItemJobUserOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView checkedTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedTextView = checkedTextView;
  }

  public abstract void setSelectedUser(@Nullable UserDao selectedUser);

  @Nullable
  public UserDao getSelectedUser() {
    return mSelectedUser;
  }

  public abstract void setUser(@Nullable UserDao user);

  @Nullable
  public UserDao getUser() {
    return mUser;
  }

  @NonNull
  public static ItemJobUserOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_job_user_option through the data binding runtime, so the returned object is
    // the concrete binding for that layout.
    return ViewDataBinding.<ItemJobUserOptionBinding>inflateInternal(inflater, R.layout.item_job_user_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
