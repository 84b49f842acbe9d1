/*
 * Declares the generated binding type for a point-change statement row, holding the row's root
 * LinearLayout and the StatementDetail it displays. Callers create it through inflate and supply a
 * detail through setStatementDetail, which a concrete subclass implements. getStatementDetail
 * returns whatever that setter last stored in mStatementDetail.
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

public abstract class ItemRvStatementVipPointChangedBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout llRow;
  @Bindable
  public com.dramelio.recopos.mvvm.model.bean.VipStatement.StatementDetail mStatementDetail;

  /**
   * rootLayout and llRow receive the same LinearLayout, so either name refers to the row's root
   * view.
   */
  public ItemRvStatementVipPointChangedBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout rootLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.llRow = rootLayout;
  }

  /**
   * Implementations store the detail in mStatementDetail and schedule the views to be refreshed.
   */
  public abstract void setStatementDetail(@Nullable com.dramelio.recopos.mvvm.model.bean.VipStatement.StatementDetail statementDetail);

  @Nullable
  public com.dramelio.recopos.mvvm.model.bean.VipStatement.StatementDetail getStatementDetail() {
    return mStatementDetail;
  }

  /**
   * Inflates the point-change row layout with the default binding component. When attachToRoot is
   * true, the row is also added to root.
   */
  @NonNull
  public static ItemRvStatementVipPointChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemRvStatementVipPointChangedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_statement_vip_point_changed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
