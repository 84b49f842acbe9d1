/*
 * Intercepts greenDAO's DaoConfig.initIdentityScope so that the SHOP_TABLE_DTO and ORDER_DTO
 * tables get IdentityScopeType.None, which keeps no cached entity instances for them. Other tables
 * keep the scope they asked for.
 */
package com.dramelio.recopos.app.aspect;

import app.check.util.AppUtils;
import app.report.settlement.AppLogger;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

@Aspect
public class DbAspect {

    /**
     * 关闭 SHOP_TABLE_DTO 和 ORDER_DTO 表的实体缓存
     */
    @Around("execution(* org.greenrobot.greendao.internal.DaoConfig.initIdentityScope(..))")
    public void setIdentityScopeNone(ProceedingJoinPoint joinPoint) {
        DaoConfig daoConfig = (DaoConfig) joinPoint.getTarget();
        Object[] args = joinPoint.getArgs();
        if ((daoConfig.tablename.equals("SHOP_TABLE_DTO") || daoConfig.tablename.equals("ORDER_DTO")) && AppUtils.isNotEmpty(joinPoint.getArgs())) {
            // The first argument is the scope type; it is replaced only when arguments exist.
            args[0] = IdentityScopeType.None;
        }
        try {
            joinPoint.proceed(args);
        } catch (Throwable error) {
            // Failures are logged and not rethrown to the DAO setup code.
            AppLogger.logErrorWithThrowable("拦截数据库缓存初始化方法error:", error);
        }
    }
}
