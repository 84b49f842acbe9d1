/*
 * Keeps the per-table pay locks that stop an action on a table while another device holds it. On
 * the master device, lock rows live in the local greenDAO table and are read and written directly.
 * Other devices send the same requests to LanShopTableModel or to coroutines on the IO dispatcher.
 * A lock row is keyed by table uuid: status 1 means locked by the stored device id and 0 means
 * unlocked, and releasing a lock can start auto-accept of that table's scan orders. Loading the
 * class also starts a timer that runs LockStaleChecker.
 */
package app.vip.model;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import app.business.AppHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.provider.CustomProvider;
import app.report.settlement.AppLogger;
import app.response.util.FormatUtils;
import app.ui.dialog.ConfirmDialog;
import app.util.DeviceSerial;

import com.dramelio.recopos.R;
import com.dramelio.recopos.app.service.ScanOrderAutoAcceptService;
import com.dramelio.recopos.mvvm.model.bean.ShopScanCode;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTablePayLockStatusDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTablePayLockStatusDtoDao;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ShopTableLockManager {

    public static final ShopTableLockManager instance = new ShopTableLockManager();
    public static final ShopTablePayLockStatusDtoDao payLockStatusDao;
    public static final ShopTableDtoDao shopTableDao;
    /**
     * Holds the single-thread executor; it is created on the first getValue, which the static
     * block below triggers right away.
     */
    public static final Lazy executor;


    static {
        Intrinsics.checkNotNullExpressionValue(Uri.parse(CustomProvider.CUSTOM_CONTENT_URI + "shopTablePayLockStatus/"), "parse(URI_PREFIX + \"shopTablePayLockStatus/\")");
        payLockStatusDao = BaseDao.getDaoSession().getShopTablePayLockStatusDtoDao();
        shopTableDao = BaseDao.getDaoSession().getShopTableDtoDao();

        executor = LazyKt.lazy(ExecutorFactory.INSTANCE);

        // Forcing the lazy value creates the executor during class loading. Its only task creates
        // a Timer, and that Timer's own background thread runs LockStaleChecker, not the executor.
        ExecutorService executor1 = (ExecutorService) ShopTableLockManager.executor.getValue();
        executor1.execute(new Runnable() {
            @Override
            public final void run() {
                // Check locked tables after one second, then once a minute
                new Timer().schedule(new LockStaleChecker(), 1000, 60 * 1000);
            }
        });
    }


    /**
     * Default-argument helper. When mask has the 2 bit set, onlySplit is replaced by false, and
     * null is always passed on as the table uuid. Example: mask 6 is 4+2, so unlockCurrentDevice
     * releases with onlySplit false.
     */
    public static void unlockDeviceTables(ShopTableLockManager manager, String deviceId, boolean onlySplit, String tableUuid, int mask) {
        manager.unlockDeviceTables(deviceId, (mask & 2) != 0 ? false : onlySplit, null);
    }


    /**
     * Releases the locks held by deviceId. On the master it collects the locked rows of that
     * device and unlocks each one: with onlySplit and a non-empty tableUuid, the matching table
     * gets a split-settlement release and every other row a normal one. Other devices send the
     * request to LanShopTableModel's unlock queue instead.
     */
    public final void unlockDeviceTables(String deviceId, boolean onlySplit, String tableUuid) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        if (SessionState.getShop().isMaster()) {
            List<ShopTablePayLockStatusDto> loadAll = payLockStatusDao.loadAll();
            // Matching rows are appended to the list returned by copyListChecked, and every entry
            // in that list is unlocked in the second loop.
            ArrayList copyListChecked = FormatUtils.copyListChecked(loadAll, "payLockStatusDao.loadAll()");

            Iterator<ShopTablePayLockStatusDto> iterator = loadAll.iterator();
            for (;;) {
                if (!iterator.hasNext()) {
                    break;
                }
                ShopTablePayLockStatusDto shopTablePayLockStatusDto = iterator.next();
                // Only rows with status 1 held by deviceId qualify; a row locked by another
                // device, or one with status 0, is skipped.
                if ((shopTablePayLockStatusDto.getLockStatus() == 1) && Intrinsics.areEqual(shopTablePayLockStatusDto.getUpdateDeviceId(), deviceId)) {
                    copyListChecked.add(shopTablePayLockStatusDto);
                }
            }


            Iterator iterator1 = copyListChecked.iterator();
            for (;;) {
                if (!iterator1.hasNext()) {
                    break;
                }
                ShopTablePayLockStatusDto shopTablePayLockStatusDto1 = (ShopTablePayLockStatusDto) iterator1.next();
                // With onlySplit, the chosen table is released with fromSpiltSettlement true, so a
                // split-settlement lock on it is cleared too. Other rows fall through to the
                // normal release, which leaves split locks in place.
                if (onlySplit) {
                    if (AppUtils.isNotEmpty(tableUuid) && Intrinsics.areEqual(tableUuid, shopTablePayLockStatusDto1.getTableUuid())) {
                        ShopTableLockManager shopTableLockManager1 = instance;
                        String tableUuid1 = shopTablePayLockStatusDto1.getTableUuid();
                        Intrinsics.checkNotNullExpressionValue(tableUuid1, "it.tableUuid");
                        // continue skips the normal release below, so the table is not unlocked
                        // twice.
                        shopTableLockManager1.unlockTable(tableUuid1, deviceId, true);
                        continue;
                    }
                }
                ShopTableLockManager shopTableLockManager2 = instance;
                String tableUuid2 = shopTablePayLockStatusDto1.getTableUuid();
                Intrinsics.checkNotNullExpressionValue(tableUuid2, "it.tableUuid");
                shopTableLockManager2.unlockTable(tableUuid2, deviceId, false);
            }
        } else {
            LanShopTableModel lanShopTableModel = LanShopTableModel.INSTANCE;
            lanShopTableModel.enqueueUnlockPayLock(onlySplit, tableUuid);
        }
    }


    /**
     * Releases every lock of this device; on the master, split-settlement locks stay, because
     * unlockTable is called with false.
     */
    public final void unlockCurrentDevice() {
        String deviceId = SessionState.getShop().getDeviceId();

        unlockDeviceTables(this, deviceId, false, null, 6);
    }


    /**
     * Releases this device's lock on one table as a split-settlement release. On the master, this
     * device's other locks are released in the same pass as normal releases.
     */
    public final void unlockSplitTable(String tableUuid) {
        Intrinsics.checkNotNullParameter(tableUuid, "tableUuid");
        String deviceId = SessionState.getShop().getDeviceId();

        unlockDeviceTables(deviceId, true, tableUuid);
    }


    /**
     * Releases pay locks for every known table, then deletes the lock rows of all those tables.
     */
    public final void unlockAllTables() {
        List<ShopTableDto> loadAll = shopTableDao.loadAll();
        // With no shop session the unlock step is skipped, but the row deletion below still runs.
        if (SessionState.getShop() != null) {
            if (SessionState.getShop().isMaster()) {
                if (loadAll != null) {
                    for (ShopTableDto shopTableDto : loadAll) {
                        ShopTableLockManager shopTableLockManager = instance;
                        String tableUuid = shopTableDto.getTableUuid();
                        Intrinsics.checkNotNullExpressionValue(tableUuid, "it.tableUuid");
                        // Each table is released as this device with a normal release, so locks
                        // held by other devices or by split settlement stay until the deletion
                        // below. A table without a row first gets an unlocked row and starts
                        // auto-accept.
                        shopTableLockManager.unlockTable(tableUuid, SessionState.getShop().getDeviceId(), false);
                    }
                }
            } else {
                LanShopTableModel lanShopTableModel = LanShopTableModel.INSTANCE;
                // A non-master device sends one request with no split flag and an empty table
                // uuid.
                lanShopTableModel.enqueueUnlockPayLock(false, "");
            }
        }


        // The deletion runs on master and non-master alike whenever the table list is not empty.
        if (!AppUtils.isEmptyValue(loadAll)) {
            ArrayList<String> tableUuids = new ArrayList<>();
            for (ShopTableDto shopTableDto : loadAll) {
                String tableUuid = shopTableDto.getTableUuid();
                if (tableUuid != null) {
                    tableUuids.add(tableUuid);
                }
            }
            if (AppUtils.isNotEmpty(tableUuids)) {
                QueryBuilder<ShopTablePayLockStatusDto> query = payLockStatusDao.queryBuilder();
                String columnName = ShopTablePayLockStatusDtoDao.Properties.TableUuid.columnName;
                Intrinsics.checkNotNullExpressionValue(columnName, "TableUuid.columnName");
                // whereIn selects the lock rows whose TableUuid column is in the list. On the
                // master this also removes the rows that unlockTable just wrote.
                List delList = ExtUtilKt.whereIn(query, columnName, tableUuids).list();
                if (AppUtils.isNotEmpty(delList)) {
                    BaseDao.deleteInTx(payLockStatusDao, delList);
                }
            }

        }


    }


    /**
     * Runs block only when tableUuid is not pay-locked by another device. On the master the local
     * lock row decides: a lock held by another device shows the busy-table dialog, logs a warning
     * and returns; otherwise block runs and, if isAdd, this device then locks the table. Other
     * devices pass the same inputs to PayLockStatusCheck on the IO dispatcher, with
     * LockCheckAction and LockErrorLogger as callbacks.
     */
    public final void runIfTableUnlocked(final Activity activity, final String tableUuid, final boolean isAdd, final boolean fromSpiltSettlement, final Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(tableUuid, "tableUuid");
        Intrinsics.checkNotNullParameter(block, "block");
        if (SessionState.getShop().isMaster()) {
            ShopTablePayLockStatusDto loadPayLockStatus = loadPayLockStatus(tableUuid);

            // A missing row counts as never locked, so block runs straight away.
            if (AppUtils.isNotEmpty(loadPayLockStatus)) {
                Intrinsics.checkNotNull(loadPayLockStatus);
                // For example, status 1 with this device's own id passes, so the same device can
                // reopen a table it already holds.
                if ((loadPayLockStatus.getLockStatus() == 1) && !Intrinsics.areEqual(loadPayLockStatus.getUpdateDeviceId(), SessionState.getShop().getDeviceId())) {

                    new ConfirmDialog(activity,
                    null,
                    AppHelper.getStringById(R.string.check_table_buzychck_table_hint),
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    498);

                    AppLogger.logWarning("验证房台锁定状态锁定：本机deviceId=" + SessionState.getShop().getDeviceId() + ",本机sn=" + DeviceSerial.loadSerial() + '\n' + loadPayLockStatus);
                    return;
                }
            }
            // block runs before lockTable, so if block throws, no lock is written.
            block.invoke();
            if (isAdd) {
                ShopTableLockManager shopTableLockManager = instance;
                String deviceId = SessionState.getShop().getDeviceId();
                // lockTable changes nothing when the row is already locked, whether by this device
                // or another.
                shopTableLockManager.lockTable(tableUuid, deviceId, fromSpiltSettlement);
            }
        } else {
            LanShopTableModel lanShopTableModel = LanShopTableModel.INSTANCE;
            LockCheckAction lockCheckAction = new LockCheckAction(activity, block);
            LockErrorLogger lockErrorLogger = new LockErrorLogger(activity);
            // The check is launched in GlobalScope, so this method returns before it finishes;
            // block then runs, if at all, from LockCheckAction.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new PayLockStatusCheck(tableUuid, isAdd, fromSpiltSettlement, lockCheckAction, lockErrorLogger).run(continuation));
        }
    }


    /**
     * Multi-table check that never locks: block runs only if none of tableUuids is pay-locked by
     * another device. An empty list, or tables with no lock row, let block run.
     */
    public final void runIfTablesUnlocked(final Activity activity, final List<String> tableUuids, final Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(tableUuids, "tableUuids");
        Intrinsics.checkNotNullParameter(block, "block");
        if (SessionState.getShop().isMaster()) {
            ArrayList arrayList = new ArrayList();
            Iterator<String> iterator = tableUuids.iterator();
            while (iterator.hasNext()) {
                String tableUuid = iterator.next();
                Intrinsics.checkNotNullParameter(tableUuid, "tableUuid");
                // A uuid with no row is skipped rather than treated as locked.
                ShopTablePayLockStatusDto load = payLockStatusDao.load(tableUuid);
                if (load == null) {
                    load = null;
                }
                if (load != null) {
                    arrayList.add(load);
                }
            }

            if (AppUtils.isNotEmpty(arrayList)) {
                ArrayList lockedList = new ArrayList();
                Iterator iterator1 = arrayList.iterator();
                while (iterator1.hasNext()) {
                    ShopTablePayLockStatusDto shopTablePayLockStatusDto = (ShopTablePayLockStatusDto) iterator1.next();
                    if ((shopTablePayLockStatusDto.getLockStatus() == 1) && !Intrinsics.areEqual(shopTablePayLockStatusDto.getUpdateDeviceId(), SessionState.getShop().getDeviceId())) {
                        lockedList.add(shopTablePayLockStatusDto);
                    }
                }

                // One lock held by another device stops the whole batch. For example, with three
                // tables of which one is held elsewhere, the dialog is built once and only that
                // record is logged.
                if (AppUtils.isNotEmpty(lockedList)) {
                    new ConfirmDialog(activity,
                    null,
                    AppHelper.getStringById(R.string.check_table_buzychck_table_hint),
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    498);

                    String str = "验证房台锁定状态锁定：本机deviceId=" + SessionState.getShop().getDeviceId() + ",本机sn=" + DeviceSerial.loadSerial();
                    ArrayList lockedList2 = new ArrayList();
                    Iterator iterator2 = arrayList.iterator();
                    while (iterator2.hasNext()) {
                        ShopTablePayLockStatusDto shopTablePayLockStatusDto2 = (ShopTablePayLockStatusDto) iterator2.next();
                        if ((shopTablePayLockStatusDto2.getLockStatus() == 1) && !Intrinsics.areEqual(shopTablePayLockStatusDto2.getUpdateDeviceId(), SessionState.getShop().getDeviceId())) {
                            lockedList2.add(shopTablePayLockStatusDto2);
                        }
                    }
                    ArrayList<String> lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lockedList2, 10));
                    for (ShopTablePayLockStatusDto shopTablePayLockStatusDto3 : (ArrayList<ShopTablePayLockStatusDto>) lockedList2) {
                        lines.add(shopTablePayLockStatusDto3.toString());
                    }

                    // The warning is written once with all locked records, then the method returns
                    // without running block.
                    AppLogger.logWarningList(str, lines);
                    return;
                }
            }

            block.invoke();

        } else {
            LanShopTableModel lanShopTableModel = LanShopTableModel.INSTANCE;
            BatchLockCheckAction batchLockCheckAction = new BatchLockCheckAction(activity, block);
            BatchErrorLogger batchErrorLogger = new BatchErrorLogger(activity);
            Intrinsics.checkNotNullParameter(batchErrorLogger, "onFail");
            // The list check runs in GlobalScope on IO. Its results go to BatchLockCheckAction,
            // which may run block, and failure messages go to BatchErrorLogger.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> CheckPayLockStatusListFromMasterKt.checkPayLockStatusListFromMaster(tableUuids, batchLockCheckAction, batchErrorLogger, continuation));
        }
    }


    /**
     * Returns the lock row keyed by tableUuid, or null when the table has none.
     */
    public final ShopTablePayLockStatusDto loadPayLockStatus(String tableUuid) {
        Intrinsics.checkNotNullParameter(tableUuid, "tableUuid");
        ShopTablePayLockStatusDto load = payLockStatusDao.load(tableUuid);
        if (load == null) {

            return null;
        }

        return load;
    }


    /**
     * Marks tableUuid as locked by deviceId. With no row, it creates one from the table record
     * with status 1 and the current time, or does nothing if the table itself is unknown. An
     * existing row is relocked only when its status is 0; any other status leaves the row as it
     * is.
     */
    public final void lockTable(String tableUuid, String deviceId, boolean fromSpiltSettlement) {
        Intrinsics.checkNotNullParameter(tableUuid, "tableUuid");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");

        ShopTablePayLockStatusDto payLockStatus = payLockStatusDao.load(tableUuid);
        if (!(payLockStatus != null)) {
            // detachAll clears the table DAO's cached entities, so load reads the table row afresh
            // from the database.
            shopTableDao.detachAll();
            ShopTableDto load = shopTableDao.load(tableUuid);

            if (AppUtils.isNotEmpty(load)) {
                ShopTablePayLockStatusDto shopTablePayLockStatusDto = new ShopTablePayLockStatusDto();
                shopTablePayLockStatusDto.setTableUuid(load.getTableUuid());
                shopTablePayLockStatusDto.setTableName(load.getTableName());
                shopTablePayLockStatusDto.setAreaUuid(load.getAreaUuid());
                shopTablePayLockStatusDto.setLockStatus(1);
                shopTablePayLockStatusDto.setUpdateTime(System.currentTimeMillis());
                shopTablePayLockStatusDto.setUpdateDeviceId(deviceId);
                // Without fromSpiltSettlement the split flag is left unset; unlockTable is where
                // it is reset.
                if (fromSpiltSettlement) {
                    shopTablePayLockStatusDto.setLockBySplitSettlement(1);
                }
                BaseDao.insert(payLockStatusDao, shopTablePayLockStatusDto);
            }
            return;
        }
        if (payLockStatus.getLockStatus() == 0) {
            payLockStatus.setLockStatus(1);
            payLockStatus.setUpdateTime(System.currentTimeMillis());
            payLockStatus.setUpdateDeviceId(deviceId);
            if (fromSpiltSettlement) {
                payLockStatus.setLockBySplitSettlement(1);
            }
            BaseDao.insert(payLockStatusDao, payLockStatus);
        }
    }


    /**
     * Marks tableUuid as unlocked for deviceId, then starts auto-accept of its scan orders. With
     * no row, an unlocked row is created from the table record; an existing row is released only
     * under the condition below.
     */
    public final void unlockTable(String tableUuid, String deviceId, boolean fromSpiltSettlement) {
        Intrinsics.checkNotNullParameter(tableUuid, "tableUuid");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");

        ShopTablePayLockStatusDto payLockStatus = payLockStatusDao.load(tableUuid);

        if (!(payLockStatus != null)) {
            shopTableDao.detachAll();
            ShopTableDto load = shopTableDao.load(tableUuid);

            if (AppUtils.isNotEmpty(load)) {
                ShopTablePayLockStatusDto shopTablePayLockStatusDto = new ShopTablePayLockStatusDto();
                shopTablePayLockStatusDto.setTableUuid(load.getTableUuid());
                shopTablePayLockStatusDto.setTableName(load.getTableName());
                shopTablePayLockStatusDto.setAreaUuid(load.getAreaUuid());
                shopTablePayLockStatusDto.setLockStatus(0);
                if (shopTablePayLockStatusDto.getLockBySplitSettlement() == 1) {
                    shopTablePayLockStatusDto.setLockBySplitSettlement(0);
                }
                shopTablePayLockStatusDto.setUpdateTime(System.currentTimeMillis());
                shopTablePayLockStatusDto.setUpdateDeviceId(deviceId);
                BaseDao.insert(payLockStatusDao, shopTablePayLockStatusDto);
                ShopTableLockManager shopTableLockManager = instance;
                String tableUuid1 = load.getTableUuid();
                Intrinsics.checkNotNullExpressionValue(tableUuid1, "shopTableDto.tableUuid");
                // Auto-accept starts here only when a row was created; an unknown table does
                // nothing.
                shopTableLockManager.startAutoAcceptOrders(tableUuid1);
            }
            return;
        }

        // A lock taken by split settlement is only released when the caller comes from split settlement
        if ((Intrinsics.areEqual(payLockStatus.getUpdateDeviceId(), deviceId)) && (payLockStatus.getLockStatus() == 1)
                && (fromSpiltSettlement || !fromSpiltSettlement && payLockStatus.getLockBySplitSettlement() != 1)) {
            // Example: a row locked by device A does nothing when unlocked with device B's id, and
            // neither does a row already at status 0, so auto-accept is not started again for it.
            payLockStatus.setLockStatus(0);

            if (payLockStatus.getLockBySplitSettlement() == 1) {
                payLockStatus.setLockBySplitSettlement(0);
            }
            payLockStatus.setUpdateTime(System.currentTimeMillis());
            payLockStatus.setUpdateDeviceId(deviceId);
            BaseDao.insert(payLockStatusDao, payLockStatus);
            ShopTableLockManager shopTableLockManager1 = instance;
            shopTableLockManager1.startAutoAcceptOrders(tableUuid);
        }
    }


    /**
     * If the shop's scan-code settings enable auto order, starts ScanOrderAutoAcceptService once
     * for each non-deleted scan order on tableUuid, passing the order id. It fails before any
     * query when the shop has no scan code.
     */
    public final void startAutoAcceptOrders(String tableUuid) {
        ShopScanCode scanCode = SessionState.getShop().getScanCode();
        Intrinsics.checkNotNull(scanCode);
        if (scanCode.isAutoOrder()) {
            QueryBuilder<ScanOrderDto> query = BaseDao.getDaoSession().getScanOrderDtoDao().queryBuilder();
            // The condition array adds Delete = false, so both conditions must hold.
            query.where(ScanOrderDtoDao.Properties.TableUuid.eq(tableUuid), new WhereCondition[]{ScanOrderDtoDao.Properties.Delete.eq(Boolean.FALSE)});

            List list = query.list();

            if (AppUtils.isNotEmpty(list)) {
                Intrinsics.checkNotNullExpressionValue(list, "list");
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ScanOrderDto next = (ScanOrderDto) iterator.next();
                    Context appContext = BaseApplication.appContext;
                    Context appContext2 = BaseApplication.appContext;
                    Intrinsics.checkNotNullExpressionValue(appContext2, "getContext()");
                    String id = next.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "it.id");

                    appContext.startService(ScanOrderAutoAcceptService.Companion.createIntent(appContext2, id));
                }
            }
        }

    }
}
