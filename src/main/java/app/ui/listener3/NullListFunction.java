/*
 * Single shared function that accepts a list and always returns null; callers use INSTANCE instead
 * of creating a new one.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;

import kotlin.jvm.functions.Function1;

import java.util.List;

import org.aspectj.lang.JoinPoint;

public final class NullListFunction implements Function1 {
    public static final NullListFunction INSTANCE = new NullListFunction();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        JoinPoint.StaticPart staticPart = OrderingFragment.clickJoinPoint;
        return null;
    }
}
