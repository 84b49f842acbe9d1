/*
 * Back-button handler for the policy step: it resets the view model's form, then pops the
 * navigation back stack to the guide_apply_addition_nav destination, keeping that destination
 * since inclusive is false.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.dramelio.recopos.mvvm.view.fragment.GuideApplyPolicyFragment;

public final class GuideApplyPolicyBackClickListener implements View.OnClickListener {
    public final GuideApplyPolicyFragment fragment;

    public GuideApplyPolicyBackClickListener(GuideApplyPolicyFragment guideApplyPolicyFragment) {
        this.fragment = guideApplyPolicyFragment;
    }

    @Override
    public final void onClick(View view) {
        GuideApplyPolicyFragment fragment = this.fragment;
        fragment.getViewModel().resetForm();
        NavHostFragment.findNavController(fragment).popBackStack(R.id.guide_apply_addition_nav, false);
    }
}
