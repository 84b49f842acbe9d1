/*
 * Collects a member's details, builds an ActivateCardReq from them and submits it through the view
 * model to activate a member card. init reads the card, its type id, type and code from the
 * launching intent, loads the matching card type record and binds both to the layout. setListeners
 * attaches picker listeners to the fields, ties the card-number field to a switch, and validates
 * the form on the toolbar action, stopping at the first failure with a toast. The fields set in
 * init are read later by the submit handler. After a successful activation the statement is
 * printed, and either a follow-up recharge is offered or the screen finishes.
 */
package com.dramelio.recopos.mvvm.view.activity

import android.content.Intent
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.dramelio.recopos.R
import app.business.SessionState
import app.bean.util.PosHelper
import com.dramelio.recopos.databinding.ActivityVipOperateActivateCardBinding
import com.dramelio.recopos.mvvm.model.bean.ActivateCardReq
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo
import com.dramelio.recopos.mvvm.model.bean.VipStatement
import com.dramelio.recopos.mvvm.model.bean.user.UserPermission
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto
import app.ui.dialog.ConfirmDialog
import app.ui.listener.ActivateCardResultCallback
import app.ui.listener.VipActivateAreaClick
import app.ui.listener.VipActivateBirthdayClickListener
import app.ui.listener.VipActivateCardClickListener
import app.ui.listener.VipCardActivateClickListener
import app.ui.listener.VipRechargeCallback
import app.report.settlement.PermissionChecker
import app.report.settlement.ShopInfoStore
import com.dramelio.recopos.mvvm.view.util.extensions.findHardWare2Print
import com.dramelio.recopos.mvvm.view.util.extensions.setCheckedTag
import com.dramelio.recopos.mvvm.view.util.extensions.setThrottledClick
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch
import app.mvvm.tasks.StatementApplier
import com.dramelio.recopos.mvvm.viewmodel.VipOperateActivateViewModel
import app.check.util.AppUtils
import com.melvitix.tool.base.BaseActivity
import app.util.ToastUtils
import kotlinx.coroutines.launch

class VipOperateActivateCardActivity : BaseActivity<ActivityVipOperateActivateCardBinding>() {
    /**
     * Taken from the intent's MemberCardInfo and sent as an MD5 hex digest at submit, unless it is
     * empty.
     */
    var password = ""
    /**
     * Sent unchanged as req.cardType; stays "1" when the intent has no "cardType" extra.
     */
    private var cardType = "1"
    val viewModel by viewModels<VipOperateActivateViewModel>()
    private lateinit var memberCardInfo: MemberCardInfo
    var cardTypeId: String? = null
    lateinit var activateLauncher: ActivityResultLauncher<Intent>


    /**
     * Sent as req.cardCode; stays empty when the intent has no "cardCode" extra.
     */
    private var cardCode = ""

    override fun setContentLayout(): Int {
        return R.layout.activity_vip_operate_activate_card
    }

