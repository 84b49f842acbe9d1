/*
 * When the popup it listens to is dismissed, sets the guide view model's flag icon to the
 * ic_sidebar_guide_apply_open drawable, loaded with the anchor view's context.
 */
package app.mvvm.tasks;

import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.viewmodel.GuideApplyViewModel;

public class GuideApplyDismissListener implements PopupWindow.OnDismissListener {
    public final GuideApplyViewModel guideViewModel;
    public final View anchorView;

    public GuideApplyDismissListener(GuideApplyViewModel guideViewModel, View anchorView) {
        this.guideViewModel = guideViewModel;
        this.anchorView = anchorView;
    }

    @Override
    public void onDismiss() {
        // LiveData.setValue must run on the main thread, and ContextCompat.getDrawable can return
        // null, which would be stored as is.
        this.guideViewModel.flagIcon.setValue(ContextCompat.getDrawable(this.anchorView.getContext(), R.drawable.ic_sidebar_guide_apply_open));
    }
}
