package app.bean.util;

import androidx.activity.ComponentActivity;

import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.report.settlement.PermissionChecker;

/**
 * Backs PosHelper.createPermissionProxy: every call on the proxy first passes the permission
 * check, and runs on impl only once the current user, or another user who authorizes it, holds
 * the permission. The proxy call itself returns null, so only void methods suit it.
 */
public final class PermissionInvocationHandler implements InvocationHandler {
    public final ComponentActivity activity;
    public final UserPermissionEnum permission;
    public final Object impl;

    public PermissionInvocationHandler(ComponentActivity activity, UserPermissionEnum permission, Object impl) {
        this.activity = activity;
        this.permission = permission;
        this.impl = impl;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        PermissionChecker.checkPermission(activity, permission.getPermission(), authorizedUser -> {
            try {
                method.invoke(impl, args);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        });
        return null;
    }
}
