/*
 * Sends print jobs and hardware lists from this device to the master device over the LAN,
 * addressing every request to the current shop's master IP through one shared LanPrinterApi proxy.
 * Each method null-checks its arguments, turns its payload into JSON, and passes the resulting
 * Observable with a ResultCallback to AppUtils.loadWithConnectionCheck. Only queryIpPrinterStatus,
 * printReceipt and uploadHardwares report an outcome to the caller; the other print methods take
 * no callback and ignore the response. Every method except queryIpPrinterStatus reacts to a failed
 * call by posting the disconnect-master dialog through UIThreadUtil.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.BookDepositBillBean;
import com.dramelio.recopos.mvvm.model.bean.CreditSettlementBillBean;
import com.dramelio.recopos.mvvm.model.bean.VipStatement;
import com.dramelio.recopos.mvvm.model.bean.billformat.FormatRow;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.PrintTask;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.lan.andserver.HardWaresBean;
import com.dramelio.recopos.mvvm.model.lan.andserver.IpPrinterStatus;
import com.dramelio.recopos.mvvm.model.lan.andserver.LanPrinterApi;
import com.dramelio.recopos.mvvm.model.lan.andserver.PrinterBean;
import com.dramelio.recopos.mvvm.model.lan.andserver.PrinterTurnProductBean;
import com.dramelio.recopos.mvvm.model.lan.andserver.PrinterTurnTableBean;
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.google.gson.reflect.TypeToken;
import com.melvitix.tool.bean.Bean;

import app.business.SessionState;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.ui.ResultCallback;
import app.ui.dialog.DisconnectMasterDialogHelper;
import app.util.JsonUtil;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * lan打印Helper
 */
public final class LanPrintHelper {
    /**
     * greenDAO access to hardware rows, read only by uploadHardwares to find the devices of one
     * mode.
     */
    public static final HardwareDtoDao hardwareDtoDao = BaseDao.getDaoSession().getHardwareDtoDao();
    /**
     * Created once when the class loads. The master IP is an argument of each call rather than
     * part of this field, so a new master address needs no new proxy.
     */
    public static final LanPrinterApi lanPrinterApi = BaseApplication.getRetrofit().create(LanPrinterApi.class);

    /**
     * 查询IP打印机状态
     */
    public static final void queryIpPrinterStatus(Function2<? super Boolean, ? super IpPrinterStatus, Unit> result) {
        // Asks the master for the IP printer status of this device, sending the shop's device id
        // with the master IP. The result is (true, status) only when isSuccessWithData accepts the
        // response.
        Intrinsics.checkNotNullParameter(result, "result");
        AppUtils.loadWithConnectionCheck(lanPrinterApi.getIpPrinterStatusFromLan(SessionState.getShop().getMasterIp(), SessionState.getShop().getDeviceId()), new ResultCallback<Bean<IpPrinterStatus>>() {
            @Override
            public void onSuccess(Bean<IpPrinterStatus> t) {
                Intrinsics.checkNotNullParameter(t, "t");
                if (ExtUtilKt.isSuccessWithData(t)) {
                    result.invoke(true, t.getData());
                } else {
                    // A response that is not successful, or carries no data, gives (false, null)
                    // rather than an empty status.
                    result.invoke(false, null);
                }
            }

            @Override
            public void onFail(Throwable e) {
                // A failed call gives the same (false, null) as an unsuccessful response, so
                // callers cannot tell the two apart, and unlike every other method here it shows
                // no disconnect dialog.
                result.invoke(false, null);
            }
        });
    }

