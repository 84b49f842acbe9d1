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
 * Passes ip, both table uuids, mainOrderId and sourceIp to ShopTableControl.transferTable; no body
 * is forwarded. The host must be a ShopTableControl, or the cast at the call throws
 * ClassCastException.
 */
public final class ShopTableControlTransferTableHandler extends c {
  private Object mHost;

  public ShopTableControlTransferTableHandler(Object mHost, b mapping, a addition,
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
      // ip is optional and becomes "" when missing or empty.
      if (TextUtils.isEmpty(__content)) { __content = ""; }
      try {
        ip = String.valueOf(__content);
      } catch (Throwable e) {
        throw new ParamValidateException(e);
      }
    }
    java.lang.String oldTableUuid;
    {
      String __content = request.h("oldTableUuid");
      // oldTableUuid, newTableUuid and sourceIp are required and are checked in that order. Only
      // the first missing one is reported by ParamMissingException, and values of only spaces
      // pass.
      if(TextUtils.isEmpty(__content)){throw new ParamMissingException("oldTableUuid");}
      try {
        oldTableUuid = String.valueOf(__content);
      } catch (Throwable e) {
        throw new ParamValidateException(e);
      }
    }
    java.lang.String newTableUuid;
    {
      String __content = request.h("newTableUuid");
      if(TextUtils.isEmpty(__content)){throw new ParamMissingException("newTableUuid");}
      try {
        newTableUuid = String.valueOf(__content);
      } catch (Throwable e) {
        throw new ParamValidateException(e);
      }
    }
    java.lang.String mainOrderId;
    {
      String __content = request.h("mainOrderId");
      // mainOrderId is optional and reaches the host as "" when missing or empty, never null.
      if (TextUtils.isEmpty(__content)) { __content = ""; }
      try {
        mainOrderId = String.valueOf(__content);
      } catch (Throwable e) {
        throw new ParamValidateException(e);
      }
    }
    java.lang.String sourceIp;
    {
      String __content = request.h("sourceIp");
      if(TextUtils.isEmpty(__content)){throw new ParamMissingException("sourceIp");}
      try {
        sourceIp = String.valueOf(__content);
      } catch (Throwable e) {
        throw new ParamValidateException(e);
      }
    }
    // Equal old and new uuids are passed through as sent; nothing here compares them.
    java.lang.String result = ((ShopTableControl) mHost).transferTable(ip, oldTableUuid, newTableUuid, mainOrderId, sourceIp);
    return new e.k.a.g.k.b(true, result);
  }
}
