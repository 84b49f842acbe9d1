/*
 * Deletes the printer held in SessionState.printerHardware after the user confirms in the dialog.
 * It closes the printer connection, removes the database row and starts a thread that runs
 * CancelPrintTaskRunnable. For a shop that is not the master, and a printer in mode 2, it also
 * asks the master over the LAN to delete the printer. It then writes an operation record, removes
 * the selected row from the list, hides both detail cards and closes the dialog. Each step reads
 * SessionState.printerHardware, so it must hold the printer to delete for the whole click.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.ShopSetting;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OperateRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.view.activity.SettingHardwareActivityNew;

import app.vip.model.LanPrintHelper;
import app.vip.model.OperateRecordModel;
import app.vip.model.ShowErrorCallback;
import app.report.settlement.ShopInfoStore;
import app.check.util.AppUtils;
import app.business.SessionState;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.ViewDialog;
import app.util.DeviceSerial;

import java.util.Objects;
import app.print.PrinterService;

/**
 * 硬件设备删除监听器，处理删除按钮的点击事件
 */
public class HardwareDeleteListener implements View.OnClickListener {
    
    /**
     * Supplies the hardware adapter, the selected row index and the view binding that are updated
     * at the end.
     */
    public final SettingHardwareActivityNew activity;
    /**
     * The confirmation dialog, dismissed as the last step.
     */
    public final ViewDialog dialog;
    
    public HardwareDeleteListener(SettingHardwareActivityNew activity, ViewDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Each step runs in order on the calling thread, except task cancellation, which runs on its
     * own new thread.
     */
    @Override
    public void onClick(View v) {
        // 关闭打印机连接
        PrinterService.getInstance().closeConnection(SessionState.printerHardware);
        
        // 从数据库中删除打印机
        BaseDao.deleteByKey(BaseDao.getDaoSession().getHardwareDtoDao(), SessionState.printerHardware.getId());
        
        // 取消所有打印任务
        new Thread(CancelPrintTaskRunnable.INSTANCE).start();
        
        // 处理客户端门店的逻辑
        if (!(SessionState.getShop().isMaster()) && SessionState.printerHardware.getMode() == 2) {
            // Both the printer id and the master IP are null-checked, and the call throws before
            // any LAN request if either is missing.
            String id = SessionState.printerHardware.getId();
            Intrinsics.checkNotNullParameter(id, "id");
            String masterIp = SessionState.getShop().getMasterIp();
            Intrinsics.checkNotNullExpressionValue(masterIp, "getShop().masterIp");
            // The LAN delete request goes through the connection-check loader, and failures are
            // reported through ShowErrorCallback.
            AppUtils.loadWithConnectionCheck(LanPrintHelper.lanPrinterApi.deleteHardwaresFromLan(masterIp, id), new ShowErrorCallback());
        }
        
        // 记录硬件删除操作
        if (AppUtils.isNotEmpty(SessionState.printerHardware)) {
            OperateRecordModel operateRecordModel = OperateRecordModel.Companion.getINSTANCE();
            HardwareDto printer = SessionState.printerHardware;
            Objects.requireNonNull(operateRecordModel);
            Intrinsics.checkNotNullParameter(printer, "printer");
            OperateRecordDto operateRecordDto = new OperateRecordDto();
            operateRecordDto.setId(DeviceSerial.randomUuid());
            operateRecordDto.setDataId(printer.getId());
            operateRecordDto.setWebDataId(printer.getHardwareId());
            ShopSetting currentShop = ShopInfoStore.getCurrentShop();
            // A missing shop, or a shop without an id, is recorded as an empty shop id. The device
            // id below follows the same rule.
            operateRecordDto.setShopId(currentShop == null || currentShop.getId() == null ? "" : currentShop.getId());
            ShopSetting currentShop2 = ShopInfoStore.getCurrentShop();
            operateRecordDto.setDeviceId(currentShop2 == null || currentShop2.getDeviceId() == null ? "" : currentShop2.getDeviceId());
            operateRecordDto.setType(3);
            operateRecordDto.setMode(1);
            operateRecordDto.setStatus(0);
            // The remark keeps the printer's name and hardware device id, because the database row
            // is already deleted by this point.
            operateRecordDto.setRemark("delete by pos,name:" + printer.getName() + ",hardwareDeviceId:" + printer.getHardwareDeviceID());
            UserDao userDao = SessionState.currentUser;
            // Without a logged-in user, or a user without an id, the user id is stored as empty.
            operateRecordDto.setUserId(userDao == null || userDao.getId() == null ? "" : userDao.getId());
            // The creation time is in epoch milliseconds.
            operateRecordDto.setCreateTime(System.currentTimeMillis());
            BaseDao.insert(operateRecordModel.getOperateRecordDao(), operateRecordDto);
        }
        
        // 从列表移除并更新UI
        // remove() reports onAfterRemove, which refreshes the empty-state icon and default printer.
        activity.hardwareAdapter.remove(activity.selectedIndex);
        // Both detail cards are hidden because the printer they showed no longer exists.
        activity.Binding.firstCard.setVisibility(View.GONE);
        activity.Binding.secondCard.setVisibility(View.GONE);
        
        // 关闭对话框
        dialog.dismiss();
    }
}