    /**
     * 打印小票
     */
    public static final void printReceipt(String id, List<? extends FormatRow> formatRows, PrintTask printTask, BillFormatDto billFormatDto, boolean print1, final Function1<? super Boolean, Unit> result) {
        // Packs the id, format rows, print task, bill format and print1 flag into one PrinterBean,
        // sends it as JSON, and reports whether the master accepted it.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(formatRows, "formatRows");
        Intrinsics.checkNotNullParameter(printTask, "printTask");
        Intrinsics.checkNotNullParameter(billFormatDto, "billFormatDto");
        Intrinsics.checkNotNullParameter(result, "result");
        AppUtils.loadWithConnectionCheck(lanPrinterApi.printFromLan(SessionState.getShop().getMasterIp(), JsonUtil.toJson(new PrinterBean(id, formatRows, printTask, billFormatDto, print1))), new ResultCallback<Bean<Map<String, String>>>() {
            @Override
            public void onSuccess(Bean<Map<String, String>> t) {
                Intrinsics.checkNotNullParameter(t, "t");
                // Only code 200 counts as success. A delivered response with code 500, for
                // example, yields false but shows no dialog; the dialog is reserved for failed
                // calls.
                if (t.getCode() == 200) {
                    result.invoke(true);
                } else {
                    result.invoke(false);
                }
            }

            @Override
            public void onFail(Throwable e) {
                // The caller gets false first; the disconnect dialog is then handed to
                // UIThreadUtil.postUI instead of being shown from inside this callback.
                result.invoke(false);
                UIThreadUtil.INSTANCE.postUI(new Runnable() {
                    public void run() {
                        DisconnectMasterDialogHelper.showDisconnectMasterDialog();
                    }
                });
            }
        });
    }

    /**
     * 打印订台押金单
     */
    public static final void printBookDepositBill(HardwareDto hardware, BookDepositBillBean bookDepositBillBean) {
        Intrinsics.checkNotNullParameter(hardware, "hardware");
        Intrinsics.checkNotNullParameter(bookDepositBillBean, "bookDepositBillBean");
        // Sends the deposit bill to the printer given by hardware.getId(), with Gson given the
        // exact type through a TypeToken. There is no result callback: only a failed call has a
        // visible effect, the disconnect dialog.
        AppUtils.loadWithConnectionCheck(lanPrinterApi.printBookDepositBill(SessionState.getShop().getMasterIp(), hardware.getId(), JsonUtil.gson.toJson(bookDepositBillBean, new TypeToken<BookDepositBillBean>() {
        }.getType())), new ResultCallback<Bean<Map<String, String>>>() {
            @Override
            public void onSuccess(Bean<Map<String, String>> t) {
                // The response is only null-checked; its code is never examined, so a rejected
                // print looks the same as an accepted one.
                Intrinsics.checkNotNullParameter(t, "t");
            }

            @Override
            public void onFail(Throwable e) {
                UIThreadUtil.INSTANCE.postUI(new Runnable() {
                    public void run() {
                        DisconnectMasterDialogHelper.showDisconnectMasterDialog();
                    }
                });
            }
        });
    }

    /**
     * 打印挂账结算单
     */
    public static final void printCreditSettlementBill(HardwareDto hardware, CreditSettlementBillBean creditSettlementBillBean) {
        Intrinsics.checkNotNullParameter(hardware, "hardware");
        Intrinsics.checkNotNullParameter(creditSettlementBillBean, "creditSettlementBillBean");
        // Same flow as printBookDepositBill, for a credit settlement bill: the target printer
        // comes from hardware.getId(), Gson gets an explicit type, and the caller receives no
        // result.
        AppUtils.loadWithConnectionCheck(lanPrinterApi.printCreditSettlementBill(SessionState.getShop().getMasterIp(), hardware.getId(), JsonUtil.gson.toJson(creditSettlementBillBean, new TypeToken<CreditSettlementBillBean>() {
        }.getType())), new ResultCallback<Bean<Map<String, String>>>() {
            @Override
            public void onSuccess(Bean<Map<String, String>> t) {
                Intrinsics.checkNotNullParameter(t, "t");
            }

            @Override
            public void onFail(Throwable e) {
                UIThreadUtil.INSTANCE.postUI(new Runnable() {
                    public void run() {
                        DisconnectMasterDialogHelper.showDisconnectMasterDialog();
                    }
                });
            }
        });
    }

