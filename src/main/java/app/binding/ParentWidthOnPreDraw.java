/*
 * Pre-draw listener that, once, sets a view's layout width to a fraction of its parent's current
 * width.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 绘制前将View宽度设为父布局宽度的比例。
 */
public final class ParentWidthOnPreDraw implements ViewTreeObserver.OnPreDrawListener {
    
    public final View view;
    public final float widthRatio;
    
    public ParentWidthOnPreDraw(View view, float widthRatio) {
        this.view = view;
        this.widthRatio = widthRatio;
    }
    
    @Override
    public boolean onPreDraw() {
        ViewTreeObserver observer = view.getViewTreeObserver();
        // Removed first so it runs only for the first draw, even when the parent is missing or not
        // yet measured.
        observer.removeOnPreDrawListener(this);
        
        ViewGroup parentView = (ViewGroup) view.getParent();
        if (parentView != null) {
            int parentWidth = parentView.getWidth();
            if (parentWidth > 0) {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                // The cast truncates toward zero: a 1080 px parent with ratio 0.5 gives 540, and
                // with 0.333 gives 359.
                lp.width = (int) (parentWidth * widthRatio);
                view.setLayoutParams(lp);
            }
        }
        
        return true;
    }
}
