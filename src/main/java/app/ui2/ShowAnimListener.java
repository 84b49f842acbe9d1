/*
 * Listener for the show animator that LayoutAnimRunnable attaches to a ScalableLayout. When the
 * show animation starts it makes the layout VISIBLE, so the layout, hidden as GONE beforehand, is
 * drawn from the animation's first frame.
 */
package app.ui2;

import android.animation.Animator;
import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.melvitix.tool.widget.ScalableLayout;

import app.business.SessionState;

public class ShowAnimListener implements Animator.AnimatorListener {
    public final ScalableLayout layout;

    public ShowAnimListener(ScalableLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Must happen at start, not end, or the slide or fade-in would run on an invisible view.
        layout.setVisibility(View.VISIBLE);
        if (layout.animListener != null) {
            Shop shop = SessionState.shop;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (layout.animListener != null) {
            Shop shop = SessionState.shop;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
