/*
 * Click handler on the guide-apply policy screen that branches on the view model's country code.
 * For "es-MX" it submits the stored addition info directly through the apply repository, and a
 * GuideApplyPostConsumer handles the response. For any other code it navigates to the contact
 * screen and passes on the fragment's arguments.
 */
package app.ui.listener3;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.mvvm.tasks.GuideApplyPostConsumer;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.ApplySubmitAdditionInfo;
import com.dramelio.recopos.mvvm.view.fragment.GuideApplyPolicyFragment;
import com.dramelio.recopos.mvvm.viewmodel.GuideApplyViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class GuideApplyClickListener implements View.OnClickListener {
    public final GuideApplyPolicyFragment fragment;

    public GuideApplyClickListener(GuideApplyPolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GuideApplyPolicyFragment fragment = this.fragment;
        int defaultFlag = GuideApplyPolicyFragment.defaultFlag;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Intrinsics.areEqual is null-safe, so a null countryCode takes the navigation branch.
        if (Intrinsics.areEqual("es-MX", fragment.getViewModel().countryCode)) {
            GuideApplyViewModel viewModel = fragment.getViewModel();
            ApplySubmitAdditionInfo info = viewModel.submitAdditionInfo;
            // For es-MX with no addition info set, the click does nothing.
            if (info != null) {
                viewModel.applyRepository.submitApply(info, new GuideApplyPostConsumer(viewModel));
            }
        } else {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_guideApplyPolicyFragment_to_guideApplyContactFragment, fragment.getArguments());
        }
    }
}
