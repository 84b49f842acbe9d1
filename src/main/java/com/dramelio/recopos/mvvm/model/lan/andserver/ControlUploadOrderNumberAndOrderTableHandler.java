/*
 * Connects one AndServer route to uploadOrderNumberAndOrderTable on the host, which is cast to
 * Control. onHandle reads the optional ip query parameter and, for methods that carry one, the
 * request body. It passes both to Control and wraps the returned string in an ObjectView. An
 * absent ip is sent on as an empty string, not rejected.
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

public final class ControlUploadOrderNumberAndOrderTableHandler extends MappingHandler {
  /**
   * Keeps the host in mHost besides giving it to MappingHandler, since onHandle needs it as a
   * Control.
   */
  public ControlUploadOrderNumberAndOrderTableHandler(Object host, Mapping methodInfo,
      Addition argResolver, CrossOrigin exceptionResolver) {
    super(host, methodInfo, argResolver, exceptionResolver);
    mHost = host;
  }

  private Object mHost;

  @Override
  public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
    Context context = (Context) request.getAttribute("android.context");
    String format = request.getPath();
    HttpMethod method = request.getMethod();
    Object requestHandler = request.getAttribute("http.message.converter");
    MessageConverter converter = null;
    if (requestHandler != null && requestHandler instanceof MessageConverter) {
        converter = (MessageConverter) requestHandler;
    }
    MultipartRequest typedRequest = null;
    if (request instanceof MultipartRequest) {
        typedRequest = (MultipartRequest) request;
    }
    RequestBody body = null;
        // Only body-carrying methods read the body; for the rest, Control is called with body
        // null.
        if (method.allowBody()) {
            body = request.getBody();
        }
    getPathVariable(format);
    String ip = request.getParameter("ip");
    // The null or "" case is normalised to "", e.g. a request with no ip parameter calls Control
    // with "".
    if (TextUtils.isEmpty(ip)) {
      ip = "";
    }
    String ipStr;
    try {
      ipStr = String.valueOf(ip);
    } catch (Throwable throwable) {
      // Conversion failures are reported as ParamValidateException.
      throw new ParamValidateException(throwable);
    }
    // The cast fails with ClassCastException if the stored host is not a Control.
    String output = ((Control) mHost).uploadOrderNumberAndOrderTable(ipStr, body);
    return new ObjectView(true, output);
  }
}