    /**
     * 打印日结算单
     */
    public static final void printDailySettlement(HardwareDto hardware, DailySettlementDto dailySettlementDto) {
        Intrinsics.checkNotNullParameter(hardware, "hardware");
        Intrinsics.checkNotNullParameter(dailySettlementDto, "dailySettlementDto");
        // Serializes the daily settlement through JsonUtil.toJson instead of an explicit
        // TypeToken, and targets the printer given by hardware.getId().
        AppUtils.loadWithConnectionCheck(lanPrinterApi.printDailySettlemntFromLan(SessionState.getShop().getMasterIp(), hardware.getId(), JsonUtil.toJson(dailySettlementDto)), new ResultCallback<Bean<Map<String, String>>>() {
            @Override
            public void onSuccess(Bean<Map<String, String>> t) {
                Intrinsics.checkNotNullParameter(t, "t");
                // The code is read and discarded, so success and error responses end the same way.
                t.getCode();
            }

            @Override
            public void onFail(Throwable e) {
                UIThreadUtil.INSTANCE.postUI(new Runnable() {
                    public void run() {
                        DisconnectMasterDialogHelper.showDisconnectMasterDialog();
                    }
                });
            }
        });
    }

    /**
     * 打印交接单
     */
    public static final void printHandover(HardwareDto hardware, HandoverDto handoverDto) {
        Intrinsics.checkNotNullParameter(hardware, "hardware");
        Intrinsics.checkNotNullParameter(handoverDto, "handoverDto");
        // Same shape as printDailySettlement, carrying a handover record to the printer given by
        // hardware.getId().
        AppUtils.loadWithConnectionCheck(lanPrinterApi.printHandoverFromLan(SessionState.getShop().getMasterIp(), hardware.getId(), JsonUtil.toJson(handoverDto)), new ResultCallback<Bean<Map<String, String>>>() {
            @Override
            public void onSuccess(Bean<Map<String, String>> t) {
                Intrinsics.checkNotNullParameter(t, "t");
                // The returned code is unused, so nothing distinguishes a rejected handover print
                // from an accepted one.
                t.getCode();
            }

            @Override
            public void onFail(Throwable e) {
                UIThreadUtil.INSTANCE.postUI(new Runnable() {
                    public void run() {
                        DisconnectMasterDialogHelper.showDisconnectMasterDialog();
                    }
                });
            }
        });
    }

