/*
 * Holds sell-out details for one typeId and tracks whether they have changed since upload. The
 * setters for the sell-out flag, the counts and the surplus call update(), which resets
 * uploadStatus to 0 and stamps updateTime with the current time. The typeId, type, updateTime and
 * uploadStatus setters only store their value. The count is kept both as an int and as a double,
 * and the double is preferred when it is non-zero.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import app.response.util.FormatUtils;

import java.io.Serializable;

public class SelloutDetailDto implements Serializable {
   private static final long serialVersionUID = -4815456176374634009L;
   private String typeId;
   private int type;
   private int isSellout;
   private int sellOutCount;
   private double compatSellOutCount;
   private double surplus;
   private long updateTime;
   private int uploadStatus;

   /**
    * Marks the record as changed by setting uploadStatus to 0 and updateTime to the current epoch
    * milliseconds.
    */
   private void update() {
      this.uploadStatus = 0;
      this.updateTime = System.currentTimeMillis();
   }

   /**
    * Falls back to the int count only when the double is exactly 0.0. For example, compat 0.0 with
    * sellOutCount 3 returns 3.0, while compat 2.5 returns 2.5.
    */
   public double getCompatSellOutCount() {
      return this.compatSellOutCount == 0.0D ? this.sellOutCount : this.compatSellOutCount;
   }

   /**
    * Keeps the int count in step by casting, which truncates toward zero: 2.7 gives 2 and -2.7
    * gives -2.
    */
   public void setCompatSellOutCount(double compatSellOutCount) {
      this.compatSellOutCount = compatSellOutCount;
      this.sellOutCount = (int)compatSellOutCount;
      this.update();
   }

   @Deprecated
   public int getSellOutCount() {
      return this.sellOutCount;
   }

   @Deprecated
   public void setSellOutCount(int sellOutCount) {
      this.sellOutCount = sellOutCount;
      this.update();
   }

   public double getSurplus() {
      return this.surplus;
   }

   public void setSurplus(double surplus) {
      this.surplus = surplus;
      this.update();
   }

   public String getTypeId() {
      return this.typeId;
   }

   public void setTypeId(String typeId) {
      this.typeId = typeId;
   }

   public int getIsSellout() {
      return this.isSellout;
   }

   public void setIsSellout(int isSellout) {
      this.isSellout = isSellout;
      this.update();
   }

   public long getUpdateTime() {
      return this.updateTime;
   }

   public void setUpdateTime(long updateTime) {
      this.updateTime = updateTime;
   }

   public int getType() {
      return this.type;
   }

   public void setType(int type) {
      this.type = type;
   }

   public int getUploadStatus() {
      return this.uploadStatus;
   }

   public void setUploadStatus(int uploadStatus) {
      this.uploadStatus = uploadStatus;
   }

   public String toString() {
      StringBuilder builder = FormatUtils.newBuilderString("SelloutDetailDto{typeId='");
      FormatUtils.appendWithChar(builder, this.typeId, '\'', ", type=");
      return FormatUtils.appendIntChar(builder.append(this.type).append(", isSellout=").append(this.isSellout).append(", sellOutCount=").append(this.sellOutCount).append(", compatSellOutCount=").append(this.compatSellOutCount).append(", surplus=").append(this.surplus).append(", updateTime=").append(this.updateTime).append(", uploadStatus="), this.uploadStatus, '}');
   }

   public SelloutDetailDto() {
   }

   /**
    * Assigns every field directly, so unlike the setters it leaves the given updateTime and
    * uploadStatus untouched.
    */
   public SelloutDetailDto(String typeId, int type, int isSellout, int sellOutCount, double compatSellOutCount, double surplus, long updateTime, int uploadStatus) {
      this.typeId = typeId;
      this.type = type;
      this.isSellout = isSellout;
      this.sellOutCount = sellOutCount;
      this.compatSellOutCount = compatSellOutCount;
      this.surplus = surplus;
      this.updateTime = updateTime;
      this.uploadStatus = uploadStatus;
   }
}
