/*
 * Maps one HTTP route onto the host's transferTable method and returns its string result as the
 * response. Five parameters are read in a fixed order. "ip" and "mainOrderId" are optional and
 * fall back to "". "oldTableUuid", "newTableUuid" and "sourceIp" are required. The first required
 * parameter that is missing stops the request with ParamMissingException before the host is
 * called, and the request body is not forwarded.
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

public final class ShopTableControlTransferTableHandler extends MappingHandler {
  /**
   * Host cast to ShopTableControl in onHandle; a host of another type fails with
   * ClassCastException.
   */
  private Object mHost;

  public ShopTableControlTransferTableHandler(Object mHost, Mapping mapping, Addition addition,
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
      // An absent or blank "ip" becomes "".
      if (TextUtils.isEmpty(__content)) { __content = ""; }
      try {
        ip = String.valueOf(__content);
      } catch (Throwable e) {
        throw new ParamValidateException(e);
      }
    }
    java.lang.String oldTableUuid;
    {
      String __content = request.getParameter("oldTableUuid");
      // Checked before newTableUuid and sourceIp, so if several required parameters are missing,
      // the exception names "oldTableUuid".
      if(TextUtils.isEmpty(__content)){throw new ParamMissingException("oldTableUuid");}
      try {
        oldTableUuid = String.valueOf(__content);
      } catch (Throwable e) {
        throw new ParamValidateException(e);
      }
    }
    java.lang.String newTableUuid;
    {
      String __content = request.getParameter("newTableUuid");
      // Rejected when missing or empty; if oldTableUuid is present but this one is not, the error
      // names "newTableUuid".
      if(TextUtils.isEmpty(__content)){throw new ParamMissingException("newTableUuid");}
      try {
        newTableUuid = String.valueOf(__content);
      } catch (Throwable e) {
        throw new ParamValidateException(e);
      }
    }
    java.lang.String mainOrderId;
    {
      String __content = request.getParameter("mainOrderId");
      // Unlike the table ids, a missing or blank "mainOrderId" is allowed and becomes "".
      if (TextUtils.isEmpty(__content)) { __content = ""; }
      try {
        mainOrderId = String.valueOf(__content);
      } catch (Throwable e) {
        throw new ParamValidateException(e);
      }
    }
    java.lang.String sourceIp;
    {
      String __content = request.getParameter("sourceIp");
      // Checked last of the required parameters, so it is reported only when both table ids are
      // present.
      if(TextUtils.isEmpty(__content)){throw new ParamMissingException("sourceIp");}
      try {
        sourceIp = String.valueOf(__content);
      } catch (Throwable e) {
        throw new ParamValidateException(e);
      }
    }
    // Example: "?oldTableUuid=T1&newTableUuid=T2&sourceIp=s" calls transferTable("", "T1", "T2",
    // "", "s").
    java.lang.String result = ((ShopTableControl) mHost).transferTable(ip, oldTableUuid, newTableUuid, mainOrderId, sourceIp);
    // True writes the string as the response body rather than looking it up as a view.
    return new ObjectView(true, result);
  }
}
