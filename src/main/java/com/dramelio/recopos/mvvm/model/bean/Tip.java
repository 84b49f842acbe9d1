package com.dramelio.recopos.mvvm.model.bean;

import androidx.annotation.NonNull;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemBaseOptionBinding;
import com.dramelio.recopos.mvvm.view.adapter.OptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import app.business.AppHelper;
import app.bean.util.PosHelper;

import java.io.Serializable;

/**
 * 小费配置
 */
public class Tip implements Serializable, OptionAdapter.OptionItem, Cloneable {
    private String id;	//String	tip Id Its the primary key
    private String userId;	//String	User Id
    private String loginUserId;	//String	The current user who change a tip set
    private double tipValue;	//Double	tip value
    private int tipType;	//Integer	tip value type 0:a example 10.00，1:a percentage (a percentage number between 0 and 100)
    private long createTime;	//create time
    private int orderTipType;	//Integer	The Tip Method = 0, 1, 2 0:Automatic 1:Manual Entry Amount 2:Manual Entry Percentage
    private String orderTipId;	//String	Order list Tip Id where display current tip set by this
    private double tipAmount;	//Double	Tip amount which orders has (Tip value * order amount)
    private String useType;	//String	User Type id User 's job list
    private Boolean enableUserJobs;	//Enable user type
    private double distributionRate;	//Distribution Rate (If there are more than one job which can served)
    private int type;

    public Tip() {
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public double getDistributionRate() {
        return distributionRate;
    }

    public void setDistributionRate(double distributionRate) {
        this.distributionRate = distributionRate;
    }

    public Boolean getEnableUserJobs() {
        return enableUserJobs;
    }

    public void setEnableUserJobs(Boolean enableUserJobs) {
        this.enableUserJobs = enableUserJobs;
    }

    /**
     * The id, loginUserId, orderTipId and userId getters map null to "". useType and
     * enableUserJobs are returned as stored and can be null.
     */
    public String getId() {
        return id != null ? id : "";
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLoginUserId() {
        return loginUserId != null ? loginUserId : "";
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public String getOrderTipId() {
        return orderTipId != null ? orderTipId : "";
    }

    public void setOrderTipId(String orderTipId) {
        this.orderTipId = orderTipId;
    }

    public int getOrderTipType() {
        return orderTipType;
    }

    public void setOrderTipType(int orderTipType) {
        this.orderTipType = orderTipType;
    }

    public double getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(double tipAmount) {
        this.tipAmount = tipAmount;
    }

    public int getTipType() {
        return tipType;
    }

    public void setTipType(int tipType) {
        this.tipType = tipType;
    }

    public double getTipValue() {
        return tipValue;
    }

    public void setTipValue(double tipValue) {
        this.tipValue = tipValue;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getUserId() {
        return userId != null ? userId : "";
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void onBinding(ViewHolder<ItemBaseOptionBinding> holder) {
        // The row text has three cases. type 1 shows the add-tips label and ignores tipValue.
        // tipType 1 shows the raw double with a percent sign, so 15 becomes "15.0%". Any other
        // value shows tipValue formatted as currency.
        String valueText = type == 1 ?
                AppHelper.getStringById(R.string.text_add_tips) :
                (tipType == 1 ? String.format("%s%s", tipValue, "%") : PosHelper.formatCurrencyWithSymbol(PosHelper.formatPrice(tipValue)));
        holder.binding.checkedText.setText(valueText);
    }

    @NonNull
    @Override
    public Tip clone() {
        // This is a shallow copy. Tip implements Cloneable, so the new Tip fallback with every
        // field at its default is not reached. Unlike Tax.clone, no checked exception is declared,
        // so callers need no try block.
        Tip tip = null;
        try {
            tip = (Tip) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            tip = new Tip();
        }
        return tip;
    }

}
