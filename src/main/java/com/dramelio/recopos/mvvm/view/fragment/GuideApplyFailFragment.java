/*
 * Shows the failed-application screen and offers two ways back through the back stack. Tapping
 * titleText pops to guide_apply_addition_nav and tapping messageText pops to guide_apply_grap_nav,
 * keeping the target destination in both cases. The NavController is found through a Kotlin lazy
 * wrapper on the first click rather than at construction.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentGuideApplyFailBinding;
import com.melvitix.tool.base.BaseFragment;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GuideApplyFailFragment extends BaseFragment<FragmentGuideApplyFailBinding> {
    /**
     * Resolved on first getValue, when the fragment is inside its NavHost; a lookup in the
     * constructor would happen before that.
     */
    public final Lazy navController;

    public GuideApplyFailFragment() {
        final class FailNavControllerProducer extends Lambda<NavController> implements Function0<NavController> {
            public FailNavControllerProducer() {
                super(0);
            }

            @Override
            public final NavController invoke() {
                return NavHostFragment.findNavController(GuideApplyFailFragment.this);
            }
        }
        FailNavControllerProducer producer = new FailNavControllerProducer();
        this.navController = LazyKt.lazy(producer);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide_apply_fail;
    }

    @Override
    public void init() {
    }

    @Override
    public void setListeners() {
        binding.titleText.setOnClickListener(this);
        binding.messageText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view id do nothing.
        switch (v.getId()) {
            // An inclusive value of false keeps the target destination on the stack, so it becomes
            // the visible screen.
            case R.id.titleText: {
                ((NavController) this.navController.getValue()).popBackStack(R.id.guide_apply_addition_nav, false);
                return;
            }
            case R.id.messageText: {
                ((NavController) this.navController.getValue()).popBackStack(R.id.guide_apply_grap_nav, false);
                return;
            }
        }
    }
}
