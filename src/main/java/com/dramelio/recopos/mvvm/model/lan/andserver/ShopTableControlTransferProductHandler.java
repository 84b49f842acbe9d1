package com.dramelio.recopos.mvvm.model.lan.andserver;

import android.content.Context;
import android.text.TextUtils;

import com.yanzhenjie.andserver.error.ParamValidateException;

import e.k.a.g.e_2;
import e.k.a.g.i.c;
import e.k.a.g.j.a;
import e.k.a.g.j.b;
import e.k.a.h.d_2;
import e.k.a.h.f_2;

/**
 * Passes the caller's ip and the request body to ShopTableControl.transferProduct. The host must
 * be a ShopTableControl, or the cast at the call throws ClassCastException.
 */
public final class ShopTableControlTransferProductHandler extends c {
  private Object mHost;

  public ShopTableControlTransferProductHandler(Object mHost, b mapping, a addition,
      e.k.a.g.h.a crossOrigin) {
    super(mHost, mapping, addition, crossOrigin);
    this.mHost = mHost;
  }

  @Override
  public e.k.a.g.k.c onHandle(e.k.a.h.c request, d_2 response) throws Throwable {
    final Context __context = (Context) request.a("android.context");
    final String __path = request.getPath();
    final e.k.a.h.b __method = request.getMethod();
    f_2 __body;
    final Object __converter = request.a("http.message.converter");
    if (__converter != null && __converter instanceof e_2) {
      e_2 converter = (e_2) __converter;
    }
    if (request instanceof e.k.a.h.o.c) {
     e.k.a.h.o.c castRequest = (e.k.a.h.o.c) request;
    }
    { __body = null; if (__method.allowBody()) { __body = request.f(); } }
    getPathVariable(__path);
    java.lang.String ip;
    {
      String __content = request.h("ip");
      // Absent or empty ip is sent on as "", never null and never an error.
      if (TextUtils.isEmpty(__content)) { __content = ""; }
      try {
        ip = String.valueOf(__content);
      } catch (Throwable e) {
        throw new ParamValidateException(e);
      }
    }
    // The body is null when the request method allows none.
    java.lang.String result = ((ShopTableControl) mHost).transferProduct(ip, __body);
    return new e.k.a.g.k.b(true, result);
  }
}
