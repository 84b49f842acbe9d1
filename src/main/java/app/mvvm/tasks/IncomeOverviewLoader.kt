/*
 * Builds the daily settlement income overview from the view model's incomeOverview and hands it to
 * result on the main dispatcher, or null when there is no overview. Each source list becomes
 * detail rows through buildItemDetails and a total through totalValue, with the same sign for
 * both: -1 for returns, cash expenditure and stored-value payments, 1 for the rest. Type-1 sales
 * payments are merged into one cash row with formatted child rows, placed first, and other payment
 * types follow as flat rows. All rows and formatted totals are packed positionally into one
 * IncomeData.
 */
package app.mvvm.tasks

import app.bean.util.PosHelper
import app.business.AppHelper
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.IncomeData
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsPayment
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.ItemDetails
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry
import com.dramelio.recopos.mvvm.view.util.extensions.mainHandler
import com.dramelio.recopos.mvvm.viewmodel.SettingDailySettlementDetailsIncomeOverviewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.check.util.AppUtils
/**
 * 汇总日结收入数据，在主线程回调结果；没有数据时回调 null
 */
suspend fun loadIncomeOverview(viewModel: SettingDailySettlementDetailsIncomeOverviewViewModel, result: (IncomeData?) -> Unit) {
    // Running on the view model lets incomeOverview be read directly.
    viewModel.run {
        // Stays null unless an overview is present, so result then receives null.
        var incomeData: IncomeData? = null
        if (AppUtils.isNotEmpty(incomeOverview)) {
            incomeOverview?.let { instance ->
                // 1. 总营收
                val todayTurnover = PosHelper.formatCurrency(instance.todayIncome, false)
                // 1.1. 销售营收
                val salesRevenueList = mutableListOf<ItemDetails>()
                // The cash row: it is filled only from type-1 payments and added to the list only
                // if their counts sum above zero.
                ItemDetails().apply {
                    title = AppHelper.getStringById(R.string.activity_order_pay_cash)
                    instance.salesRevenue?.let { dtoList ->
                        val payList = dtoList.filter { it.type == 1 }
                        if (AppUtils.isNotEmpty(payList)) {
                            payList.forEach {
                                compatCount += it.count
                                price += it.value
                            }
                            // Inside it.apply the child row is the receiver, so price and the
                            // other fields here are the child's own, not the cash row's.
                            list = buildItemDetails(payList, 1).map {
                                it.apply { formatPrice =
                                    if (isForeignCurrency) {
                                        // A foreign-currency row shows its currency amount and its
                                        // local price through the value_and_currency_name format;
                                        // otherwise only the local amount with the currency unit
                                        // name.
                                        String.format(AppHelper.getStringById(R.string.value_and_currency_name), PosHelper.formatAmount(currencyPrice), PosHelper.formatAmount(price), LanguageCountry.currencyUnitName())
                                    } else PosHelper.formatAmount(price) + LanguageCountry.currencyUnitName()
                                }
                            }
                            type = 1
                        }
                        // Lies inside the salesRevenue let, so with a null salesRevenue no cash
                        // row is added.
                        if (compatCount > 0) {
                            // Index 0 keeps the cash row ahead of the other payment types appended
                            // below.
                            salesRevenueList.add(0, this)
                        }

                        // 其余类型的销售营收
                        mutableListOf<DsPayment>().run store@ {
                            dtoList.forEach {
                                if (it.type != 1) {
                                    this@store.add(it)
                                }
                            }
                            if (AppUtils.isNotEmpty(this@store)) {
                                // Each built row is copied into a new ItemDetails holding only its
                                // title, count and price.
                                buildItemDetails(this@store, 1).mapTo(salesRevenueList, { detail ->
                                    ItemDetails(detail.title, detail.compatCount, detail.price)
                                })
                            }
                        }
                    }
                }
                // 1.2. 销售营收：退款支出
                val returnExpenses = buildItemDetails(
                    instance.returnExpenses, -1
                )
                // 1.3. 现金：账户收支
                val data = mutableListOf<ItemDetails>()
                // Added even when the record list is null or empty; then only its title is set
                // here.
                data.add(ItemDetails().apply {
                    title = AppHelper.getStringById(R.string.cash_flow)
                    instance.cashPayExpendRecord?.let { dtoList ->
                        if (dtoList.size > 0) {
                            // Count is a plain sum of the records; only the price total and the
                            // child rows receive the -1 sign.
                            dtoList.forEach { compatCount += it.count }
                            price = totalValue(dtoList, -1)
                            list = buildItemDetails(dtoList, -1)
                        }
                    }
                })
                data.add(ItemDetails().apply {
                    title = AppHelper.getStringById(R.string.cash_income)
                    instance.cashPayIncomeRecord?.let { dtoList ->
                        if (dtoList.size > 0) {
                            dtoList.forEach { compatCount += it.count }
                            price = totalValue(dtoList, 1)
                            list = buildItemDetails(dtoList, 1)
                        }
                    }
                })

                // 2.会员
                // 2.1 充值
                val rechargeRevenue = buildItemDetails(
                    instance.vipIncomeRecord,
                    1
                )

                // 2.2 赠送
                val vipCreditRecord = buildItemDetails(
                    instance.vipCreditRecord,
                    1
                )

                // 2.3 储值支付
                val vipExpend = buildItemDetails(
                    instance.vipExpendRecord,
                    -1
                )

                // 3.1. 总营收细项
                val revenueExpensesTitleList = buildItemDetails(
                    instance.revenueBreakdown,
                    1
                )

                // 3.2. 非总营收细项
                val unrevenueExpensesTitleList = buildItemDetails(
                    instance.nonRevenueBreakdown,
                    1
                )

                // Turnover, sales and return totals use formatCurrency, while the remaining totals
                // below use formatAmount.
                val salesRevenue = PosHelper.formatCurrency(totalValue(instance.salesRevenue, 1), false)
                val returnGoodsAmount = PosHelper.formatCurrency(totalValue(instance.returnExpenses, -1), false)
                // Income (sign 1) and expenditure (sign -1) are added together into a single cash
                // figure.
                val cashAmount =
                    PosHelper.formatAmount(
                        totalValue(instance.cashPayIncomeRecord, 1) + totalValue(instance.cashPayExpendRecord, -1)
                    )
                val recharge = PosHelper.formatAmount(totalValue(instance.vipIncomeRecord, 1))
                val rechargePresent = PosHelper.formatAmount(totalValue(instance.vipCreditRecord, 1))
                val vipPayAmount = PosHelper.formatAmount(totalValue(instance.vipExpendRecord, -1))
                val detail = PosHelper.formatAmount(totalValue(instance.revenueBreakdown, 1))
                val unrevenue = PosHelper.formatAmount(totalValue(instance.nonRevenueBreakdown, 1))

                // Arguments are positional; many share a type, so swapping two still compiles
                // while showing the wrong value.
                incomeData = IncomeData(
                    todayTurnover, salesRevenueList, returnExpenses, data, rechargeRevenue,
                    vipCreditRecord, vipExpend, revenueExpensesTitleList, unrevenueExpensesTitleList, salesRevenue, returnGoodsAmount, cashAmount, recharge, rechargePresent, vipPayAmount, detail, unrevenue
                )
            }
        }
        // The callback runs on the main dispatcher whether or not data was built; the work above
        // runs in the caller's context.
        withContext(Dispatchers.Main) {
            result(incomeData)
        }
    }
}
