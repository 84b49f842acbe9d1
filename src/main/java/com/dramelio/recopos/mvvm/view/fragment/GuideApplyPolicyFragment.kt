/*
 * Shows the policy and privacy texts of the guide application flow from local HTML assets, and
 * passes the flow's extra submit data to the activity-scoped GuideApplyViewModel. init stores the
 * "data" argument, sets the step flag from "isMx", observes submitResult and loads one of two page
 * pairs chosen by that flag. The title and action texts get back and continue listeners. onDestroy
 * detaches and destroys both WebViews.
 */
package com.dramelio.recopos.mvvm.view.fragment

import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.WebView
import androidx.fragment.app.createViewModelLazy
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.FragmentGuideApplyPolicyBinding
import com.dramelio.recopos.mvvm.model.bean.ApplySubmitAdditionInfo
import com.dramelio.recopos.mvvm.viewmodel.GuideApplyViewModel
import com.melvitix.tool.base.BaseFragment
import app.ui.listener3.GuideApplyClickListener
import app.ui.listener3.GuideApplyPolicyBackClickListener
import app.ui.listener3.GuideApplyPolicyObserver

/**
 * 入件信息协议页
 */
class GuideApplyPolicyFragment : BaseFragment<FragmentGuideApplyPolicyBinding>() {

    companion object {
        const val defaultFlag = 0
    }
    /**
     * Uses the same activity store as GuideApplyLoadingFragment, so values set here are seen by
     * the other fragments of that activity.
     */
    private val viewModelLazy = createViewModelLazy(GuideApplyViewModel::class, { requireActivity().viewModelStore }, null)

    override fun getLayoutId(): Int = R.layout.fragment_guide_apply_policy

    override fun init() {
        val dataViewModel = getViewModel()
        // A missing "data" key yields null, which the nullable cast accepts, so submitAdditionInfo
        // is cleared rather than the call failing.
        dataViewModel.submitAdditionInfo = arguments?.get("data") as ApplySubmitAdditionInfo?
        binding.setStepVisible(arguments?.getBoolean("isMx") ?: false)
        // Observed with the view's lifecycle, so each new view replaces the old observer.
        getViewModel().submitResult.observe(viewLifecycleOwner, GuideApplyPolicyObserver(this))
        // stepVisible was just set from isMx, so the _mx pair loads only when isMx was true;
        // otherwise, including when the argument is absent, the plain pair loads.
        if (false != binding.stepVisible) {
            binding.policyWebView.loadUrl("file:///android_asset/policy_mx_1.html")
            binding.privacyWebView.loadUrl("file:///android_asset/policy_mx_2.html")
        } else {
            binding.policyWebView.loadUrl("file:///android_asset/policy_1.html")
            binding.privacyWebView.loadUrl("file:///android_asset/policy_2.html")
        }
    }

    override fun setListeners() {
        binding.titleText.setOnClickListener(GuideApplyPolicyBackClickListener(this))
        binding.actionText.setOnClickListener(GuideApplyClickListener(this))
    }

    /**
     * Exposes the shared ViewModel to code that holds a reference to this fragment.
     */
    fun getViewModel(): GuideApplyViewModel = viewModelLazy.value

    override fun onDestroy() {
        super.onDestroy()
        val applyExplainWeb: WebView? = binding.policyWebView
        // The parent check limits the teardown to a WebView that is still attached; the view is
        // removed from its parent before stopLoading and destroy.
        if (applyExplainWeb != null && applyExplainWeb.parent != null) {
            val applyExplainWebParent: ViewParent? = applyExplainWeb.parent
            (applyExplainWebParent as ViewGroup).removeView(applyExplainWeb)
            applyExplainWeb.stopLoading()
            applyExplainWeb.removeAllViews()
            applyExplainWeb.destroy()
        }
        // Same detach, stop and destroy sequence for the privacy WebView.
        val returnWeb: WebView? = binding.privacyWebView
        if (returnWeb != null && returnWeb.parent != null) {
            val returnWebParent: ViewParent? = returnWeb.parent
            (returnWebParent as ViewGroup).removeView(returnWeb)
            returnWeb.stopLoading()
            returnWeb.removeAllViews()
            returnWeb.destroy()
        }
    }
}
