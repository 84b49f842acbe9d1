/*
 * Shows VIP statement lists, one fragment per menu entry, under a shared header of search and
 * filter fields. The view model's request holds the filters: refreshHeader writes them into the
 * header views, the text watcher writes the search text back, and the search and clear buttons act
 * on that same request. showFragment maps a tab index to a menu label, uses that label as the
 * fragment tag, and adds each fragment once. Later switches only hide and show fragments, so each
 * list keeps its state while another is shown. The search button finds the visible fragment again
 * through currentFragmentTag.
 */
package com.dramelio.recopos.mvvm.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ActivityVipStatementBinding
import com.dramelio.recopos.mvvm.model.bean.VipStatementReq
import com.dramelio.recopos.mvvm.view.fragment.BaseStatementFragment
import com.dramelio.recopos.mvvm.view.fragment.StatementActivateCardFragment
import com.dramelio.recopos.mvvm.view.fragment.StatementVipCancelCardFragment
import com.dramelio.recopos.mvvm.view.fragment.StatementVipConsumeFragment
import com.dramelio.recopos.mvvm.view.fragment.StatementVipCreditSettlementFragment
import com.dramelio.recopos.mvvm.view.fragment.StatementVipPointChangedFragment
import com.dramelio.recopos.mvvm.view.fragment.StatementVipRechargeFragment
import com.dramelio.recopos.mvvm.view.fragment.StatementVipRefundCardFragment
import com.dramelio.recopos.mvvm.view.util.extensions.setCheckedTag
import com.dramelio.recopos.mvvm.view.util.extensions.setThrottledClick
import com.dramelio.recopos.mvvm.viewmodel.VipStatementViewModel
import com.melvitix.tool.base.BaseActivity
import app.business.AppHelper
import app.ui.listener.VipStatementClickListener
import app.ui.listener.VipStatementMemberTypeClickListener
import app.ui.listener.VipStatementFilterClick
import app.ui.listener.VipStatementResultCallback

class VipStatementActivity : BaseActivity<ActivityVipStatementBinding>() {
    /**
     * Created on first access and scoped to this activity, so every caller of getViewModel shares
     * one request object.
     */
    private val viewModelLazy by viewModels<VipStatementViewModel>()

    fun getViewModel() = viewModelLazy

    /**
     * Accessing this before init has assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    override fun init() {
        refreshHeader()
        showFragment(defaultTab)

        // The Activity Result API requires registration before the activity reaches STARTED, so
        // init must run during creation.
        resultLauncher = this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            VipStatementResultCallback(this)
        )
    }

    fun refreshHeader() {
        // Setting the text fires the watcher registered in setListeners, which writes the field's
        // text back into request.number.
        Binding.etSearch.setText(viewModelLazy.request.number)
        val memberTypeId = viewModelLazy.request.memberTypeId
        Binding.tvMemberType.setText(
            if (memberTypeId.isNullOrEmpty()) {
                AppHelper.getStringById(R.string.ALL)
            } else {
                viewModelLazy.statementApi.getMemberCardTypes().firstOrNull { temp ->
                    temp.id == memberTypeId
                }?.memberCard
            }
        )
        // If request.menuType matches no menu entry, the first entry's label is shown, so
        // getSortOptions() must not be empty.
        Binding.tvMenuType.setText(viewModelLazy.statementApi.getSortOptions()
            .firstOrNull { it.first == viewModelLazy.request.menuType }?.second
            ?: viewModelLazy.statementApi.getSortOptions().get(0).second
        )
    }

    /**
     * Indexes 0 to 6 follow the same order that showFragment uses for getSortOptions; any other
     * index falls back to the recharge detail title.
     */
    fun updateTitle(index: Int) {
        Binding.toolbar.setTitle(
            when (index) {
                0 -> getString(R.string.vip_management)
                1 -> getString(R.string.Statements_of_consumption_recharge_cards)
                2 -> getString(R.string.Statement_of_card_activation)
                3 -> getString(R.string.Statement_of_loss_of_cards)
                4 -> getString(R.string.Recharge_credit_account_statement)
                5 -> getString(R.string.Member_points_changed_statement)
                6 -> getString(R.string.Statement_of_credit_settlement)
                else -> getString(R.string.recharge_detail)
            }
        )
    }

