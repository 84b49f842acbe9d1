/*
 * Declares the generated binding type for a recharge statement row. It carries two bindable
 * values: the StatementDetail shown in the row and a nullable Boolean that the concrete subclass
 * uses to choose the row's text colour. Both values are set through abstract setters and read back
 * through plain getters that return the stored fields.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvStatementVipRechargeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout llRow;
  @Bindable
  public com.dramelio.recopos.mvvm.model.bean.VipStatement.StatementDetail mStatementDetail;
  /**
   * Null is allowed here, and getIsPositive returns the stored Boolean unchanged, null included.
   */
  @Bindable
  public Boolean mPositive;

  public ItemRvStatementVipRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout rootLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields point at the same LinearLayout, the row's root.
    this.rootLayout = rootLayout;
    this.llRow = rootLayout;
  }

  public abstract void setStatementDetail(@Nullable com.dramelio.recopos.mvvm.model.bean.VipStatement.StatementDetail statementDetail);

  @Nullable
  public com.dramelio.recopos.mvvm.model.bean.VipStatement.StatementDetail getStatementDetail() {
    return mStatementDetail;
  }

  /**
   * Implementations store the flag in mPositive and schedule a colour refresh.
   */
  public abstract void setIsPositive(@Nullable Boolean positive);

  @Nullable
  public Boolean getIsPositive() {
    return mPositive;
  }

  /**
   * Inflates the recharge row layout with the default binding component, adding it to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static ItemRvStatementVipRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemRvStatementVipRechargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_statement_vip_recharge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
