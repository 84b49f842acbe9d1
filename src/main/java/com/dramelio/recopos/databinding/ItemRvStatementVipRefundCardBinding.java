/*
 * Declares the generated binding type for a refund-card statement row, holding the root
 * LinearLayout and the StatementDetail shown in it. Callers obtain it through inflate and supply a
 * detail through the abstract setStatementDetail. getStatementDetail returns the last stored
 * detail.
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

public abstract class ItemRvStatementVipRefundCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout llRow;
  @Bindable
  public com.dramelio.recopos.mvvm.model.bean.VipStatement.StatementDetail mStatementDetail;

  /**
   * rootLayout and llRow are both set to the same LinearLayout, so they are interchangeable names
   * for the row's root.
   */
  public ItemRvStatementVipRefundCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout rootLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.llRow = rootLayout;
  }

  /**
   * Implementations store the detail in mStatementDetail and schedule a refresh of the row's
   * views.
   */
  public abstract void setStatementDetail(@Nullable com.dramelio.recopos.mvvm.model.bean.VipStatement.StatementDetail statementDetail);

  @Nullable
  public com.dramelio.recopos.mvvm.model.bean.VipStatement.StatementDetail getStatementDetail() {
    return mStatementDetail;
  }

  /**
   * Inflates the refund-card row layout with the default binding component, attaching it to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static ItemRvStatementVipRefundCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemRvStatementVipRefundCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_statement_vip_refund_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
