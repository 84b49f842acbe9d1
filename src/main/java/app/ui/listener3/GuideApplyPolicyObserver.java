/*
 * Observes a Bean result for the policy submission and navigates away from the policy fragment.
 * Code 200 goes to the success screen with the binding's stepVisible value passed as the isMx
 * argument, any other code goes to the fail screen, and a null value does nothing.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import androidx.core.os.BundleKt;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dramelio.recopos.databinding.FragmentGuideApplyPolicyBinding;
import com.dramelio.recopos.mvvm.view.fragment.GuideApplyPolicyFragment;
import com.melvitix.tool.base.BaseFragment;
import com.melvitix.tool.bean.Bean;

import kotlin.Pair;

public final class GuideApplyPolicyObserver implements Observer {
    public final GuideApplyPolicyFragment fragment;

    public GuideApplyPolicyObserver(GuideApplyPolicyFragment guideApplyPolicyFragment) {
        this.fragment = guideApplyPolicyFragment;
    }

    @Override
    public final void onChanged(Object s) {
        BaseFragment fragment = this.fragment;
        Bean bean = (Bean) s;
        if (bean != null) {
            if (bean.getCode() == 200) {
                NavController controller = NavHostFragment.findNavController(fragment);
                Pair[] pairs = new Pair[1];
                // The flag is read from the data binding at the moment of navigation; it is boxed,
                // may be null, and bundleOf stores it as given.
                Boolean isMx = ((FragmentGuideApplyPolicyBinding) fragment.binding).getStepVisible();
                pairs[0] = new Pair<>("isMx", isMx);
                controller.navigate(R.id.action_guideApplyPolicyFragment_to_guideApplySuccessFragment, BundleKt.bundleOf(pairs));
            } else {
                NavHostFragment.findNavController(fragment).navigate(R.id.action_guideApplyPolicyFragment_to_guideApplyFailFragment);
            }
        }
    }
}
