/*
 * Shows the success screen, sets showSuccess from the "isMx" argument and resets the
 * activity-scoped GuideApplyViewModel form; tapping message_view pops back to
 * guide_apply_addition_nav.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentGuideApplySuccessBinding;
import com.dramelio.recopos.mvvm.viewmodel.GuideApplyViewModel;
import com.melvitix.tool.base.BaseFragment;

public class GuideApplySuccessFragment extends BaseFragment<FragmentGuideApplySuccessBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide_apply_success;
    }

    @Override
    public void init() {
        // Without arguments, showSuccess is left untouched; a bundle lacking "isMx" yields false.
        if (getArguments() != null) {
            binding.setShowSuccess(getArguments().getBoolean("isMx"));
        }
        // A ViewModelProvider on the activity returns the instance GuideApplyBaseInfoFragment
        // uses, so this reset clears the data entered there.
        new ViewModelProvider(requireActivity()).get(GuideApplyViewModel.class).resetForm();
    }

    @Override
    public void setListeners() {
        binding.messageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.message_view) {
            // An inclusive value of false keeps guide_apply_addition_nav on the stack as the shown
            // destination.
            NavHostFragment.findNavController(this).popBackStack(R.id.guide_apply_addition_nav, false);
        }
    }
}
