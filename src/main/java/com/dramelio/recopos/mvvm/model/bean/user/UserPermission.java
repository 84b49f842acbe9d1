/*
 * Serializable bean for one user permission: a numeric id, a type, and two name strings. The name
 * getters return "" in place of null.
 */
package com.dramelio.recopos.mvvm.model.bean.user;

import java.io.Serializable;

public class UserPermission implements Serializable {
	private int id;
	private String nameCn;
	private String nameId;
	private int type;

	public UserPermission() {
	}

	public int getId() {
		return this.id;
	}

	public String getNameCn() {
		String nameCn = this.nameCn;
		return nameCn == null ? "" : nameCn;
	}

	public String getNameId() {
		String nameId = this.nameId;
		return nameId == null ? "" : nameId;
	}

	public int getType() {
		return this.type;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setNameCn(String nameCn) {
		this.nameCn = nameCn;
	}

	public void setNameId(String nameId) {
		this.nameId = nameId;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Parameters run type first, then id; the names stay null until set.
	 */
	public UserPermission(int type, int id) {
		this.type = type;
		this.id = id;
	}
}
