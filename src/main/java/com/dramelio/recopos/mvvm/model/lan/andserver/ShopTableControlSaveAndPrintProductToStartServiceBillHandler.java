/*
 * Maps one HTTP route onto the host's saveAndPrintProductToStartServiceBill method and sends back
 * the string it returns. Only the optional "ip" parameter and the request body are read, and
 * neither is parsed here. The constructor passes the mapping, extra mapping data and cross-origin
 * settings to MappingHandler, which routes matching requests to onHandle.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import android.content.Context;
import android.text.TextUtils;

import com.yanzhenjie.andserver.error.ParamValidateException;

import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.framework.handler.MappingHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.RequestBody;
import com.yanzhenjie.andserver.framework.cross.CrossOrigin;
import com.yanzhenjie.andserver.framework.view.View;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;
import com.yanzhenjie.andserver.framework.view.ObjectView;

public final class ShopTableControlSaveAndPrintProductToStartServiceBillHandler extends MappingHandler {
  /**
   * Host kept for the call in onHandle; anything that is not a ShopTableControl fails the cast
   * with ClassCastException.
   */
  private Object mHost;

  public ShopTableControlSaveAndPrintProductToStartServiceBillHandler(Object mHost, Mapping mapping, Addition addition,
      CrossOrigin crossOrigin) {
    super(mHost, mapping, addition, crossOrigin);
    this.mHost = mHost;
  }

  @Override
  public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
    final Context __context = (Context) request.getAttribute("android.context");
    final String __path = request.getPath();
    final HttpMethod __method = request.getMethod();
    // Set only when the HTTP method allows a body; for GET the host receives null.
    RequestBody __body;
    final Object __converter = request.getAttribute("http.message.converter");
    if (__converter != null && __converter instanceof MessageConverter) {
      MessageConverter converter = (MessageConverter) __converter;
    }
    if (request instanceof MultipartRequest) {
     MultipartRequest castRequest = (MultipartRequest) request;
    }
    { __body = null; if (__method.allowBody()) { __body = request.getBody(); } }
    getPathVariable(__path);
    java.lang.String ip;
    {
      String __content = request.getParameter("ip");
      // A missing or blank "ip" becomes "", so callers may omit it.
      if (TextUtils.isEmpty(__content)) { __content = ""; }
      try {
        ip = String.valueOf(__content);
      } catch (Throwable e) {
        throw new ParamValidateException(e);
      }
    }
    // Example: a POST without "ip" calls saveAndPrintProductToStartServiceBill("", body).
    java.lang.String result = ((ShopTableControl) mHost).saveAndPrintProductToStartServiceBill(ip, __body);
    // With true, the result is written out as the response body and not resolved as a view.
    return new ObjectView(true, result);
  }
}
