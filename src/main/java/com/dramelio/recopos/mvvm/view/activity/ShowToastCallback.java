/*
 * One-argument Kotlin function object that shows its String argument as a short toast and returns
 * Unit.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.content.Context;

import app.core.BaseApplication;
import app.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowToastCallback
  extends Lambda
  implements Function1
{
  public static final ShowToastCallback INSTANCE = new ShowToastCallback();
  
  public ShowToastCallback()
  {
    super(1);
  }
  
  public final void invoke(String paramString)
  {
    Context localContext = BaseApplication.appContext;
    ToastUtils.showShortToast(paramString);
  }
  
  @Override
  public Object invoke(Object paramObject)
  {
    // The untyped bridge casts its argument, so passing anything other than a String or null
    // throws ClassCastException; readCard passes INSTANCE to the discount query as its message
    // callback.
    invoke((String)paramObject);
    return Unit.INSTANCE;
  }
}
