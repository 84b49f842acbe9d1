/*
 * Observable form model for an apply-submit screen that uses data binding. The name and phone
 * setters notify bound views, and isValid is recomputed from those two values. Birthday and create
 * date are plain fields whose setters notify no one.
 */
package com.dramelio.recopos.mvvm.model.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.jvm.internal.Intrinsics;

public final class ApplySubmitInfo extends BaseObservable {
	
	private String userPhone = "";
	
	private String userName = "";
	
	private String birthDay = "";
	
	private String createDate = "";
	
	/**
	 * Declared to depend on userName and userPhone, so binding re-evaluates it when either
	 * changes. It is true only when both are non-empty; for example, name "A" with an empty phone
	 * gives false.
	 */
	@Bindable({"userName", "userPhone"})
	public final boolean isValid() {
		return userName.length() > 0 && userPhone.length() > 0;
	}
	
	@Bindable
	public final String getUserName() {
		return userName;
	}
	
	@Bindable
	public final String getUserPhone() {
		return userPhone;
	}
	
	/**
	 * Clears name, phone and birthday through the setters, so the first two notify observers and
	 * validity turns false. createDate is left unchanged.
	 */
	public final void reset() {
		setUserName("");
		setUserPhone("");
		setBirthDay("");
	}
	
	/**
	 * Rejects null with an exception; use "" to clear the field.
	 */
	public final void setUserName(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		this.userName = value;
		notifyPropertyChanged(92);
	}
	
	public final void setUserPhone(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		this.userPhone = value;
		notifyPropertyChanged(93);
	}
	
	public final String getBirthDay() {
		return this.birthDay;
	}
	
	public final void setBirthDay(String birthDay) {
		Intrinsics.checkNotNullParameter(birthDay, "<set-?>");
		this.birthDay = birthDay;
	}
	
	public final String getCreateDate() {
		return this.createDate;
	}
	
	public final void setCreateDate(String createDate) {
		Intrinsics.checkNotNullParameter(createDate, "<set-?>");
		this.createDate = createDate;
	}
}