    /**
     * Holds an empty string until the first showFragment call sets it.
     */
    var currentFragmentTag = String()//当前显示的fragment
    fun showFragment(index: Int) {
        updateTitle(index)

        // The menu label for this index doubles as the fragment tag. Index must be within
        // getSortOptions(). The search button finds the shown fragment by this same tag.
        currentFragmentTag = viewModelLazy.statementApi.getSortOptions()[index].second
        val containerViewId = Binding.flContainer.id
        val fm = supportFragmentManager

        // Reusing the fragment already registered under this tag keeps its loaded list when the
        // user switches back to it.
        var currentFragment = fm.findFragmentByTag(currentFragmentTag)
        // Each label is compared against the resolved text of a string resource. A label that
        // matches none of them falls to the else branch, which creates an activate card fragment
        // under that label.
        when (currentFragmentTag) {
            AppHelper.getStringById(R.string.activity_vip_operate_activate_card) -> {
                if (currentFragment == null) {
                    currentFragment = StatementActivateCardFragment()
                    currentFragment.arguments = Bundle()
                }
            }
            AppHelper.getStringById(R.string.activity_vip_operate_recharge) -> {
                if (currentFragment == null) {
                    currentFragment = StatementVipRechargeFragment()
                    currentFragment.arguments = Bundle()
                }
            }
            AppHelper.getStringById(R.string.statement_of_consume) -> {
                if (currentFragment == null) {
                    currentFragment = StatementVipConsumeFragment()
                    currentFragment.arguments = Bundle()
                }
            }
            AppHelper.getStringById(R.string.activity_vip_operate_cancel_the_card) -> {
                if (currentFragment == null) {
                    currentFragment = StatementVipCancelCardFragment()
                    currentFragment.arguments = Bundle()
                }
            }
            AppHelper.getStringById(R.string.activity_vip_operate_refund_the_card) -> {
                if (currentFragment == null) {
                    currentFragment = StatementVipRefundCardFragment()
                    currentFragment.arguments = Bundle()
                }
            }
            AppHelper.getStringById(R.string.statement_of_point_change) -> {
                if (currentFragment == null) {
                    currentFragment = StatementVipPointChangedFragment()
                    currentFragment.arguments = Bundle()
                }
            }
            getString(R.string.credit_settlement) -> {
                if (currentFragment == null) {
                    currentFragment = StatementVipCreditSettlementFragment()
                    currentFragment.arguments = Bundle()
                }
            }
            else -> {
                if (currentFragment == null) {
                    currentFragment = StatementActivateCardFragment()
                    currentFragment.arguments = Bundle()
                }
            }
        }

        // This list is read before the transaction runs, so a fragment created above is not in it
        // yet; the add just below registers it with the tag.
        val activeFragments = fm.fragments

        val ft = fm.beginTransaction()
        // 先确保新的 currentFragment 添加到 Fragment 管理器中
        if (!activeFragments.contains(currentFragment)) {
            ft.add(containerViewId, currentFragment, currentFragmentTag)
        }
        // Every other fragment is hidden instead of removed, so the container shows only the
        // current one and the rest keep their views.
        activeFragments.forEach {
            if (it != currentFragment) {
                ft.hide(it) // 隐藏其他 Fragment
            } else if (it.isAdded) {
                ft.show(it) // 显示当前 Fragment
            } else {
                ft.add(containerViewId, it, currentFragmentTag)
            }
        }
        // commit schedules the transaction rather than running it immediately.
        ft.commit()
    }

    override fun setContentLayout(): Int {
        return R.layout.activity_vip_statement
    }

    override fun setListeners() {
        Binding.llMemberType.setOnClickListener(VipStatementMemberTypeClickListener(this))
        Binding.llMenuType.setOnClickListener(VipStatementClickListener(this))
        Binding.tvFilter.setOnClickListener(VipStatementFilterClick(this))
        // Resetting pageNum to 1 makes the new query start from the first page. The cast requires
        // that a BaseStatementFragment is already registered under currentFragmentTag; otherwise
        // it throws.
        Binding.btnSearch.setThrottledClick(500L) {
            viewModelLazy.request.pageNum = 1
            (supportFragmentManager.findFragmentByTag(currentFragmentTag) as BaseStatementFragment<*>)
                .executeAction {
                    // The lambda clears the checked tag on the object that executeAction passes to
                    // it.
                    it.setCheckedTag(false)
                }
        }
        // A fresh VipStatementReq drops every filter back to its default. The header is then
        // refreshed from it and the view returns to the default tab.
        Binding.btnClear.setThrottledClick(500L) {
            viewModelLazy.request = VipStatementReq()
            refreshHeader()
            updateTitle(defaultTab)
            showFragment(defaultTab)
            it.setCheckedTag(false)
        }
        Binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // A null Editable is stored as an empty string. This runs on every edit, so the
                // request always holds the current search text.
                viewModelLazy.request.number = p0?.toString() ?: ""
            }

        })
    }

    companion object {
        /**
         * Index 0 selects the first entry of getSortOptions and the vip_management title.
         */
        const val defaultTab = 0
    }

}
