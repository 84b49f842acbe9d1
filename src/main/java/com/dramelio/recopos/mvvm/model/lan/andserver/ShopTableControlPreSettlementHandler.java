package com.dramelio.recopos.mvvm.model.lan.andserver;

import android.content.Context;
import android.text.TextUtils;

import com.yanzhenjie.andserver.error.ParamMissingException;
import com.yanzhenjie.andserver.error.ParamValidateException;

import e.k.a.g.e_2;
import e.k.a.g.i.c;
import e.k.a.g.j.a;
import e.k.a.g.j.b;
import e.k.a.h.d_2;

/**
 * Passes ip and orderId to ShopTableControl.preSettlement; no body is forwarded. The host must be
 * a ShopTableControl, or the cast at the call throws ClassCastException.
 */
public final class ShopTableControlPreSettlementHandler extends c {
  private Object mHost;

  public ShopTableControlPreSettlementHandler(Object mHost, b mapping, a addition,
      e.k.a.g.h.a crossOrigin) {
    super(mHost, mapping, addition, crossOrigin);
    this.mHost = mHost;
  }

  @Override
  public e.k.a.g.k.c onHandle(e.k.a.h.c request, d_2 response) throws Throwable {
    final Context __context = (Context) request.a("android.context");
    final String __path = request.getPath();
    final e.k.a.h.b __method = request.getMethod();
    final Object __converter = request.a("http.message.converter");
    if (__converter != null && __converter instanceof e_2) {
      e_2 converter = (e_2) __converter;
    }
    if (request instanceof e.k.a.h.o.c) {
     e.k.a.h.o.c castRequest = (e.k.a.h.o.c) request;
    }
    { if (__method.allowBody()) { request.f(); } }
    getPathVariable(__path);
    java.lang.String ip;
    {
      String __content = request.h("ip");
      // A missing or empty ip is replaced by "" rather than rejected.
      if (TextUtils.isEmpty(__content)) { __content = ""; }
      try {
        ip = String.valueOf(__content);
      } catch (Throwable e) {
        throw new ParamValidateException(e);
      }
    }
    java.lang.String orderId;
    {
      String __content = request.h("orderId");
      // orderId is required: null or "" fails with ParamMissingException naming it, and the host
      // is not called. A value of only spaces still passes, since isEmpty does not trim.
      if(TextUtils.isEmpty(__content)){throw new ParamMissingException("orderId");}
      try {
        orderId = String.valueOf(__content);
      } catch (Throwable e) {
        throw new ParamValidateException(e);
      }
    }
    java.lang.String result = ((ShopTableControl) mHost).preSettlement(ip, orderId);
    return new e.k.a.g.k.b(true, result);
  }
}
