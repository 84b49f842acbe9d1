package app.report.settlement;
import android.text.TextUtils;
import com.dramelio.recopos.mvvm.model.bean.DidiDiscount;
import com.dramelio.recopos.mvvm.model.bean.Discount;
import com.dramelio.recopos.mvvm.model.bean.IncomeOverview;
import com.dramelio.recopos.mvvm.model.bean.PaymentData;
import com.dramelio.recopos.mvvm.model.bean.ServiceChargeResult;
import com.dramelio.recopos.mvvm.model.bean.ServiceDiscountResult;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.Tip;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.AverageStatistics;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsPayment;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsStatistics;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OperationStatus;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CashPaymentRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderTakeawayDto;
import com.dramelio.recopos.mvvm.model.dao.dto.VipCreditSettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.VipStatementDto;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.response.util.FormatUtils;
import app.util.DeviceSerial;
import app.util.ListUtils;
import app.vip.model.OrderSourceAnalyzer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 日结单工具类
 */
public class BillPrintUtil {
	/**
	 * 组装日结数据
	 *
	 * @return 构成好的数据
	 */
	public static DailySettlementDto buildDailySettlement(long startTime, long endTime, List<OrderDto> orderDtoList,
                                                          List<CashPaymentRecordDto> cashPaymentRecordDtos, List<VipStatementDto> vipStatementDtos,
                                                          List<Payment> hangPayment, List<VipCreditSettlementDto> vipCreditSettlementDtos) {
		// Returns null when all five lists are empty, so callers must handle a missing settlement.
		DailySettlementDto dailySettlementDto = null;
		if (AppUtils.isNotEmpty(orderDtoList) || AppUtils.isNotEmpty(cashPaymentRecordDtos)
				|| AppUtils.isNotEmpty(vipStatementDtos) || AppUtils.isNotEmpty(hangPayment) ||
				AppUtils.isNotEmpty(vipCreditSettlementDtos)) {
			dailySettlementDto = new DailySettlementDto();
			dailySettlementDto.setId(DeviceSerial.randomUuid());
			// Needs a shop and a current user in SessionState.
			dailySettlementDto.setShopId(SessionState.getShop().getId());
			dailySettlementDto.setStartTime(startTime);
			dailySettlementDto.setEndTime(endTime);
			dailySettlementDto.setCreateTime(System.currentTimeMillis());
			dailySettlementDto.setUserId(SessionState.currentUser.getId());
			dailySettlementDto.setNickName(SessionState.currentUser.getNickName());
			//保存小票信息
			ArrayList<String> orderIds = new ArrayList<>();
			ArrayList<String> orderNumbers = new ArrayList<>();
			// orderDtoList must be non-null even when another list triggered the build, since it
			// is iterated without a check.
			for (OrderDto orderDto : orderDtoList) {
				orderIds.add(orderDto.getId());
				orderNumbers.add(orderDto.getOrderNumber());
			}
			dailySettlementDto.setOrderIds(orderIds);
			dailySettlementDto.setOrderNumbers(orderNumbers);

			//设置日结算明细
			IncomeOverview incomeOverview = new IncomeOverview();
			HashMap<String, DsPayment> paymentMap = new HashMap<>();
			HashMap<String, DsPayment> paymentMapRefund = new HashMap<>();
			HashMap<String, DsPayment> allPaymentDs = new HashMap<>();
			HashMap<String, DsPayment> revenuePaymentDs = new HashMap<>();
			HashMap<String, DsPayment> cashPaymentMapOutRecord = new HashMap<>();
			HashMap<String, DsPayment> cashPaymentMapIncomeRecord = new HashMap<>();
			HashMap<String, DsPayment> expendCar = new HashMap<>();
			HashMap<String, DsPayment> incomeCar = new HashMap<>();
			HashMap<String, DsPayment> vipCredit = new HashMap<>();
			//处理支付数据
			for (OrderDto orderDto : orderDtoList) {
				if (orderDto.getPayments() == null || orderDto.getPayments().size() <= 0) {
					continue;
				} else {
					for (Payment payment : orderDto.getPayments()) {
						String paymentName = payment.getName();
						// Entries are keyed by payment name, not id, so two payment methods with
						// the same name merge into one line. A DsPayment made here is dropped
						// unless a check below stores it.
						DsPayment ds = paymentMap.get(paymentName);
						if (ds == null) {
							ds = new DsPayment(payment.getId(), payment.getName(), payment.getType(), payment.getCurrencyType(), payment.getExchangeRate());
						}
						DsPayment refundDs = paymentMapRefund.get(paymentName);
						if (refundDs == null) {
							refundDs = new DsPayment(payment.getId(), payment.getName(), payment.getType(), payment.getCurrencyType(), payment.getExchangeRate());
						}
						DsPayment allDs = allPaymentDs.get(paymentName);
						if (allDs == null) {
							allDs = new DsPayment(payment.getId(), payment.getName(), payment.getType(), payment.getCurrencyType(), payment.getExchangeRate());
						}
						DsPayment revenueDs = revenuePaymentDs.get(paymentName);
						if (revenueDs == null) {
							revenueDs = new DsPayment(payment.getId(), payment.getName(), payment.getType(), payment.getCurrencyType(), payment.getExchangeRate());
						}
						// Only order types 0 (sale) and 1 or 4 (return, exchange) are summed; any
						// other type adds nothing here.
						switch (orderDto.getOrderType()) {
							case 0://标记为 销售订单
								// The value returned by addPaymentCount is the base the payment's
								// amount is added to.
								double value = FormatUtils.addPaymentCount(ds, 1);
								ds.setValue(value + payment.getValue());
								value = ds.getCurrencyAmount();
								ds.setCurrencyAmount(value + payment.getCurrencyAmount());
								switch (payment.getRevenueType()) {
									case 0: //非营销
										// Discount-type payments (isDiscount 1) stay out of the
										// non-marketing breakdown; they are counted as offers in
										// the second pass.
										if (payment.getIsDiscount() == 0) {
											double totalCount = FormatUtils.addPaymentCount(allDs, 1);
											allDs.setValue(totalCount + payment.getValue());
										}
										break;
									case 1: //营销
										double marketCount = FormatUtils.addPaymentCount(revenueDs, 1);
										revenueDs.setValue(marketCount + payment.getValue());
										break;
								}
								break;
							case 1://标记为 退货
							case 4://标记为换货单
								double refundValue = FormatUtils.addPaymentCount(refundDs, 1);
								refundDs.setValue(refundValue + payment.getValue());
								//按支付方式汇总

								break;
						}
						//1、销售支付按类型汇总
						//底部liter实收去掉找零金额
						if (ds.getCount() > 0) {
							double dsCash = ds.getValue();
							if (payment.getType() == 1 && payment.getIsTips() != 1) {
								dsCash = dsCash - orderDto.getChangeSum();
							}
							if (dsCash > 0) {
								ds.setValue(AppUtils.roundDouble(dsCash, 2));
								paymentMap.put(paymentName, ds);
							}
						}
						//2、退货按类型汇总
						if (refundDs.getCount() > 0) {
							refundDs.setValue(AppUtils.roundDouble(refundDs.getValue(), 2));
							paymentMapRefund.put(paymentName, refundDs);
						}
						//3、非营销按类型汇总
						if (allDs.getCount() > 0) {
							double allDsCash = allDs.getValue();
							if (payment.getType() == 1 && payment.getIsTips() != 1) {
								allDsCash = allDsCash - orderDto.getChangeSum();
							}
							if (allDsCash > 0) {
								allDs.setValue(AppUtils.roundDouble(allDsCash, 2));
								allPaymentDs.put(paymentName, allDs);
							}
						}
						//4、营销按类型汇总
						if (revenueDs.getCount() > 0) {
							double revenueDsCash = revenueDs.getValue();
							if (payment.getType() == 1 && payment.getIsTips() != 1) {
								revenueDsCash = revenueDsCash - orderDto.getChangeSum();
							}
							if (revenueDsCash > 0) {
								revenueDs.setValue(AppUtils.roundDouble(revenueDsCash, 2));
								revenuePaymentDs.put(paymentName, revenueDs);
							}
						}
					}
				}
			}

			//汇总hangls
			if (AppUtils.isNotEmpty(hangPayment)) {
				for (Payment payment : hangPayment) {
					String paymentName = payment.getName();
					DsPayment ds = paymentMap.get(paymentName);
					if (ds == null) {
						ds = new DsPayment(payment.getId(), payment.getName(), payment.getType(), payment.getCurrencyType(), payment.getExchangeRate());
					}
					DsPayment refundDs = paymentMapRefund.get(paymentName);
					if (refundDs == null) {
						refundDs = new DsPayment(payment);
					}
					//处理hang支付
					if (payment.getScene() == 4) {  //1、销售支付按类型汇总
						double value = FormatUtils.addPaymentCount(ds, 1);
						ds.setValue(value + payment.getValue());
						value = ds.getCurrencyAmount();
						ds.setCurrencyAmount(value + payment.getCurrencyAmount());
					} else if (payment.getScene() == 6) {
						//2、收款支付按类汇总
						double totalValue = FormatUtils.addPaymentCount(refundDs, 1);
						refundDs.setValue(totalValue + payment.getValue());
					}
					//底部liter实收
					if (ds.getCount() > 0) {
						ds.setValue(AppUtils.roundDouble(ds.getValue(), 2));
						paymentMap.put(paymentName, ds);
					}
					//底部liter收款
					if (refundDs.getCount() > 0) {
						refundDs.setValue(AppUtils.roundDouble(refundDs.getValue(), 2));
						paymentMapRefund.put(paymentName, refundDs);
					}
				}
			}
            incomeOverview.setSalesRevenue(new ArrayList<>(paymentMap.values()));
            incomeOverview.setReturnExpenses(new ArrayList<>(paymentMapRefund.values()));
            double totalPay = 0.0;
			for (DsPayment dsPayment : incomeOverview.getSalesRevenue()){
			    totalPay = totalPay + dsPayment.getValue();
			}
            double totalRf = 0.0;
            for (DsPayment dsPayment : incomeOverview.getReturnExpenses()){
            totalRf = totalRf + dsPayment.getValue();
            }
			ArrayList<DsPayment> allPayments = new ArrayList<>(allPaymentDs.values());
			// Cash-type (type 1) entries, kept apart per name above, are folded into one line
			// named after the cash payment from PosHelper. Its value is the sum of already rounded
			// parts and is not rounded again.
			List<DsPayment> revenueAllPayments = ListUtils.filterList(allPayments, data -> data.getType() != 1);
			List<DsPayment> filteredDsPayments = ListUtils.filterList(allPayments, data -> data.getType() == 1);
			if (AppUtils.isNotEmpty(filteredDsPayments)) {
				Payment pay = PosHelper.getCashPayment(1);
				DsPayment ds1 = new DsPayment(pay.getId(), pay.getName());
				for (DsPayment data : filteredDsPayments) {
					ds1.setValue(ds1.getValue() + data.getValue());
					ds1.setCount(ds1.getCount() + data.getCount());
				}
				revenueAllPayments.add(ds1);
			}
			ArrayList<DsPayment> revenuePayments = new ArrayList<>(revenuePaymentDs.values());
			List<DsPayment> revenueRevenuePayments = ListUtils.filterList(revenuePayments, data -> data.getType() != 1);
			List<DsPayment> revenueRevenuePayments3 = ListUtils.filterList(revenuePayments, data -> data.getType() == 1);
			if (AppUtils.isNotEmpty(revenueRevenuePayments3)) {
				Payment pay = PosHelper.getCashPayment(1);
				DsPayment ds1 = new DsPayment(pay.getId(), pay.getName());
				for (DsPayment data : revenueRevenuePayments3) {
					ds1.setValue(ds1.getValue() + data.getValue());
					ds1.setCount(ds1.getCount() + data.getCount());
				}
				revenueRevenuePayments.add(ds1);
			}
			// Non-marketing totals go to the revenue breakdown and marketing totals to the
			// non-revenue breakdown.
			incomeOverview.setRevenueBreakdown(revenueAllPayments);
			incomeOverview.setNonRevenueBreakdown(revenueRevenuePayments);
			//4、按现金汇总liter
			double expend = 0.0;
			double income = 0.0;
			if (AppUtils.isNotEmpty(cashPaymentRecordDtos)) {
				for (CashPaymentRecordDto dto : cashPaymentRecordDtos) {
					int type = dto.getRevenueType();
					String id = dto.getRecordTypeId();
					// revenueType 1 is an expense and 2 an income; other values are ignored.
					// Entries are keyed by record type id.
					if (type == 1) {  //支出
						DsPayment ds = cashPaymentMapOutRecord.get(id);
						if (ds == null) {
							ds = new DsPayment(id, dto.getRecordTypeName());
							cashPaymentMapOutRecord.put(id, ds);
						}
						double value = FormatUtils.addPaymentCount(ds, 1);
						ds.setValue(value + dto.getAmount());
						expend = expend + dto.getAmount();
					} else if (type == 2) { //收入
						DsPayment ds1 = cashPaymentMapIncomeRecord.get(id);
						if (ds1 == null) {
							ds1 = new DsPayment(id, dto.getRecordTypeName());
							cashPaymentMapIncomeRecord.put(id, ds1);
						}
						double value = FormatUtils.addPaymentCount(ds1, 1);
						ds1.setValue(value + dto.getAmount());
						income = income + dto.getAmount();
					}
				}
			}
			//5.会员统计liter
			double memberBalance = 0;
			double giveBalance = 0;
			if (AppUtils.isNotEmpty(vipStatementDtos)) {
				for (VipStatementDto vipStatementDto : vipStatementDtos) {
					int statementType = vipStatementDto.getMenuType();
					String paymentBankId = String.valueOf(vipStatementDto.getPaymentMode());
					double amount = 0;
					// A null amount counts as 0. Any other non-numeric string makes parseDouble
					// throw NumberFormatException, which aborts the whole build.
					if (vipStatementDto.getAmount() == null) {
						amount = 0;
					} else {
						amount = Double.parseDouble(vipStatementDto.getAmount());
					}
					// menuType 2 goes to expendCar and 4 or 5 to incomeCar; other menu types are
					// ignored. Further down, expendCar feeds the VIP income record and incomeCar
					// the VIP expense record.
					if (statementType == 2) {//充值
						DsPayment ds1 = expendCar.get(paymentBankId);
						if (AppUtils.isEmptyValue(ds1)) {
							ds1 = new DsPayment(paymentBankId, vipStatementDto.getPaymentModeStr());
							expendCar.put(paymentBankId, ds1);
						}
						ds1.setCount(ds1.getCount() + 1);
						ds1.setValue(ds1.getValue() + amount);
						memberBalance += amount;
					} else if (statementType == 4 || statementType == 5) {//转出
						DsPayment ds = incomeCar.get(paymentBankId);
						if (AppUtils.isEmptyValue(ds)) {
							ds = new DsPayment(paymentBankId, vipStatementDto.getPaymentModeStr());
							incomeCar.put(paymentBankId, ds);
						}
						ds.setCount(ds.getCount() + 1);
						ds.setValue(ds.getValue() + amount);
						giveBalance += amount;
					}
				}
			}
			//6.会员credit统计
			double credits = 0.0; //credit总金额
			if (AppUtils.isNotEmpty(vipCreditSettlementDtos)) {
				for (VipCreditSettlementDto vipCreditSettlementDto : vipCreditSettlementDtos) {
					List<PaymentData> settlementPayments = vipCreditSettlementDto.getPaymentModes();
					if (AppUtils.isNotEmpty(settlementPayments)) {
						for (PaymentData paymentData : settlementPayments) {  //按支付类型
							String paymentType = String.valueOf(paymentData.getPaymentType());
							DsPayment dsPayment = vipCredit.get(paymentType);
							if (AppUtils.isEmptyValue(dsPayment)) {
								String name = PosHelper.findPaymentName(8, paymentData.getPaymentType());
								dsPayment = new DsPayment(paymentType, name);
								vipCredit.put(paymentType, dsPayment);
							}
							double value1 = FormatUtils.addPaymentCount(dsPayment,1);
							dsPayment.setValue(value1 + paymentData.getAmount());
							credits += paymentData.getAmount();
						}
					}
				}
			}

			//添加支付汇总
			incomeOverview.setTodayIncome(AppUtils.roundDouble(totalPay - totalRf + income - expend + memberBalance - giveBalance + credits, 2));
			ArrayList<DsPayment> pit = new ArrayList<>(cashPaymentMapOutRecord.values());
			sortPaymentsByCashSort(pit);
			incomeOverview.setCashPayExpendRecord(pit);
			ArrayList<DsPayment> pit1 = new ArrayList<>(cashPaymentMapIncomeRecord.values());
			sortPaymentsByCashSort(pit1);
			incomeOverview.setCashPayIncomeRecord(pit1);
			incomeOverview.setVipIncomeRecord(new ArrayList<>(expendCar.values()));
			incomeOverview.setVipExpendRecord(new ArrayList<>(incomeCar.values()));
			incomeOverview.setVipCreditRecord(new ArrayList<>(vipCredit.values()));
			dailySettlementDto.setIncomeOverview(incomeOverview);

			OperationStatus operationStatus = new OperationStatus();
			ArrayList<DsStatistics> dsStatistics = new ArrayList<>();
			// These type codes are what findStatisticsByType looks up below: 1 net amount, 3
			// category discount, 4 gross, 5 refunds. The type matters, not the list position.
			DsStatistics netAmount = new DsStatistics(0);
			DsStatistics checkoutOrders = new DsStatistics(1);
			DsStatistics totalDiscount = new DsStatistics(2);
			DsStatistics categoryDiscount = new DsStatistics(3);
			DsStatistics grossAmount = new DsStatistics(4);
			DsStatistics refundOrders = new DsStatistics(5);
			DsStatistics tax2 = new DsStatistics(6);
			DsStatistics serviceFee2 = new DsStatistics(7);
			DsStatistics tableware2 = new DsStatistics(8);
			DsStatistics delivery2 = new DsStatistics(9);
			DsStatistics tipsStat2 = new DsStatistics(10);

			ArrayList<DsStatistics> serviceFees = new ArrayList<>();
			// These codes reuse the numbers of the order statistics but live only in the offer
			// list. Here type 4 (rounding) is subtracted and type 0 is the total.
			DsStatistics serviceNetAmount = new DsStatistics(0);
			DsStatistics singleDiscount = new DsStatistics(1);
			DsStatistics orderDiscount = new DsStatistics(2);
			DsStatistics giftSingle = new DsStatistics(3);  //赠送菜品
			DsStatistics baLing = new DsStatistics(4);
			DsStatistics member = new DsStatistics(5);
			DsStatistics otherMember = new DsStatistics(6);
			DsStatistics serviceNewDiscount = new DsStatistics(-1);
			DsStatistics giftDiscount = new DsStatistics(-2);
			DsStatistics bargainSingle = new DsStatistics(-3); //特价折扣
			DsStatistics vipDiscount = new DsStatistics(-4);
			DsStatistics otherDiscount = new DsStatistics(-5);
			DsStatistics memberPayDiscount = new DsStatistics(-6);

			for (OrderDto orderDto : orderDtoList) {
				switch (orderDto.getOrderType()) {
					case 0: //销售
						List<Discount> discounts2 = orderDto.getDiscounts();
						double orderDiscountPrices2 = 0.0;
						if (AppUtils.isNotEmpty(discounts2)) {
							orderDiscountPrices2 = ListUtils.sumBy(discounts2,(x) -> x.getPrice());
						}
						List<ServiceDiscountResult> discounts = orderDto.getServiceDiscounts();
						double totalDiscountPrices = 0.0;
						if (AppUtils.isNotEmpty(discounts)) {
							totalDiscountPrices = ListUtils.sumBy(discounts, (x) -> x.getPrice());
						}
						//处理类型统计
						if (orderDto.getType() == 0 || orderDto.getType() == 5 || orderDto.getType() == 1) { //销售、货到付款、离线销售
							// Only order types 0, 1 and 5 raise the checkout count. Products of
							// every sale order still add to the net amount below.
							checkoutOrders.setCompatCount(checkoutOrders.getCompatCount() + 1);
							grossAmount.setCompatCount(grossAmount.getCompatCount() + 1);
						}
						//处理全单折扣
						if (orderDiscountPrices2 != 0) {
							orderDiscount.setCompatCount(orderDiscount.getCompatCount() + 1);
							orderDiscount.setValue(orderDiscount.getValue() + orderDiscountPrices2);
						}
						//处理服务费折扣
						if (totalDiscountPrices != 0) {
							serviceNewDiscount.setCompatCount(serviceNewDiscount.getCompatCount() + 1);
							serviceNewDiscount.setValue(serviceNewDiscount.getValue() + totalDiscountPrices);
						}
						//处理取整
						double baLingPrice = orderDto.getRounding();
						if (baLingPrice != 0) {
							baLing.setCompatCount(baLing.getCompatCount() + 1);
							baLing.setValue(baLing.getValue() + baLingPrice);
						}
						double didiMember = 0;
						double didiOther = 0;
						if (orderDto.getDidiDiscount() != null) {
							// Channel flag 256 goes to the member bucket; every other channel goes
							// to otherMember.
							if (orderDto.getChannelSourceFlag() == 256) {
								DidiDiscount didiDiscount = orderDto.getDidiDiscount();
								member.setCompatCount(member.getCompatCount() + 1);
								member.setValue(member.getValue() + didiDiscount.getDidiDiscountPrice());
								didiMember = didiMember + didiDiscount.getDidiDiscountPrice();
							} else {
								DidiDiscount didiDiscount = orderDto.getDidiDiscount();
								otherMember.setCompatCount(otherMember.getCompatCount() + 1);
								otherMember.setValue(otherMember.getValue() + didiDiscount.getDidiDiscountPrice());
								didiOther = didiOther + didiDiscount.getDidiDiscountPrice();
							}
						}
						//处理折扣类支付
						List<Payment> payments2 = new ArrayList<Payment>();
						if (orderDto.getPayments() != null) payments2 = ListUtils.filterList(orderDto.getPayments(), payment -> payment.getIsDiscount() == 1);

						double totalMember = 0; //会员
						double otherDiscount2 = 0; //其他支付方式
						if (AppUtils.isNotEmpty(payments2)) {
							for (Payment payment2 : payments2) {
								if (payment2.getType() == 9) { //会员
									memberPayDiscount.setValue(memberPayDiscount.getValue() + payment2.getValue());
									memberPayDiscount.setCompatCount(memberPayDiscount.getCompatCount() + 1);
									totalMember += payment2.getValue();
								} else { //总折扣
									otherDiscount.setValue(otherDiscount.getValue() + payment2.getValue());
									otherDiscount.setCompatCount(otherDiscount.getCompatCount() + 1);
									otherDiscount2 += payment2.getValue();
								}
							}
						}
						//处理单品折扣
						double singleDiscountPrice = 0.0;
						double singleAddDiscountRice = 0.0;   //赠送菜
						double singleBargainDiscountRice = 0.0; //特价菜
						double singleGiftDiscountRice = 0;  //赠送菜折扣
						double singleVipDiscountRic = 0; //会员折扣菜
						List<Product> products2 = orderDto.getProducts();
						// Sale orders must have a non-null product list, since it is iterated
						// without a check.
						for (Product product : products2) {
							//普通菜
							double commonPrice = PosHelper.getRevisionPriceOrTotal(product);
							double singleDiscounts = product.getIsDiscount() == 1
									? ProductExtensionKt.getSingleDiscountItemPrice(product) : 0.0;
							//特价菜
							double biliDiscountPrice = ProductExtensionKt.getBargainDiscountPrice(product);
							double singleGiftDiscountPrice = ProductExtensionKt.getGiftDiscountPrice(product);
							//会员菜
							double singleVipDiscounts = ProductExtensionKt.getAllMemberDiscountPrice(product);
							// A gifted product is counted at its full line value as a gift. It
							// skips the single, bargain, gift-discount and member checks.
							if (product.getIsGive() == 1) {
								giftSingle.setCompatCount(giftSingle.getCompatCount() + product.getFinalCount());
								giftSingle.setValue(giftSingle.getValue() + (product.getFinalCount() * commonPrice));
								singleAddDiscountRice += commonPrice * product.getFinalCount();
							} else {
								if (singleDiscounts != 0 && !orderDto.isThirdTakeAwayOrder()) {  //第三方外卖不计算单品折扣
									singleDiscount.setCompatCount(singleDiscount.getCompatCount() + product.getFinalCount());
									singleDiscount.setValue(singleDiscount.getValue() + (product.getFinalCount() * 1.0 * singleDiscounts));
									singleDiscountPrice = singleDiscountPrice + (product.getFinalCount() * 1.0 * singleDiscounts);
								}
								if (biliDiscountPrice != 0.0) {
									bargainSingle.setCompatCount(bargainSingle.getCompatCount() + ProductExtensionKt.getBarginPriceCount(product));
									bargainSingle.setValue(bargainSingle.getValue() + biliDiscountPrice);
									singleBargainDiscountRice = singleBargainDiscountRice + biliDiscountPrice;
								}
								if (singleGiftDiscountPrice != 0.0) {
									giftDiscount.setCompatCount(giftDiscount.getCompatCount() + ProductExtensionKt.getGiftCount(product));
									giftDiscount.setValue(giftDiscount.getValue() + singleGiftDiscountPrice);
									singleGiftDiscountRice += singleGiftDiscountPrice;
								}
								if (singleVipDiscounts != 0.0) {
									vipDiscount.setCompatCount(vipDiscount.getCompatCount() + product.getFinalCount() * 1.0);
									vipDiscount.setValue(vipDiscount.getValue() + singleVipDiscounts);
									singleVipDiscountRic = singleVipDiscountRic + singleVipDiscounts;
								}
							}
							//处理滴滴折扣
							if (product.getDidiDiscountType() == 1) {
								member.setCompatCount(member.getCompatCount() + product.getCompatCount());
								member.setValue(member.getValue() + (product.getDidiDiscountPrice() * product.getCompatCount()));
								didiMember = didiMember + (product.getDidiDiscountPrice() * product.getCompatCount());
							}
							//套餐按子菜品计算
							if (product.getCategoryId().equals("0")) {
								if (product.getFinalCount() > 0) {
									double taocanAmount = 0.0;
									categoryDiscount.setCompatCount(categoryDiscount.getCompatCount() + 1);
									List<Product> childList = product.getProducts();
									for (Product childProduct : childList) {
										double childUnit = PosHelper.getProductTotalPrice(childProduct);
										double amount = product.getFinalCount() * childUnit;
										checkoutOrders.setValue(checkoutOrders.getValue() + amount);
										taocanAmount += amount;
									}
									categoryDiscount.setValue(categoryDiscount.getValue() + (taocanAmount - (product.getFinalCount() * 1.0 * commonPrice)));
								}
							} else {
								checkoutOrders.setValue(checkoutOrders.getValue() + (product.getFinalCount() * 1.0 * commonPrice));
							}
						}
						//处理总单折扣
						if (orderDiscountPrices2 != 0 || totalDiscountPrices != 0
								|| singleDiscountPrice != 0 || singleAddDiscountRice != 0
								|| baLingPrice != 0 || didiMember != 0
								|| didiOther != 0 || singleBargainDiscountRice != 0
								|| singleGiftDiscountRice != 0 || singleVipDiscountRic != 0
								|| totalMember!=0|| otherDiscount2!=0) {
							totalDiscount.setCompatCount(totalDiscount.getCompatCount() + 1);
							totalDiscount.setValue(totalDiscount.getValue()
									+ orderDiscountPrices2 + singleDiscountPrice
									+ singleBargainDiscountRice + singleGiftDiscountRice
									+ singleAddDiscountRice
									- baLingPrice + didiMember + totalDiscountPrices + didiOther
									+ singleVipDiscountRic + totalMember + otherDiscount2);
						}
						if (orderDto.getTaxes() != null && orderDto.getTaxes().size() > 0) {
							List<Tax> taxs = orderDto.getTaxes();
							for (Tax tax : taxs) {
								tax2.setCompatCount(tax2.getCompatCount() + 1);
								tax2.setValue(tax2.getValue() + tax.getSum());
							}
						}
						List<ServiceChargeResult> serviceChargeResults = orderDto.getServiceChargeResults();
						if (serviceChargeResults != null && serviceChargeResults.size() > 0) {
							for (ServiceChargeResult result : serviceChargeResults) {
								serviceFee2.setCompatCount(serviceFee2.getCompatCount() + 1);
								serviceFee2.setValue(serviceFee2.getValue() + result.getAmount());
							}
						}
						// The takeaway row is loaded from the database for each order. The count
						// rises even when no row is found, and then no amount is added.
						if (!TextUtils.isEmpty(orderDto.getOrderTakeawayId())) {
							tableware2.setCompatCount(tableware2.getCompatCount() + 1);
						OrderTakeawayDto tableware = BaseDao.getDaoSession().getOrderTakeawayDtoDao().load(orderDto.getOrderTakeawayId());
							if (AppUtils.isNotEmpty(tableware)) {
								tableware2.setValue(tableware2.getValue() + tableware.getAmount());
							}
						}
						if (orderDto.getChannelType() == 7) {
							delivery2.setCompatCount(delivery2.getCompatCount() + 1);
							delivery2.setValue(delivery2.getValue() + orderDto.getDeliveryFee());
						}
						if (AppUtils.isNotEmpty(orderDto.getOrderTips())) {
							List<Tip> tips2 = orderDto.getOrderTips();
							tipsStat2.setCompatCount(tipsStat2.getCompatCount() + tips2.size());
							tipsStat2.setValue(tipsStat2.getValue() + ListUtils.sumBy(tips2,(x -> x.getTipAmount())));
						}
						break;
					case 1://退货
					case 4://换货
						refundOrders.setCompatCount(refundOrders.getCompatCount() + 1);
						refundOrders.setValue(refundOrders.getValue() + orderDto.getRefundSum());
						break;
				}
			}
			//销售总额=净营业额-总折扣-分类折扣+餐具费+服务费+税+配送费+小费
			double temp = checkoutOrders.getValue() - totalDiscount.getValue() - categoryDiscount.getValue();
			temp = temp + tableware2.getValue();
			temp = temp + serviceFee2.getValue();
			temp = temp + tax2.getValue();
			temp = temp + delivery2.getValue();
			grossAmount.setValue(AppUtils.roundDouble(temp + tipsStat2.getValue(), 2));
			dsStatistics.add(grossAmount); //销售总额
			tableware2.setValue(AppUtils.roundDouble(tableware2.getValue(), 2));
			// The list holds references, so rounding after the add still shows in the list.
			// Service fee, delivery and tips keep their unrounded sums.
			dsStatistics.add(checkoutOrders);   //净营业额
			checkoutOrders.setValue(AppUtils.roundDouble(checkoutOrders.getValue(), 2));
			dsStatistics.add(totalDiscount); //总折扣
			totalDiscount.setValue(AppUtils.roundDouble(totalDiscount.getValue(), 2));
			dsStatistics.add(categoryDiscount);
			categoryDiscount.setValue(AppUtils.roundDouble(categoryDiscount.getValue(), 2));
			dsStatistics.add(tax2);
			tax2.setValue(AppUtils.roundDouble(tax2.getValue(), 2));
			dsStatistics.add(serviceFee2);
			dsStatistics.add(tableware2);
			dsStatistics.add(delivery2);
			dsStatistics.add(tipsStat2);   //小费
			refundOrders.setValue(AppUtils.roundDouble(refundOrders.getValue(), 2));
			dsStatistics.add(refundOrders); //退款
			netAmount.setValue(AppUtils.roundDouble(grossAmount.getValue() - refundOrders.getValue(), 2)); //当天收入
			// Inserting at index 0 puts the day's income first. It is gross minus refunds, e.g.
			// 1010 − 60 = 950.
			dsStatistics.add(0, netAmount);

			memberPayDiscount.setValue(AppUtils.roundDouble(memberPayDiscount.getValue(), 2));
			serviceFees.add(memberPayDiscount);
			otherDiscount.setValue(AppUtils.roundDouble(otherDiscount.getValue(), 2));
			serviceFees.add(otherDiscount);
			vipDiscount.setValue(AppUtils.roundDouble(vipDiscount.getValue(), 2));
			serviceFees.add(vipDiscount);
			bargainSingle.setValue(AppUtils.roundDouble(bargainSingle.getValue(), 2));
			serviceFees.add(bargainSingle);
			giftDiscount.setValue(AppUtils.roundDouble(giftDiscount.getValue(), 2));
			serviceFees.add(giftDiscount);
			serviceNewDiscount.setValue(AppUtils.roundDouble(serviceNewDiscount.getValue(), 2));
			serviceFees.add(serviceNewDiscount);
			singleDiscount.setValue(AppUtils.roundDouble(singleDiscount.getValue(), 2));
			serviceFees.add(singleDiscount);
			orderDiscount.setValue(AppUtils.roundDouble(orderDiscount.getValue(), 2));
			serviceFees.add(orderDiscount);
			giftSingle.setValue(AppUtils.roundDouble(giftSingle.getValue(), 2));
			serviceFees.add(giftSingle);
			baLing.setValue(AppUtils.roundDouble(baLing.getValue(), 2)); //取整
			serviceFees.add(baLing);

			//处理滴滴
			if (member.getValue() > 0) {
				member.setValue(AppUtils.roundDouble(member.getValue(), 2)); //滴滴会员
				serviceFees.add(member);
			}
			if (otherMember.getValue() > 0) {
				otherMember.setValue(AppUtils.roundDouble(otherMember.getValue(), 2)); //滴滴其他
				serviceFees.add(otherMember);
			}

			// The running total is rounded to 2 places at each step. Rounding (type 4) reduces it
			// and every other line adds to it.
			for (DsStatistics statistics : serviceFees) {
				if (statistics.getType() == 4) {
					serviceNetAmount.setValue(AppUtils.roundDouble(serviceNetAmount.getValue() - statistics.getValue(), 2));
				} else {
					serviceNetAmount.setValue(AppUtils.roundDouble(serviceNetAmount.getValue() + statistics.getValue(), 2));
				}
			}
			serviceFees.add(0, serviceNetAmount); //优惠总额

			operationStatus.setOrderOperation(dsStatistics); //订单经营
			operationStatus.setOfferDetails(serviceFees);   //优惠明细
			dailySettlementDto.setOperationStatus(operationStatus);

			//分类销售统计
			dailySettlementDto.setCategoryStatistics(buildCategoryStatistics(orderDtoList));

			//计算平均统计
			AverageStatistics averageStatistics = new AverageStatistics();
			DsStatistics statistics = findStatisticsByType(dailySettlementDto.getOperationStatus().getOrderOperation(), 1);
			DsStatistics dzdd = findStatisticsByType(dailySettlementDto.getOperationStatus().getOrderOperation(), 3);
			DsStatistics totalSale = findStatisticsByType(dailySettlementDto.getOperationStatus().getOrderOperation(), 4);
			DsStatistics refundOrderStatistic = findStatisticsByType(dailySettlementDto.getOperationStatus().getOrderOperation(), 5);
			if (statistics != null) {
				averageStatistics.setCheckoutOrders((int) statistics.getCompatCount());
			}
			if (refundOrderStatistic != null) {
				averageStatistics.setNumberOfReturnOrders((int) refundOrderStatistic.getCompatCount());
			}
			if (totalSale != null && totalSale.getValue() > 0) {
				if (statistics != null && statistics.getCompatCount() > 0) {
					// The average per order is gross divided by checkout count: 1010 over 20
					// orders is 50.5. It is skipped unless both are positive.
					averageStatistics.setSingleConsumption(AppUtils.roundDouble(totalSale.getValue() / statistics.getCompatCount(), 2));
				}
			}
			double totalD = 0;
			// Unlike the offer total above, rounding is added here, not subtracted; only the type
			// 0 total is skipped.
			for (DsStatistics ta : dailySettlementDto.getOperationStatus().getOfferDetails()) {
				if (ta.getType() != 0) {
					totalD = totalD + ta.getValue();
				}
			}
			if (statistics != null && dzdd != null && totalD > 0) {
				// The rate is all offers over net amount minus category discount, kept to 4
				// places: 150 over 1000 − 30 gives 0.1546.
				averageStatistics.setDiscountRate(AppUtils.roundDouble(totalD / (statistics.getValue() - dzdd.getValue()), 4));
			}
			dailySettlementDto.setAverageStatistics(averageStatistics);

			//分析点单来源 退单来源
			OrderSourceAnalyzer analyzer = new OrderSourceAnalyzer();
			dailySettlementDto.setOrderSource(analyzer.analyzeOrderSource(orderDtoList));
			dailySettlementDto.setRefundOrderSource(analyzer.analyzeRefundOrderSource(orderDtoList));

			// The order total counts checkouts and returns from the averages, not the size of the
			// order list.
			int orderTotal = dailySettlementDto.getAverageStatistics().getCheckoutOrders() + dailySettlementDto.getAverageStatistics().getNumberOfReturnOrders();
			dailySettlementDto.setOrderTotal(orderTotal);
			dailySettlementDto.setPriceTotal(dailySettlementDto.getIncomeOverview().getTodayIncome());
			// A new settlement starts with upload status 0.
			dailySettlementDto.setUploadStatus(0);
		}
		return dailySettlementDto;
	}

}
