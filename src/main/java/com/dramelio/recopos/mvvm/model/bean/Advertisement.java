/*
 * Settings for one advertisement: a list of image strings plus an ad type, time position, time
 * color and time interval. Each has a plain getter and setter with no checks, so unset fields keep
 * Java's null or zero.
 */
package com.dramelio.recopos.mvvm.model.bean;

import java.util.List;

public class Advertisement {

  private List<String> imgList;
  private int adType;
  private int timePosition;
  private int timeColor;
  private long timeInterval;

  public int getAdType() {
    return adType;
  }

  /**
   * Returns the stored list itself, not a copy, so the caller's changes show up here. It is null
   * until setImgList is called.
   */
  public List<String> getImgList() {
    return imgList;
  }

  public int getTimeColor() {
    return timeColor;
  }

  public long getTimeInterval() {
    return timeInterval;
  }

  public int getTimePosition() {
    return timePosition;
  }

  public void setAdType(int adType) {
    this.adType = adType;
  }

  public void setImgList(List<String> imgList) {
    this.imgList = imgList;
  }

  public void setTimeColor(int timeColor) {
    this.timeColor = timeColor;
  }

  public void setTimeInterval(long timeInterval) {
    this.timeInterval = timeInterval;
  }

  public void setTimePosition(int timePosition) {
    this.timePosition = timePosition;
  }
}
