/*
 * Binds cash payment records into report rows. Each row gets alternating shading, the creation
 * time, an income or expenditure label, the record type name, a signed amount, the user name and
 * the remark. The base adapter supplies the layout through getLayoutResId and calls bindItem once
 * for each row.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemCashPayReportBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.CashPaymentRecordDto;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.business.AppHelper;
import app.bean.util.PosHelper;
import app.util.DateUtils;

import java.util.Date;

/**
 * 收银上缴报表
 */
public final class CashPayReportAdapter extends BaseRecyclerViewAdapter {


    @Override
    public int getLayoutResId() {
        return R.layout.item_cash_pay_report;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemCashPayReportBinding binding1 = (ItemCashPayReportBinding) binding;
        // The item must be a CashPaymentRecordDto. Its createTime is passed to new Date(long) as
        // epoch milliseconds and shown in the pattern dd-MM-yyyy HH:mm:ss.
        CashPaymentRecordDto cashPaymentRecordDto = (CashPaymentRecordDto) item;
        // Odd positions are grey and even ones white; for example, position 3 is grey and position
        // 4 is white.
        if (position % 2 > 0) {
            binding1.container.setBackgroundResource(R.color.md_grey_100);
        } else {
            binding1.container.setBackgroundResource(R.color.colorWhite);
        }
        //时间
        binding1.amountText.setText(DateUtils.format(new Date(cashPaymentRecordDto.getCreateTime()),"dd-MM-yyyy HH:mm:ss"));
        //收入状态
        String type = AppHelper.getStringById(cashPaymentRecordDto.getRevenueType() == 1? R.string.main_cashier_expenditure : R.string.main_cashier_income);
        // Revenue type 1 is an expense (as its minus sign below): it shows the expenditure string.
        // Any other value shows the income string.
        binding1.dateText.setText(type);
        //类型名称 收银类别/用户名称/备注 正负符号
        binding1.remarkText.setText(cashPaymentRecordDto.getRecordTypeName());
        // For revenue type 1, a '-' is put in front of the formatted amount, so a formatted
        // "12.50" shows as "-12.50". Any other type shows the formatted amount unsigned.
        binding1.titleText.setText(cashPaymentRecordDto.getRevenueType() == 1?
                new StringBuilder().append('-').append(PosHelper.formatAmount(cashPaymentRecordDto.getAmount())).toString():
                PosHelper.formatAmount(cashPaymentRecordDto.getAmount()));
        binding1.totalText.setText(cashPaymentRecordDto.getUserName());
        binding1.countText.setText(cashPaymentRecordDto.getRemark());
    }
}
