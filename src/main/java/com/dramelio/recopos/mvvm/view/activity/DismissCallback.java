/*
 * Zero-argument Kotlin function object whose invoke closes the shared progress dialog through
 * PosHelper and returns Unit; readCard hands its single INSTANCE to the member discount query.
 */
package com.dramelio.recopos.mvvm.view.activity;

import app.bean.util.PosHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissCallback
  extends Lambda
  implements Function0
{
  public static final DismissCallback INSTANCE = new DismissCallback();
  
  public DismissCallback()
  {
    super(0);
  }
  
  @Override
  public Object invoke()
  {
    perform();
    return Unit.INSTANCE;
  }
  
  public final void perform()
  {
    PosHelper.dismissProgressDialog();
  }
}
