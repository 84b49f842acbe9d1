/*
 * AspectJ advice for three marker annotations. @CheckNetWork methods are routed through a
 * non-blocking network check, and @DebugTrace methods and constructors run with any Throwable
 * caught. @SingleClick methods are dropped when the duplicate guard flags a repeat call. aspectOf
 * returns one shared instance.
 */
package com.dramelio.recopos.app.aspect;

import com.dramelio.recopos.mvvm.model.CheckNetWorkModel;

import app.check.util.AppUtils;
import app.startup.aspect.ProceedCallback;
import app.util.DuplicateRequestGuard;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class AspectUtil {

    private static final AspectUtil INSTANCE = new AspectUtil();

    /**
     * The singleton that AspectJ weaving would add; the decompiled woven call sites call it.
     */
    public static AspectUtil aspectOf() {
        return INSTANCE;
    }

    /**
     * 触发点方法的执行拦截
     */
    @Around("execution(@com.dramelio.recopos.app.aspect.CheckNetWork * *(..))")
    public void onCheckNetWork(ProceedingJoinPoint joinPoint) {
        // The join point is wrapped in a callback and the advice returns at once; whether and when
        // the original method runs is left to checkNetWorkNonBlock.
        ProceedCallback<Boolean> callback = new ProceedCallback<>(joinPoint);
        CheckNetWorkModel.INSTANCE.checkNetWorkNonBlock(callback);
    }

    /**
     * 方法异常拦截
     */
    @Around("execution(@com.dramelio.recopos.app.aspect.DebugTrace * *(..))||" +
            "execution(@com.dramelio.recopos.app.aspect.DebugTrace *.new(..))")
    public Object onDebugTrace(final ProceedingJoinPoint joinPoint) {
        Signature signature = joinPoint.getSignature();
        String className = signature.getDeclaringType().getSimpleName();
        String methodName = signature.getName();

        long start = System.currentTimeMillis();
        Object result = null;
        try {
            // A throw from the traced code is printed and swallowed, so the caller gets null
            // instead of an exception.
            result = joinPoint.proceed();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        long end = System.currentTimeMillis();

        return result;
    }

    /**
     * 按钮点击拦截
     */
    @Around("execution(@com.dramelio.recopos.app.aspect.SingleClick * *(..))")
    public void onSingleClick(ProceedingJoinPoint joinPoint) {
        try {
            //获取方法 SingleClick 注解
            MethodSignature signature = (MethodSignature) joinPoint.getSignature();
            Method method = signature.getMethod();
            SingleClick singleClick = method.getAnnotation(SingleClick.class);
            // Without the annotation the method is not run at all.
            if (!AppUtils.isNotEmpty(singleClick)) return;
            //判断是否快速重复点击
            if (DuplicateRequestGuard.isDuplicate(singleClick.time(), method.getName())) {
                return;
            }
            joinPoint.proceed();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
