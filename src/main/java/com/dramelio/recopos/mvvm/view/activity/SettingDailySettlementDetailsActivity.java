/*
 * Shows one daily settlement's details and lets the user print it, undo it or email it. init gets
 * the details view model, binds it and uses the settlement's end time to decide whether the
 * summary area is shown. It then builds the email suggestion adapter, shows a progress dialog and
 * posts SettingDailySettlementTabsRunnable after 10 ms. onClick maps each view id to one action:
 * finishing, the print dialog, an undo confirmation or the email dialog, each a ViewDialog that a
 * tap outside cannot cancel. The email dialog's binding is kept in a field because onMapResult and
 * onFail, the MapResultCallback methods, update its send icon when a send ends.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dramelio.recopos.R;
import com.dramelio.recopos.app.aspect.SingleClick;
import com.dramelio.recopos.databinding.ActivitySettingDailySettlementDetailsBinding;
import com.dramelio.recopos.databinding.DialogHintBinding;
import com.dramelio.recopos.databinding.DialogSendEmailReceiptsBinding;
import com.dramelio.recopos.databinding.DialogSettingDailySettlementDetailsPrintBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.PosSendViewModel;
import com.dramelio.recopos.mvvm.viewmodel.SettingDailySettlementDetailsCategoryStatisticsViewModel;
import com.dramelio.recopos.mvvm.viewmodel.SettingDailySettlementDetailsIncomeOverviewViewModel;
import com.dramelio.recopos.mvvm.viewmodel.SettingDailySettlementDetailsOperationStatusViewModel;
import com.dramelio.recopos.mvvm.viewmodel.SettingDailySettlementDetailsOrderSourceViewModel;
import com.dramelio.recopos.mvvm.viewmodel.SettingDailySettlementDetailsViewModel;
import com.melvitix.tool.base.BaseActivity;
import com.melvitix.tool.bean.Bean;

import app.check.util.AppUtils;
import app.bean.util.PosHelper;
import app.callback.MapResultCallback;
import app.vip.model.EmailRecipientStore;
import app.ui.listener.DailySettlementCheckListener;
import app.ui.listener.DailySettlementDialogClickListener;
import app.ui.listener.DailySettlementDismissClickListener;
import app.ui.listener.DailySettlementPrintAction;
import app.ui.listener.DailySettlementSubmitListener;
import app.ui.listener.DailySettlementUndoClickListener;
import app.ui.listener.HardwareDialogCloseListener;
import app.ui.listener.SettingDailySettlementClickListener;
import app.ui.listener.SettingDailySettlementSearchWatcher;
import app.ui.listener.SettingDailySettlementTabsRunnable;
import app.ui.listener.SettlementDetailsCloseListener;
import app.ui.listener.SettlementPrintCheckListener;
import app.util.DateUtils;
import app.util.JsonUtil;
import app.util.ToastUtils;
import app.ui2.ViewDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.widget.ArrayAdapter;

/**
 * 日结明细
 */
public class SettingDailySettlementDetailsActivity extends BaseActivity<ActivitySettingDailySettlementDetailsBinding> implements MapResultCallback {

    /**
     * View model scoped to this activity that holds the settlement being shown; init creates it
     * before anything reads dailySettlement.
     */
    public SettingDailySettlementDetailsViewModel detailsViewModel;
    public PosSendViewModel posSendViewModel;

    private List<String> arrayList = new ArrayList<>();
    /**
     * Dropdown suggestions for the email field, built once in init from the addresses
     * EmailRecipientStore returns at that time, and set on every email dialog sendEmail opens.
     */
    public ArrayAdapter emailAddressAdapter;
    /**
     * Binding of the most recently opened email dialog. onMapResult and onFail write to it, so
     * sendEmail must have run before either is called or they throw on null.
     */
    public DialogSendEmailReceiptsBinding emailReceiptsBinding;

    private final Map<String, String> operatorNameMapTemp = new HashMap<>();

    @Override
    public int setContentLayout() {
        return R.layout.activity_setting_daily_settlement_details;
    }

    @Override
    public void init() {
        detailsViewModel = new ViewModelProvider(this).get(SettingDailySettlementDetailsViewModel.class);
        Binding.setViewModel(detailsViewModel);
        Binding.setLifecycleOwner(this);
        // The end time is read at once, so dailySettlement must be non-null here. When
        // DateUtils.daysBetween gives a positive count from that end time to now, the summary area
        // is hidden, and with it the click that opens the print dialog; otherwise it is shown.
        if(DateUtils.daysBetween(new Date(detailsViewModel.dailySettlement.getEndTime()), new Date(System.currentTimeMillis()))>0){
            Binding.summaryLayout.setVisibility(View.GONE);
        }else{
            Binding.summaryLayout.setVisibility(View.VISIBLE);
        }

        posSendViewModel = AppUtils.getViewModel(this, PosSendViewModel.class);
        emailAddressAdapter = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, EmailRecipientStore.instance.getEmails());

