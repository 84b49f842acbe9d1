/*
 * Runs the settings screen for the bill format held in the shared SessionState.billFormat. init
 * shows a progress dialog and posts a setup runnable to the UI thread. refreshViews shows or hides
 * four option switches by bill type, writes fixed flag values into the shared format for hidden
 * options, and then feeds a preview layout from that format. onClick closes the screen, opens the
 * editor, starts a test print on the device's default hardware, or opens a restore confirmation
 * dialog. A save-success event from the editor re-runs refreshViews so the preview matches the
 * saved format.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.view.Gravity;
import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.app.aspect.SingleClick;
import com.dramelio.recopos.databinding.ActivitySettingBillFormatBinding;
import com.dramelio.recopos.databinding.DialogHintBinding;
import com.dramelio.recopos.mvvm.model.bean.billformat.FormatRow;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;
import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatAdapter;
import com.google.gson.reflect.TypeToken;
import com.melvitix.tool.base.BaseActivity;

import app.business.SessionState;
import app.bean.util.PosHelper;
import app.ui.listener.SettingBillFormatSwitchListener;
import app.ui.listener.BillFormatShowGroupSwitchListener;
import app.ui.listener.SettingBillFormatSetupRunnable;
import app.ui.listener.BillFormatSwitchListener;
import app.ui.listener.BillFormatUnmappedProductSwitchListener;
import app.ui.listener.SettingBillFormatClickListener;
import app.ui.listener.BillFormatDialogClickListener;
import app.ui.listener.BillFormatSaveClickListener;
import app.ui.listener.BillFormatPrintTask;
import app.report.settlement.BillFormatUtils;
import app.util.ActivityStack;
import app.util.JsonUtil;
import app.ui2.ViewDialog;

import app.util.ListUtils;

import java.util.List;
import app.report.settlement.PrinterHelper;

public class SettingBillFormatActivity extends BaseActivity<ActivitySettingBillFormatBinding> {

    public SettingBillFormatAdapter adapter;

    // One listener a switch, attached on every init; adding it again is ignored.
    private final SettingBillFormatSwitchListener switchBListener = new SettingBillFormatSwitchListener(this);
    private final BillFormatShowGroupSwitchListener switchAListener = new BillFormatShowGroupSwitchListener(this);
    private final BillFormatUnmappedProductSwitchListener switchDListener = new BillFormatUnmappedProductSwitchListener(this);
    private final BillFormatSwitchListener switchCListener = new BillFormatSwitchListener(this);

    @Override
    public void init() {
        // The dialog is shown before setup is posted, so it is visible while the queued runnable
        // waits on the UI thread.
        PosHelper.showProgressDialog(this);
        UIThreadUtil.INSTANCE.postUI(new SettingBillFormatSetupRunnable(this));
    }

    /**
     * Every branch dereferences SessionState.billFormat, so it must be set before this is called.
     */
    public final void refreshViews() {
        // B,
        if (SessionState.billFormat.getBillType() == 1) {
            // The group-name switch is offered only for bill type 1, and it starts from the stored
            // flag.
            Binding.frameLayoutB.setVisibility(View.VISIBLE);
            // The switch state is set silently, so its listener is not fired by this value.
            Binding.switchB.setCheckedSilently(SessionState.billFormat.getIsShowGroupName() == 1);
            Binding.switchB.addOnCheckedChangeListener(switchBListener);
        } else {
            Binding.frameLayoutB.setVisibility(View.GONE);
            // For any other type the group-name flag is forced to 0 in the shared format, so the
            // preview and any later save see it as off.
            SessionState.billFormat.setIsShowGroupName(0);
        }

        Binding.valueText.setText(PrinterHelper.getTypeName(getActivity(), SessionState.billFormat.getBillType()));

        // A,
        if (!ListUtils.contains(ListUtils.asList(new Integer[]{1, 7}), SessionState.billFormat.getBillType())) {
            // Bill types 1 and 7 hide the group switch and force groups on. So for type 1 the
            // group-name switch above always acts on a bill that shows groups.
            Binding.frameLayoutA.setVisibility(View.VISIBLE);
            Binding.switchA.setCheckedSilently(SessionState.billFormat.getIsShowGroup() == 1);
            Binding.switchA.addOnCheckedChangeListener(switchAListener);
        } else {
            Binding.frameLayoutA.setVisibility(View.GONE);
            SessionState.billFormat.setIsShowGroup(1);
        }

        // D,
        if (SessionState.billFormat.getBillType() == -10) {
            // The unmapped-product switch exists only for bill type -10. Every other type has the
            // flag forced to 1.
            Binding.frameLayoutD.setVisibility(View.VISIBLE);

            Binding.switchD.setCheckedSilently(SessionState.billFormat.getIsShowUnmappedProduct() == 1);
            Binding.switchD.addOnCheckedChangeListener(switchDListener);
        } else {
            Binding.frameLayoutD.setVisibility(View.GONE);
            SessionState.billFormat.setIsShowUnmappedProduct(1);
        }

        // C,
        // 显示已退菜
        if (ListUtils.contains(ListUtils.asList(new Integer[]{3, 4}), SessionState.billFormat.getBillType())) {
            // This switch is shown only for bill types 3 and 4. Other types have the flag forced
            // to 0.
            Binding.frameLayoutC.setVisibility(View.VISIBLE);
            Binding.switchC.setCheckedSilently(SessionState.billFormat.getIsShowRefundedProduct() == 1);
            Binding.switchC.addOnCheckedChangeListener(switchCListener);
        } else {
            Binding.frameLayoutC.setVisibility(View.GONE);
            SessionState.billFormat.setIsShowRefundedProduct(0);
        }

        // The preview is configured after all four flags are normalised, so setShowGroup and
        // setShowGroupName read the forced values, not stale ones.
        Binding.billFormatLayout.setPreview(true);
        // The sample order is built from the current format, so it changes when the format is
        // edited.
        Binding.billFormatLayout.setOrder(PosHelper.createBillOrder(SessionState.billFormat));
        Binding.billFormatLayout.setTakeAwayOrder(PosHelper.getDefaultPaymentMode());

        // 显示分类
        Binding.billFormatLayout.setShowGroup(SessionState.billFormat.getIsShowGroup() == 1);
        // 显示分类名
        Binding.billFormatLayout.setShowGroupName(SessionState.billFormat.getIsShowGroupName() == 1);
        // 设置模板行
        Binding.billFormatLayout.set(BillFormatUtils.parseFormatRows(SessionState.billFormat));

        Binding.cardViewA.setVisibility(View.VISIBLE);
        Binding.cardViewB.setVisibility(View.VISIBLE);
    }

    @Override
    public void setListeners() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_setting_bill_format;
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        // Each case matches a view id from this layout. Ids that are not listed do nothing.
        switch (view.getId()) {
            case R.id.contentLayout:
                finish();
                break;
            case R.id.titleText7:
                // The editor is opened only when a format is loaded, because it works on the same
                // shared format.
                if (SessionState.billFormat != null) {
                    ActivityStack.startActivity(SettingBillFormatEditActivity.class);
                }
                break;
            case R.id.extraTextC:
                List<HardwareDto> hardwares = SessionState.hardwareList;
                // Every hardware entry marked default whose device id equals the shop's device id
                // gets its own print thread. If there are no matches, or the list is null or
                // empty, nothing prints.
                if (hardwares != null && hardwares.size() > 0) {
                    for (HardwareDto hardware : SessionState.hardwareList) {
                        if (hardware.getIsDefault() == 1 && SessionState.getShop().getDeviceId().equals(hardware.getDeviceId())) {
                            TypeToken<List<FormatRow>> token = new TypeToken<List<FormatRow>>() {
                            };
                            // The rows come from the preview layout, not the stored format, so the
                            // print matches what is on screen. The TypeToken gives Gson the
                            // element type that erasure removes from List<FormatRow>.
                            List<FormatRow> formatRows = JsonUtil.deepCopy(Binding.billFormatLayout.getData(), token);
                            // Printing runs off the UI thread, one thread per matching hardware
                            // entry.
                            new Thread(new BillFormatPrintTask(this, hardware, formatRows)).start();
                        }
                    }
                }
                break;
            case R.id.appCompatTextView: {
                // 提示对话框
                DialogHintBinding hintBinding = DialogHintBinding.inflate(getLayoutInflater());
                ViewDialog dialog = new ViewDialog(getActivity(), hintBinding.getRoot(), Gravity.CENTER);
                // Tapping outside does not close the dialog, so only one of its three buttons can
                // end it.
                dialog.cancelOnTouchOutside = false;
                dialog.applyConfig();
                // The letter X in the message is replaced by the current bill type's name.
                String message = getResources().getString(R.string.activity_setting_bill_format_restore_tips)
                        .replace("X", PrinterHelper.getTypeName(getActivity(), SessionState.billFormat.getBillType()));
                hintBinding.messageText.setText(message);
                // Each button gets a listener holding this activity and the dialog, so the
                // listener can act on the screen and dismiss the dialog.
                hintBinding.closeButton.setOnClickListener(new SettingBillFormatClickListener(this, dialog));
                hintBinding.negativeButton.setOnClickListener(new BillFormatDialogClickListener(this, dialog));
                hintBinding.positiveButton.setOnClickListener(new BillFormatSaveClickListener(this, dialog));
                dialog.show();
                break;
            }
        }
    }

    @Override
    public void onEvent(String tag) {
        // A null tag would throw here. Any other tag is ignored.
        if (tag.equals("Bill_Format_Edit_Save_Success")) {
            refreshViews();
        }
    }
}
