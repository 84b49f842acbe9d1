package com.dramelio.recopos.mvvm.view.activity

import androidx.navigation.fragment.NavHostFragment
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ActivityGuideBinding
import com.melvitix.tool.base.BaseActivity

/**
 * First start of a device with no saved shop (StartActivity): runs the trial-application guide of
 * navigation_guide_graph (banner, personal and shop details, policy, result) in a NavHostFragment.
 * The guide fragments share their view models through this activity.
 */
class GuideActivity : BaseActivity<ActivityGuideBinding>() {
    override fun setContentLayout(): Int = R.layout.activity_guide

    override fun init() {
        // On re-creation the fragment manager restores the host and its back stack itself.
        if (supportFragmentManager.primaryNavigationFragment == null) {
            val host = NavHostFragment.create(R.xml.navigation_guide_graph)
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }

    override fun setListeners() {
    }
}
