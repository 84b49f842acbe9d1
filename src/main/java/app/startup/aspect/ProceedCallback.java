package app.startup.aspect;

import org.aspectj.lang.ProceedingJoinPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the network check's result and runs the intercepted method only when it is true.
 */
public final class ProceedCallback<T> implements Function1<T, Unit> {
    public final ProceedingJoinPoint joinPoint;

    public ProceedCallback(ProceedingJoinPoint joinPoint) {
        this.joinPoint = joinPoint;
    }

    @Override
    public Unit invoke(T connected) {
        if (Boolean.TRUE.equals(connected)) {
            try {
                joinPoint.proceed();
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
