/*
 * An AspectJ around-advice closure that unpacks the guide-apply-loading fragment, the clicked view
 * and the join point from its captured state. It checks only that the view is non-null and returns
 * null without calling into the fragment.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.mvvm.view.fragment.GuideApplyLoadingFragment;

import kotlin.jvm.internal.Intrinsics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GuideApplyLoadingClosure extends AroundClosure {
    public GuideApplyLoadingClosure(Object[] objArr) {
        super(objArr);
    }

    /**
     * The argument array is ignored; everything comes from the state array given to the
     * constructor.
     */
    @Override
    public Object run(Object[] objArr) {
        // The constructor's array must hold the fragment at index 0, the View at 1 and the
        // JoinPoint at 2, or these casts fail.
        Object[] state = this.state;
        GuideApplyLoadingFragment guideApplyLoadingFragment = (GuideApplyLoadingFragment) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        Intrinsics.checkNotNullParameter(view, "v");
        return null;
    }
}
