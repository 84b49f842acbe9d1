/*
 * Maps one HTTP route onto the host's preSettlement method and returns its string result as the
 * response. The handler takes two query or form parameters: "ip", which is optional, and
 * "orderId", which is required. If "orderId" is missing, ParamMissingException ends the request
 * before the host is called.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import android.content.Context;
import android.text.TextUtils;

import com.yanzhenjie.andserver.error.ParamMissingException;
import com.yanzhenjie.andserver.error.ParamValidateException;

import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.framework.handler.MappingHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.framework.cross.CrossOrigin;
import com.yanzhenjie.andserver.framework.view.View;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;
import com.yanzhenjie.andserver.framework.view.ObjectView;

public final class ShopTableControlPreSettlementHandler extends MappingHandler {
  /**
   * Host passed to MappingHandler as well; it must be a ShopTableControl, or the cast in onHandle
   * throws ClassCastException.
   */
  private Object mHost;

  public ShopTableControlPreSettlementHandler(Object mHost, Mapping mapping, Addition addition,
      CrossOrigin crossOrigin) {
    super(mHost, mapping, addition, crossOrigin);
    this.mHost = mHost;
  }

  @Override
  public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
    final Context __context = (Context) request.getAttribute("android.context");
    final String __path = request.getPath();
    final HttpMethod __method = request.getMethod();
    final Object __converter = request.getAttribute("http.message.converter");
    if (__converter != null && __converter instanceof MessageConverter) {
      MessageConverter converter = (MessageConverter) __converter;
    }
    if (request instanceof MultipartRequest) {
     MultipartRequest castRequest = (MultipartRequest) request;
    }
    { if (__method.allowBody()) { request.getBody(); } }
    getPathVariable(__path);
    java.lang.String ip;
    {
      String __content = request.getParameter("ip");
      // An absent or blank "ip" is replaced by "", so callers may leave it out.
      if (TextUtils.isEmpty(__content)) { __content = ""; }
      try {
        // Any failure while converting the value is reported to the framework as
        // ParamValidateException.
        ip = String.valueOf(__content);
      } catch (Throwable e) {
        throw new ParamValidateException(e);
      }
    }
    java.lang.String orderId;
    {
      String __content = request.getParameter("orderId");
      // Both absent and empty values are rejected here and reported under the name "orderId".
      if(TextUtils.isEmpty(__content)){throw new ParamMissingException("orderId");}
      try {
        orderId = String.valueOf(__content);
      } catch (Throwable e) {
        throw new ParamValidateException(e);
      }
    }
    // Example: "?orderId=A7" with no "ip" calls preSettlement("", "A7"), while "?ip=x" alone stops
    // at the orderId check.
    java.lang.String result = ((ShopTableControl) mHost).preSettlement(ip, orderId);
    // True marks the string as the response body rather than a view to look up.
    return new ObjectView(true, result);
  }
}
