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

public final class ControlVipRefundOrCancelTheCardHandler extends c {
  public ControlVipRefundOrCancelTheCardHandler(Object host, b methodInfo,
      a argResolver, e.k.a.g.h.a exceptionResolver) {
    super(host, methodInfo, argResolver, exceptionResolver);
    mHost = host;
  }

  private Object mHost;

  @Override
  public e.k.a.g.k.c onHandle(e.k.a.h.c request, d_2 response) throws Throwable {
    Context context = (Context) request.a("android.context");
    String format = request.getPath();
    e.k.a.h.b method = request.getMethod();
    Object requestHandler = request.a("http.message.converter");
    e_2 converter = null;
    if (requestHandler != null && requestHandler instanceof e_2) {
        converter = (e_2) requestHandler;
    }
    e.k.a.h.o.c typedRequest = null;
    if (request instanceof e.k.a.h.o.c) {
        typedRequest = (e.k.a.h.o.c) request;
    }
    f_2 body = null;
        if (method.allowBody()) {
            body = request.f();
        }
    getPathVariable(format);
    String ip = request.h("ip");
    if (TextUtils.isEmpty(ip)) {
      ip = "";
    }
    String ipStr;
    try {
      ipStr = String.valueOf(ip);
    } catch (Throwable throwable) {
      throw new ParamValidateException(throwable);
    }
    String output = ((Control) mHost).vipRefundOrCancelTheCard(ipStr, body);
    return new e.k.a.g.k.b(true, output);
  }
}
