package com.dramelio.recopos.mvvm.model.bean.user;

import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.List;

/**
 * Arguments are in the order title, type, id. Ids run from 1000 to 1042 with 1003 unused and none
 * repeated, and type is always 1 or 2.
 */
public enum UserPermissionEnum {
	SetUpSell(2131888165, 1, 1000),
	ViewReport(2131888167, 1, 1001),
	CashRegisterSettings(2131888163, 1, 1002),
	HardwareManagement(2131888164, 1, 1004),

	OpenCashBox(2131888158, 2, 1005),
	FoodPriceChange(2131888157, 2, 1006),
	DishesDiscount(2131888155, 2, 1007),
	FoodGift(2131888156, 2, 1008),
	WholeOrderDiscount(2131888162, 2, 1009),
	OrderRebalancing(2131888160, 2, 1010),

	OrderRefund(2131888161, 2, 1011),
	HandoverAndDailySettlement(2131887175, 1, 1012),
	BillFormatter(2131887019, 1, 1013),
	CashPayRecord(2131887021, 1, 1014),
	MaterialCheck(2131887050, 1, 1015),
	MaterialIn(2131887042, 1, 1016),

	MaterialOperationStatistics(2131887043, 1, 1017),
	CommonSetting(2131887721, 2, 1018),
	ServiceChargeSetting(2131887725, 2, 1019),
	TableNumberSetting(2131886588, 2, 1020),
	TakeawayDynamic(2131887053, 1, 1021),
	OrderProductRefund(2131888159, 2, 1022),

	OrderCheck(2131886358, 2, 1023),
	MakeSemiFinishedProduct(2131887041, 1, 1024),
	Loss(2131887040, 1, 1025),
	VipOperate(2131887092, 1, 1026),
	VipOperateManage(2131887093, 1, 1027),
	VipStatement(2131887094, 1, 1028),

	VipActivateCard(2131886676, 2, 1029),
	VipRecharge(2131886679, 2, 1030),
	VipRevokeRecharge(2131887999, 2, 1031),
	VipCancelCard(2131886677, 2, 1032),
	VipRefundCard(2131886680, 2, 1033),
	BookTable(2131887020, 1, 1034),

	SoundPlaySetting(2131887060, 1, 1035),
	VipReadCard(2131886678, 2, 1036),
	TakeAwayPlatformReconciliation(2131887919, 1, 1037),
	FoodDeliverReminder(2131886979, 2, 1038),
	OnHoldAndStartService(2131887455, 2, 1039),
	BasicSetting(2131886720, 2, 1040),

	ViewHandoverAmount(2131888172, 2, 1041),
	CreditReport(2131886831, 1, 1042);
	private int id;
	private int title;
	private int type;

	private UserPermissionEnum(int title, int type, int id) {
		this.title = title;
		this.type = type;
		this.id = id;
	}

	/**
	 * Scans every constant for the id alone and returns 0 when none matches; since ids do not
	 * repeat, the first match is the only one.
	 */
	public static int getTitle(int id) {
		UserPermissionEnum[] values = values();
		int index = 0;
		int length = values.length;
		while (true) {
			if (index >= length) {
				return 0;
			}
			UserPermissionEnum userPermissionEnum = values[index];
			if (userPermissionEnum.getId() == id) {
				return userPermissionEnum.getTitle();
			}
			index++;
		}
	}

	public int getId() {
		return this.id;
	}

	public UserPermission getPermission() {
		// Returns a new object on each call with type and id only.
		return new UserPermission(this.type, this.id);
	}

	public int getTitle() {
		return this.title;
	}

	public int getType() {
		return this.type;
	}

	/**
	 * Setters change the shared enum constant for the whole process, and with it what getTitle and
	 * getPermission return everywhere.
	 */
	public void setId(int id) {
		this.id = id;
	}

	public void setTitle(int title) {
		this.title = title;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Ignores the constant it is called on and uses only the arguments; calling it with no
	 * arguments gives an empty list.
	 */
	public List<UserPermission> toPermissionList(UserPermissionEnum... userPermissionEnumArr) {
		return CollectionsKt.map(Arrays.asList(userPermissionEnumArr),
				upe -> new UserPermission(upe.type, upe.id));
	}

	/**
	 * Both type and id must match: getTitle(2, 1000) returns 0 because SetUpSell has type 1.
	 */
	public static int getTitle(int type, int id) {
		UserPermissionEnum[] values = values();
		int index = 0;
		int length = values.length;
		while (true) {
			if (index >= length) {
				return 0;
			}
			UserPermissionEnum userPermissionEnum = values[index];
			if (userPermissionEnum.getType() == type && userPermissionEnum.getId() == id) {
				return userPermissionEnum.getTitle();
			}
			index++;
		}
	}
}
