/*
 * Observes a result object and navigates the fragment's NavController by its status code. A null
 * result leaves the screen unchanged. A code of 200 goes to the welcome-complete destination. Any
 * other code, such as 400 or 500, goes to the unconfirmed-data action.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.fragment.GuideApplySelectPacketFragment;
import com.melvitix.tool.bean.Bean;

import kotlin.jvm.internal.Intrinsics;

public final class BeanNavigationObserver implements Observer<Bean<Object>> {
    public final GuideApplySelectPacketFragment fragment;
    public BeanNavigationObserver(GuideApplySelectPacketFragment guideApplySelectPacketFragment) {
        this.fragment = guideApplySelectPacketFragment;
    }

    @Override
    public final void onChanged(Bean<Object> bean) {
        GuideApplySelectPacketFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (bean != null) {
            // Only exactly 200 counts as success here; every other value, including other 2xx
            // codes, takes the else branch.
            if (bean.getCode() == 200) {
                NavHostFragment.findNavController(fragment).navigate(R.id.navigation_guide_complete_welcome_fragment);
            } else {
                NavHostFragment.findNavController(fragment).navigate(R.id.action_guideUnconfirmedDataFragment);
            }
        }
    }
}
