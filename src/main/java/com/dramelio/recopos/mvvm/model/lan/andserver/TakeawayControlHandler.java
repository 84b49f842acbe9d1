/*
 * One handler class serves every route. Each instance holds the TakeawayControl host and an
 * Action. onHandle gathers the body and the ip parameter, runs the Action and wraps the returned
 * string in an ObjectView.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import android.text.TextUtils;

import com.yanzhenjie.andserver.framework.cross.CrossOrigin;
import com.yanzhenjie.andserver.framework.handler.MappingHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.view.ObjectView;
import com.yanzhenjie.andserver.framework.view.View;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.RequestBody;

import java.io.IOException;

/**
 * TakeawayControl的各个POST接口：取查询参数ip与请求体，交给对应的TakeawayControl方法，返回其JSON结果
 */
public final class TakeawayControlHandler extends MappingHandler {

    /**
     * Each route supplies its own Action, which calls the matching method on the host passed in.
     */
    public interface Action {
        String handle(TakeawayControl host, String ip, RequestBody body) throws IOException;
    }

    private final TakeawayControl mHost;
    private final Action action;

    public TakeawayControlHandler(TakeawayControl host, Mapping mapping, Addition addition, CrossOrigin crossOrigin, Action action) {
        super(host, mapping, addition, crossOrigin);
        mHost = host;
        this.action = action;
    }

    @Override
    public View onHandle(final HttpRequest request, final HttpResponse response) throws Throwable {
        // Methods that cannot carry a body pass a null body to the Action.
        RequestBody body = request.getMethod().allowBody() ? request.getBody() : null;
        getPathVariable(request.getPath());
        String ip = request.getParameter("ip");
        // A missing or empty ip becomes an empty string, so an Action never receives null.
        if (TextUtils.isEmpty(ip)) ip = "";
        // An IOException from the Action is not caught here; it leaves onHandle for AndServer to
        // deal with.
        return new ObjectView(true, action.handle(mHost, ip, body));
    }
}