    /**
     * 打印转台单
     */
    public static final void printTurnTable(String id, List<OrderDto> orderDtos, ShopTableDto oldShopTable, ShopTableDto newShopTable) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(orderDtos, "orderDtos");
        Intrinsics.checkNotNullParameter(oldShopTable, "oldShopTable");
        Intrinsics.checkNotNullParameter(newShopTable, "newShopTable");
        // Passes id as the second argument, where the other print methods pass a hardware id. The
        // body is a PrinterTurnTableBean holding the orders together with the old and new tables.
        AppUtils.loadWithConnectionCheck(lanPrinterApi.printTurnTableFromLan(SessionState.getShop().getMasterIp(), id, JsonUtil.toJson(new PrinterTurnTableBean(orderDtos, oldShopTable, newShopTable))), new ResultCallback<Bean<Map<String, String>>>() {
            @Override
            public void onSuccess(Bean<Map<String, String>> t) {
                // No outcome reaches the caller; only a failed call has an effect, the dialog
                // below.
                Intrinsics.checkNotNullParameter(t, "t");
            }

            @Override
            public void onFail(Throwable e) {
                UIThreadUtil.INSTANCE.postUI(new Runnable() {
                    public void run() {
                        DisconnectMasterDialogHelper.showDisconnectMasterDialog();
                    }
                });
            }
        });
    }

    /**
     * 打印转单单
     */
    public static final void printTurnProduct(String id, List<OrderDto> orderDtos, ShopTableDto oldShopTable, ShopTableDto newShopTable, boolean isPrintPlate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(orderDtos, "orderDtos");
        Intrinsics.checkNotNullParameter(oldShopTable, "oldShopTable");
        Intrinsics.checkNotNullParameter(newShopTable, "newShopTable");
        // Like printTurnTable, with the isPrintPlate flag added inside the PrinterTurnProductBean
        // body.
        AppUtils.loadWithConnectionCheck(lanPrinterApi.printTurnProductFromLan(SessionState.getShop().getMasterIp(), id, JsonUtil.toJson(new PrinterTurnProductBean(orderDtos, oldShopTable, newShopTable, isPrintPlate))), new ResultCallback<Bean<Map<String, String>>>() {
            @Override
            public void onSuccess(Bean<Map<String, String>> t) {
                Intrinsics.checkNotNullParameter(t, "t");
            }

            @Override
            public void onFail(Throwable e) {
                UIThreadUtil.INSTANCE.postUI(new Runnable() {
                    public void run() {
                        DisconnectMasterDialogHelper.showDisconnectMasterDialog();
                    }
                });
            }
        });
    }

    /**
     * 打印vip对账单
     */
    public static final void printVipStatementBill(HardwareDto hardware, List<VipStatement.StatementDetail> statementList) {
        Intrinsics.checkNotNullParameter(hardware, "hardware");
        Intrinsics.checkNotNullParameter(statementList, "statementList");
        // Gson receives the list type through a TypeToken, and the printer is chosen by
        // hardware.getId(). As with the other bill prints, the caller gets no result.
        AppUtils.loadWithConnectionCheck(lanPrinterApi.printVipStatementBillFromLan(SessionState.getShop().getMasterIp(), hardware.getId(), JsonUtil.gson.toJson(statementList, new TypeToken<List<? extends VipStatement.StatementDetail>>() {
        }.getType())), new ResultCallback<Bean<Map<String, String>>>() {
            @Override
            public void onSuccess(Bean<Map<String, String>> t) {
                Intrinsics.checkNotNullParameter(t, "t");
            }

            @Override
            public void onFail(Throwable e) {
                UIThreadUtil.INSTANCE.postUI(new Runnable() {
                    public void run() {
                        DisconnectMasterDialogHelper.showDisconnectMasterDialog();
                    }
                });
            }
        });
    }

    /**
     * 上传该模式下的硬件列表
     */
    public static final void uploadHardwares(int mode, final Function1<? super Boolean, Unit> result) {
        // Loads every hardware row whose Mode equals mode, fills in missing device ids, and sends
        // the rows to the master as one HardWaresBean.
        QueryBuilder queryBuilder = hardwareDtoDao.queryBuilder();
        WhereCondition condition = HardwareDtoDao.Properties.Mode.eq(mode);
        // The empty array adds no conditions beyond the mode match.
        queryBuilder.where(condition, new WhereCondition[0]);
        Iterable orderDtoList = queryBuilder.list();
        Intrinsics.checkNotNullExpressionValue(orderDtoList, "queryHardwaresByMode(mode)");
        // collectionSizeOrDefault sizes the new list to the query result's size, falling back to
        // 10 only for a non-Collection iterable.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(orderDtoList, 10));
        Iterator it = orderDtoList.iterator();
        while (it.hasNext()) {
            HardwareDto hardwareDto = (HardwareDto) it.next();
            // A row whose device id isEmptyValue judges empty takes this device's id. The change
            // is made on the loaded object before it is sent, so a printer row with no device id
            // goes out under the current shop device id.
            if (AppUtils.isEmptyValue(hardwareDto.getDeviceId())) {
                hardwareDto.setDeviceId(SessionState.getShop().getDeviceId());
            }
            arrayList.add(hardwareDto);
        }
        List hardWaresBean = arrayList;
        // When the mode has no rows, no request is made and result is never called, so a caller
        // must not wait on it.
        if (AppUtils.isNotEmpty(hardWaresBean)) {
            AppUtils.loadWithConnectionCheck(lanPrinterApi.upLoadHardWaresFromLan(SessionState.getShop().getMasterIp(), JsonUtil.toJson(new HardWaresBean(hardWaresBean))), new ResultCallback<Bean<Map<String, String>>>() {
                @Override
                public void onSuccess(Bean<Map<String, String>> t) {
                    // result may be null here because the method never null-checks it. Any
                    // delivered response counts as success, even one whose code is not 200.
                    Function1<? super Boolean, Unit> function1 = result;
                    if (function1 != null) {
                        function1.invoke(true);
                    }
                }

                @Override
                public void onFail(Throwable e) {
                    // false is reported first, and then the disconnect dialog is posted.
                    Function1<? super Boolean, Unit> function1 = result;
                    if (function1 != null) {
                        function1.invoke(false);
                    }
                    UIThreadUtil.INSTANCE.postUI(new Runnable() {
                        public void run() {
                            DisconnectMasterDialogHelper.showDisconnectMasterDialog();
                        }
                    });
                }
            });
        }
    }
}
