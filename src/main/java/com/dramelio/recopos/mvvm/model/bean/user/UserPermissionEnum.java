/*
 * Catalogue of user permissions. Each constant pairs a string resource id for its title, a type of
 * 1 or 2, and a permission id from 1000 to 1042. Static lookups turn an id, or a type and id pair,
 * back into a title, and instances convert into UserPermission beans. Ids are unique in the list,
 * and 1003 is absent, so a lookup for it finds nothing.
 */
package com.dramelio.recopos.mvvm.model.bean.user;

import com.dramelio.recopos.R;
import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.List;

public enum UserPermissionEnum {
	SetUpSell(R.string.user_permission_mod_set_up_sell, 1, 1000),
	ViewReport(R.string.user_permission_mod_view_report, 1, 1001),
	CashRegisterSettings(R.string.user_permission_mod_cash_register_settings, 1, 1002),
	HardwareManagement(R.string.user_permission_mod_hardware_management, 1, 1004),

	OpenCashBox(R.string.user_permission_fun_open_cash_box, 2, 1005),
	FoodPriceChange(R.string.user_permission_fun_food_price_change, 2, 1006),
	DishesDiscount(R.string.user_permission_fun_dishes_discount, 2, 1007),
	FoodGift(R.string.user_permission_fun_food_gift, 2, 1008),
	WholeOrderDiscount(R.string.user_permission_fun_whole_order_discount, 2, 1009),
	OrderRebalancing(R.string.user_permission_fun_order_rebalancing, 2, 1010),

	OrderRefund(R.string.user_permission_fun_order_refund, 2, 1011),
	HandoverAndDailySettlement(R.string.handover_and_daily_settlement, 1, 1012),
	BillFormatter(R.string.fragment_setting_bill_format, 1, 1013),
	CashPayRecord(R.string.fragment_setting_cash_pay_report, 1, 1014),
	MaterialCheck(R.string.fragment_setting_raw_inventory, 1, 1015),
	MaterialIn(R.string.fragment_setting_material_in_storage, 1, 1016),

	MaterialOperationStatistics(R.string.fragment_setting_material_operation_statistics, 1, 1017),
	CommonSetting(R.string.service_charge_common, 2, 1018),
	ServiceChargeSetting(R.string.service_charge_setting, 2, 1019),
	TableNumberSetting(R.string.activity_setting_check_out_number_plate, 2, 1020),
	TakeawayDynamic(R.string.fragment_setting_scan_code_dynamic, 1, 1021),
	OrderProductRefund(R.string.user_permission_fun_order_product_refund, 2, 1022),

	OrderCheck(R.string.activity_order_settlement_order_price_settlement, 2, 1023),
	MakeSemiFinishedProduct(R.string.fragment_setting_make_semi_finished_product, 1, 1024),
	Loss(R.string.fragment_setting_loss, 1, 1025),
	VipOperate(R.string.fragment_setting_vip_operate, 1, 1026),
	VipOperateManage(R.string.fragment_setting_vip_operate_manage, 1, 1027),
	VipStatement(R.string.fragment_setting_vip_statement, 1, 1028),

	VipActivateCard(R.string.activity_vip_operate_activate_card, 2, 1029),
	VipRecharge(R.string.activity_vip_operate_recharge, 2, 1030),
	VipRevokeRecharge(R.string.text_property_revoke_recharge, 2, 1031),
	VipCancelCard(R.string.activity_vip_operate_cancel_the_card, 2, 1032),
	VipRefundCard(R.string.activity_vip_operate_refund_the_card, 2, 1033),
	BookTable(R.string.fragment_setting_book_table, 1, 1034),

	SoundPlaySetting(R.string.fragment_setting_sound_play, 1, 1035),
	VipReadCard(R.string.activity_vip_operate_read_card, 2, 1036),
	TakeAwayPlatformReconciliation(R.string.takeaway_platform_reconciliation, 1, 1037),
	FoodDeliverReminder(R.string.food_delivery_reminder, 2, 1038),
	OnHoldAndStartService(R.string.on_hold_and_start_service, 2, 1039),
	BasicSetting(R.string.basic_settings, 2, 1040),

	ViewHandoverAmount(R.string.view_handover_amount, 2, 1041),
	CreditReport(R.string.credit_report, 1, 1042);
	private int id;
	private int title;
	private int type;

	/**
	 * Arguments run title, type, id, which differs from UserPermission(type, id); getPermission
	 * and toPermissionList reorder them.
	 */
	private UserPermissionEnum(int title, int type, int id) {
		this.title = title;
		this.type = type;
		this.id = id;
	}

	/**
	 * Scans the constants in declaration order and returns the first title whose id matches.
	 * getTitle(1005) returns OpenCashBox's title, while getTitle(1003) runs off the end and
	 * returns 0, which callers must treat as no title.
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

	/**
	 * Builds a new bean on each call, so changing the returned object never touches the constant.
	 */
	public UserPermission getPermission() {
		return new UserPermission(this.type, this.id);
	}

	public int getTitle() {
		return this.title;
	}

	public int getType() {
		return this.type;
	}

	/**
	 * These setters change state on a constant shared across the whole process, so a change
	 * affects every holder of that constant and the results of both getTitle lookups.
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
	 * Ignores the constant it is called on and maps each argument, in order, to a new
	 * UserPermission. No arguments give an empty list, and a repeated constant gives repeated
	 * beans.
	 */
	public List<UserPermission> toPermissionList(UserPermissionEnum... userPermissionEnumArr) {
		return CollectionsKt.map(Arrays.asList(userPermissionEnumArr),
				upe -> new UserPermission(upe.type, upe.id));
	}

	/**
	 * Both fields must match. getTitle(2, 1005) returns OpenCashBox's title, but getTitle(1, 1005)
	 * returns 0 because that permission has type 2.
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