    override fun init() {
        // With no "memberCardInfo" extra, an empty MemberCardInfo is used, so later reads such as
        // id and cardNumber do not throw.
        memberCardInfo =
            intent.getSerializableExtra("memberCardInfo") as MemberCardInfo? ?: MemberCardInfo()
        password = memberCardInfo.password ?: ""
        cardTypeId = intent.getStringExtra("cardTypeId")
        cardType = intent.getStringExtra("cardType") ?: "1"
        cardCode = intent.getStringExtra("cardCode") ?: ""
        // This local shadows the String field cardType, so Binding.cardType below receives the
        // loaded DTO, not the intent string.
        var cardType: MemberCardTypeInfoDto? = null
        if (!cardTypeId.isNullOrBlank()) {
            cardType = BaseDao.getDaoSession().memberCardTypeInfoDtoDao.load(cardTypeId)
        }
        if (cardType == null) {
            ToastUtils.showShortToast(getString(R.string.member_card_type_not_found))
            finish()
        }
        Binding.cardType = cardType
        Binding.memberInfo = memberCardInfo
        activateLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivateCardResultCallback(this)
        )
        // Runs once the activity reaches RESUMED, after the binding has been set above.
        lifecycleScope.launchWhenResumed {
            // When memberStatus is 4, openCardMode is forced to 1 and both the switch and the
            // card-number field are disabled, so the user cannot change them.
            if (memberCardInfo.memberStatus == 4) {
                memberCardInfo.openCardMode = 1
                Binding.btnSwitchLogin.setCheckedSilently(true)
                Binding.btnSwitchLogin.isEnabled = false
                Binding.tvCardPassword.isEnabled = false
            }
        }
    }

    override fun setListeners() {
        Binding.tvCreateMembersName.setOnClickListener(
            VipActivateCardClickListener(this)
        )

        Binding.etPhoneNumber.setOnClickListener(
            VipCardActivateClickListener(this)
        )

        Binding.tvCreateBirthday.setOnClickListener(
            VipActivateBirthdayClickListener(this)
        )

        Binding.tvCreateAddress.setOnClickListener(
            VipActivateAreaClick(this)
        )

        Binding.tvCreateAddressSelect.setOnClickListener(
            VipActivateAreaClick(this)
        )

        Binding.btnSwitchLogin.addOnCheckedChangeListener(object :
            SimpleSwitch.OnCheckedChangeListener {
            override fun onCheckedChanged(view: View, isChecked: Boolean) {
                // When memberStatus is 4, the switch state set in init must not reconfigure the
                // field.
                if (memberCardInfo.memberStatus == 4) return
                if (isChecked) {
                    // Checked state: the field takes digits only, up to 11, and is prefilled with
                    // the card's existing number. This matches the 11-digit check done at submit.
                    Binding.tvCardPassword.run {
                        isEnabled = true
                        inputType = InputType.TYPE_CLASS_NUMBER
                        filters = arrayOf<InputFilter>(LengthFilter(11))
                        setText(memberCardInfo.cardNumber)
                    }
                } else {
                    // Unchecked state: the field shows placeholder text and is disabled. Submit
                    // then sends an empty card number, because openCardMode becomes 2.
                    Binding.tvCardPassword.run {
                        inputType = InputType.TYPE_CLASS_TEXT
                        filters = arrayOf<InputFilter>(LengthFilter(32))
                        setText(R.string.placeholder_nothing)
                    }

                    Binding.tvCardPassword.isEnabled = false
                }
            }
        })

        //激活会员卡
        Binding.tvToolBarRight.setThrottledClick(500L) { v ->
            val req = ActivateCardReq()
            req.memberName = Binding.tvCreateMembersName.text.toString()
            if (req.memberName.isNullOrBlank()) {
                showToastAndHide(
                    v,
                    Binding.tvCreateMembersNameLable.text.toString()
                )
                return@setThrottledClick
            }

            var phoneNumber = Binding.etPhoneNumber.text.toString()
            // Drops a four-character prefix including the space, so "+52 5512345678" becomes
            // "5512345678". Other prefixes are kept as typed.
            if (phoneNumber.startsWith("+52 ")) {
                phoneNumber = phoneNumber.substring(4)
            } else if (phoneNumber.startsWith("+62 ")) {
                phoneNumber = phoneNumber.substring(4)
            }

            req.phoneNumber = phoneNumber
            if (phoneNumber.isNullOrBlank()) {
                showToastAndHide(
                    v,
                    Binding.tvPhoneNumberLable.text.toString()
                )
                return@setThrottledClick
            }

            // Fingerprint adds 1 and face adds 2, so checking both sends [1, 2]. At least one
            // method must be chosen.
            req.authMode = ArrayList<Int>()
            if (Binding.btnFinger.isChecked) {
                req.authMode.add(1)
            }

            if (Binding.btnFace.isChecked) {
                req.authMode.add(2)
            }

            if (req.authMode.isEmpty()) {
                showToastAndHide(
                    v,
                    Binding.btnFingerTxt.text.toString()
                )
                return@setThrottledClick
            }

            // A checked switch means mode 1, where the entered card number is sent. Otherwise mode
            // 2 is sent with an empty card number.
            req.openCardMode =
                if (Binding.btnSwitchLogin.isChecked) 1 else 2
            req.sex = if (Binding.btnSwitchRadio.isChecked) 0 else 1

            val num = if (req.openCardMode == 1) {
                Binding.tvCardPassword.text.toString()
            } else {
                ""
            }

            req.cardNumber = num
            // In mode 1 the number must be exactly 11 digits. For example, "1234567890" (10
            // digits) is rejected with a toast of the field label plus its hint.
            if (req.openCardMode == 1) {
                if (req.cardNumber.isNullOrBlank()) {
                    showToastAndHide(
                        v,
                        Binding.tvCardNumberLable.text.toString()
                    )
                    return@setThrottledClick
                } else if (req.cardNumber.length != 11 || !TextUtils.isDigitsOnly(
                        req.cardNumber
                    )
                ) {
                    v.setCheckedTag(false)
                    ToastUtils.showLongToast(Binding.tvCardNumberLable.text.toString() + ": " + Binding.tvCardPassword.hint)
                    return@setThrottledClick
                }
            }
            req.email = Binding.etEmail.text.toString()
            // Email is optional: a blank value skips validation, and only a non-blank value must
            // pass PosHelper.isValidEmail.
            if (!req.email.isNullOrBlank() && !PosHelper.isValidEmail(req.email)) {
                v.setCheckedTag(false)
                ToastUtils.showLongToast(getString(R.string.vip_operate_email_tip))
                return@setThrottledClick
            }

            req.area = Binding.tvCreateAddress.text.toString()

            val isEmpty = TextUtils.isEmpty(password)
            // An empty password stays empty rather than being hashed.
            req.password = if (isEmpty) password else AppUtils.md5Hex(password)
            req.address = Binding.rvEditMemberAddress.text.toString()
            req.id = memberCardInfo.id
            // A missing shop or user is sent as an empty string rather than blocking
            // the request.
            req.token = ShopInfoStore.getCurrentShop()?.token ?: ""
            req.shopUuid = ShopInfoStore.getCurrentShop()?.id ?: ""
            req.userUuid = SessionState.currentUser?.id ?: ""
            req.memberCardTypeId = cardTypeId
            req.cardCode = this.cardCode
            req.cardType = this.cardType
            // Called with the resulting statement. It prints the statement, then branches on
            // cardFinType: any value other than 1 opens a yes/no recharge prompt, and 1 closes
            // this screen.
            val onSuccess = { statement: VipStatement.StatementDetail ->
                findHardWare2Print(StatementApplier(statement))
                if (statement.cardFinType != 1) {
                    ConfirmDialog(
                        this@VipOperateActivateCardActivity,
                        getString(R.string.vip_operate_popup_follow_recharge_tips), null, true, true,
                        getString(R.string.yes),
                        getString(R.string.no),
                        {
                            // The recharge goes ahead only through the VipRecharge permission
                            // check, which hands the statement to VipRechargeCallback.
                            PermissionChecker.checkPermission(
                                this@VipOperateActivateCardActivity,
                                UserPermission(
                                    UserPermissionEnum.VipRecharge.type,
                                    UserPermissionEnum.VipRecharge.id
                                ),
                                VipRechargeCallback(this@VipOperateActivateCardActivity, statement)
                            )
                        },
                        {
                            val intent =
                                VipOperateActivity.newIntent(this@VipOperateActivateCardActivity)
                            // CLEAR_TOP with SINGLE_TOP brings an existing VipOperateActivity
                            // instance to the front and removes the activities above it, this one
                            // included.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                    Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(intent)
                        }
                    )
                } else {
                    finish()
                }
            }
            PosHelper.showProgressDialog(this@VipOperateActivateCardActivity)
            // Launched in the view model's scope, so the request is tied to the view model's
            // lifetime and not to this activity instance.
            viewModel.viewModelScope.launch {
                viewModel.activateCard(req, onSuccess)
            }
            v.setCheckedTag(false)

        }
    }

    /**
     * Shows the "required" message with the missing field's label inserted, and resets the clicked
     * view's checked tag.
     */
    private fun showToastAndHide(v: View, str: String) {
        ToastUtils.showLongToast(getString(R.string.vip_operate_member_info_required, str))
        v.setCheckedTag(false)
    }
}