        // The progress dialog is shown first, then SettingDailySettlementTabsRunnable is scheduled
        // with this activity after a 10 ms delay. Nothing in this method closes the dialog.
        PosHelper.showProgressDialog(this);
        UIThreadUtil.INSTANCE.postUI(10L, new SettingDailySettlementTabsRunnable(this));
    }

    @Override
    public void setListeners() {
        Binding.filterLayout.setOnClickListener(this);
        Binding.summaryLayout.setOnClickListener(this);
        Binding.detailsLayout.setOnClickListener(this);
        Binding.footerLayout.setOnClickListener(this);
    }


    @SingleClick
    @Override
    public void onClick(View view) {
        // contentLayout closes the screen, summaryLayout opens print options, bottomLayout asks
        // before undoing and receipt_button opens the email dialog; any other id does nothing.
        switch (view.getId()) {
            case R.id.contentLayout:
                finish();
                break;
            case R.id.summaryLayout:
                showPrintDialog();
                break;
            case R.id.bottomLayout:
                // In the undo confirmation, the close icon, left button and right button each get
                // a listener holding this activity and the dialog, and only the right button gets
                // the undo listener.
                DialogHintBinding dialogDeleteBinding = DialogHintBinding.inflate(getLayoutInflater());
                ViewDialog viewDeleteDialog = new ViewDialog(getActivity(), dialogDeleteBinding.getRoot(), Gravity.CENTER);
                viewDeleteDialog.cancelOnTouchOutside = false;
                viewDeleteDialog.applyConfig();
                dialogDeleteBinding.messageText.setText(getResources().getString(R.string.activity_daily_settlement_tips_undo));
                dialogDeleteBinding.iconImage.setOnClickListener(new DailySettlementDialogClickListener(this,viewDeleteDialog));
                dialogDeleteBinding.leftButton.setOnClickListener(new DailySettlementDismissClickListener(this,viewDeleteDialog));
                dialogDeleteBinding.rightButton.setOnClickListener(new DailySettlementUndoClickListener(this,viewDeleteDialog));
                viewDeleteDialog.show();
                break;
            case R.id.receipt_button:
                sendEmail();
                break;
        }
    }

    /**
     * Builds the print options dialog. The settlement is deep-copied through JsonUtil and the copy
     * is only used to test its order source; when that is empty, the order-source row
     * (linearLayout) is hidden.
     */
    private void showPrintDialog() {
        DialogSettingDailySettlementDetailsPrintBinding dialogPrintBinding = DialogSettingDailySettlementDetailsPrintBinding.inflate(getLayoutInflater());
        ViewDialog viewPrintDialog = new ViewDialog(getActivity(), dialogPrintBinding.getRoot(), Gravity.CENTER);
        viewPrintDialog.cancelOnTouchOutside = false;
        viewPrintDialog.applyConfig();
        DailySettlementDto dailySettlementDto = JsonUtil.deepCopyByClass(detailsViewModel.dailySettlement, DailySettlementDto.class);
        if(AppUtils.isEmptyValue(dailySettlementDto.getOrderSource())){
            dialogPrintBinding.linearLayout.setVisibility(View.GONE);
        }
        // A one-element array gives both checkbox listeners one shared, mutable send-email flag
        // that starts false, which a plain local boolean could not provide.
        boolean[] isSendEmail = {false};

        dialogPrintBinding.checkBoxSix.setOnCheckedChangeListener(new DailySettlementCheckListener(this,dialogPrintBinding,isSendEmail));
        dialogPrintBinding.checkBoxTwo.setOnCheckedChangeListener(new SettlementPrintCheckListener(this,dialogPrintBinding,isSendEmail));
        dialogPrintBinding.imageView.setOnClickListener(new HardwareDialogCloseListener(this,viewPrintDialog));
        dialogPrintBinding.firstButton.setOnClickListener(new SettingDailySettlementClickListener(this,viewPrintDialog));
        // The print button goes through setThrottledClick with a 3000 ms window instead of a plain
        // click listener.
        ExtUtilKt.setThrottledClick(dialogPrintBinding.secondButton, 3000L, new DailySettlementPrintAction(this,dialogPrintBinding,viewPrintDialog));
        viewPrintDialog.show();
    }

    /**
     * Opens the email dialog. The four section view models come from getViewModel, so they are the
     * instances held for this activity, and all four go to the submit listener.
     */
    private void sendEmail() {
        SettingDailySettlementDetailsIncomeOverviewViewModel incomeOverviewViewModel = getViewModel(SettingDailySettlementDetailsIncomeOverviewViewModel.class);
        SettingDailySettlementDetailsOperationStatusViewModel operationStatusViewModel = getViewModel(SettingDailySettlementDetailsOperationStatusViewModel.class);
        SettingDailySettlementDetailsCategoryStatisticsViewModel categoryStatisticsViewModel = getViewModel(SettingDailySettlementDetailsCategoryStatisticsViewModel.class);
        SettingDailySettlementDetailsOrderSourceViewModel orderSourceViewModel = getViewModel(SettingDailySettlementDetailsOrderSourceViewModel.class);
        emailReceiptsBinding = DialogSendEmailReceiptsBinding.inflate(getLayoutInflater());
        ViewDialog viewEmailReceiptsDialog = new ViewDialog(getActivity(), emailReceiptsBinding.getRoot(), Gravity.CENTER);
        viewEmailReceiptsDialog.cancelOnTouchOutside = false;
        viewEmailReceiptsDialog.applyConfig();
        emailReceiptsBinding.textView.setText(getString(R.string.send_daily_settlement_email_title));
        emailReceiptsBinding.button.setOnClickListener(new SettlementDetailsCloseListener(this,viewEmailReceiptsDialog));
        ((android.widget.AutoCompleteTextView) emailReceiptsBinding.emailAutoComplete).setAdapter(emailAddressAdapter);
        emailReceiptsBinding.emailAutoComplete.addTextChangedListener(new SettingDailySettlementSearchWatcher(this));
        // The send icon starts unclickable; onMapResult and onFail set its clickable state once a
        // send ends.
        emailReceiptsBinding.imageView.setClickable(false);
        // Prefills the field with the value under key daily_send_email_address in the private
        // preferences file of the same name, or an empty string if the key is absent.
        emailReceiptsBinding.emailAutoComplete.setText(getSharedPreferences("daily_send_email_address", MODE_PRIVATE).getString("daily_send_email_address",""));
        emailReceiptsBinding.imageView.setOnClickListener(new DailySettlementSubmitListener(this,incomeOverviewViewModel,operationStatusViewModel,orderSourceViewModel,categoryStatisticsViewModel));
        viewEmailReceiptsDialog.show();
    }

    /**
     * Address that onMapResult adds to EmailRecipientStore after a successful send; it starts as
     * an empty string.
     */
    public String emailAddress = "";
    /**
     * Code 200 is success: the icon shows the sent image and stays unclickable, and emailAddress
     * joins the stored recipients. Any other code shows the failure image and makes the icon
     * clickable again so the user can retry. In both cases the field's current text is saved
     * through AppUtils.setSharedString under daily_send_email_address.
     */
    @Override
    public void onMapResult(Bean<Map<String, String>> result) {
        if (result.getCode() == 200) {
            emailReceiptsBinding.imageView.setClickable(false);
            emailReceiptsBinding.imageView.setImageResource(R.mipmap.icon_email_send_success);
            ToastUtils.showShortToast(getResources().getString(R.string.send_email_success));
            EmailRecipientStore.instance.saveEmail(emailAddress);
        } else {
            emailReceiptsBinding.imageView.setClickable(true);
            emailReceiptsBinding.imageView.setImageResource(R.mipmap.icon_email_send_fail);
            ToastUtils.showShortToast(getResources().getString(R.string.send_email_fail));
        }
        AppUtils.setSharedString(SettingDailySettlementDetailsActivity.this,"daily_send_email_address",emailReceiptsBinding.emailAutoComplete.getText().toString());
    }

    /**
     * A thrown error is handled like a failed send (failure image, retry enabled, failure toast),
     * but unlike onMapResult the typed address is not saved.
     */
    @Override
    public void onFail(Throwable t) {
        emailReceiptsBinding.imageView.setClickable(true);
        emailReceiptsBinding.imageView.setImageResource(R.mipmap.icon_email_send_fail);
        ToastUtils.showShortToast(getResources().getString(R.string.send_email_fail));
    }

    /**
     * Returns the modelClass instance held for this activity and creates it on the first request.
     * Later calls with the same class get the same object for as long as the activity's
     * ViewModelStore lives.
     */
    public final <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }



}
