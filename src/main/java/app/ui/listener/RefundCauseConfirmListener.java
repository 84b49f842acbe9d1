/*
 * Confirms a refund from the report details screen. It deep-copies the order into a new refund
 * order with a new id, a new order number and the reason the user entered. It inserts that copy
 * and marks the original as refunded. It then prints the refund, shows the success dialog, closes
 * this dialog and restores the order number.
 */
package app.ui.listener;

import android.text.TextUtils;
import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogReportDetailsRefundCauseBinding;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.ReportDetailsActivity;

import app.report.settlement.BillPrintUtil;
import app.business.AppHelper;
import app.ui2.ViewDialog;
import app.util.JsonUtil;

/**
 * 退款原因确认按钮监听器，处理退款操作流程
 */
public class RefundCauseConfirmListener implements View.OnClickListener {
    
    public final ReportDetailsActivity activity;
    public final DialogReportDetailsRefundCauseBinding binding;
    public final ViewDialog dialog;
    
    public RefundCauseConfirmListener(ReportDetailsActivity activity, 
                                    DialogReportDetailsRefundCauseBinding binding, 
                                    ViewDialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // 获取用户输入的退款原因
        String inputReason = binding.reasonInput.getText().toString();
        
        // 如果未输入退款原因，则使用默认消息
        final String refundCause = TextUtils.isEmpty(inputReason) ? 
                activity.getResources().getString(R.string.label_rather_not_say) : inputReason;
        
        // 创建退款单副本
        activity.cachedOrder = JsonUtil.deepCopyByClass(activity.order, OrderDto.class);
        
        // 生成新的订单ID和订单号
        activity.cachedOrder.setId(java.util.UUID.randomUUID().toString().replace("-", ""));
        // The copy points back to the original order through oldId, and through oldOrderNumber
        // below.
        activity.cachedOrder.setOldId(activity.order.getId());
        activity.cachedOrder.setCloseTime(System.currentTimeMillis());
        // A new number is taken here, and AppHelper.restoreOrderNumber() is called once the dialog
        // has closed.
        activity.cachedOrder.setOrderNumber(AppHelper.nextOrderNumber());
        activity.cachedOrder.setOldOrderNumber(activity.order.getOrderNumber());
        activity.cachedOrder.setRefundCause(refundCause);
        // The refund is always for the full actual sum, so an order with an actual sum of 58.00
        // gets a refund sum of 58.00.
        activity.cachedOrder.setRefundSum(activity.order.getActualSum());
        activity.cachedOrder.setOrderType(1);  // 设置为退款单
        activity.cachedOrder.setOrderStatus(1);
        activity.cachedOrder.setUploadStatus(0);
        
        // 保存退款单到数据库
        BaseDao.insert(BaseDao.getDaoSession().getOrderDtoDao(), activity.cachedOrder);
        
        // 更新原单为被退单
        activity.order.setOrderType(1);
        // The original is updated only after the refund copy is inserted, and orderType 1 is set
        // on both records.
        BaseDao.update(BaseDao.getDaoSession().getOrderDtoDao(), activity.order);
        
        // 执行退款打印，并显示退款成功提示
        BillPrintUtil.dispatchPrintTask(activity.cachedOrder, null, 3, null);
        activity.cachedOrder.getRefundSum();
        activity.showRefundSuccessDialog();
        
        // 关闭对话框并恢复订单号
        dialog.dismiss();
        AppHelper.restoreOrderNumber();
    }
}
