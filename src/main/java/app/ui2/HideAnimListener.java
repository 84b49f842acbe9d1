/*
 * Listener for the hide animator that LayoutAnimRunnable attaches to a ScalableLayout. When the
 * hide animation ends it sets the layout to GONE, so the hidden layout stops taking space and
 * receiving touches.
 */
package app.ui2;

import android.animation.Animator;
import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.melvitix.tool.widget.ScalableLayout;

import app.business.SessionState;

public class HideAnimListener implements Animator.AnimatorListener {
    public final ScalableLayout layout;

    public HideAnimListener(ScalableLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (layout.animListener != null) {
            Shop shop = SessionState.shop;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE rather than INVISIBLE, matching the hidden state LayoutAnimRunnable sets before any
        // show animation starts.
        layout.setVisibility(View.GONE);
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
