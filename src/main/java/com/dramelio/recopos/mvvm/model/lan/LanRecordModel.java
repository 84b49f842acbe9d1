/*
 * Stores LanRecordDto rows in a greenDAO table, where each row lists the device serials it has
 * already been synced to. Records built from orders get type 1, with the local serial as the only
 * synced device. The queries return records whose AlreadySyncDevices text does not contain a given
 * serial, using the NOT LIKE helper from LanRecordModelKt.
 */
package com.dramelio.recopos.mvvm.model.lan;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.LanRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.LanRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import app.util.DeviceSerial;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import org.jetbrains.annotations.NotNull;

public final class LanRecordModel {

    /**
     * Taken once from the shared DAO session when the class loads.
     */
    private static final LanRecordDtoDao lanRecordDtoDao = BaseDao.getDaoSession().getLanRecordDtoDao();

    public final static LanRecordModel INSTANCE;

    private LanRecordModel() {

    }

    static {
        INSTANCE = new LanRecordModel();
    }

    public final void insertOrReplaceRecord(@NotNull LanRecordDto lanRecordDto) {
        BaseDao.insert(lanRecordDtoDao, lanRecordDto);
    }

    public final LanRecordDto load(String lanRecordId) {
        return lanRecordDtoDao.load(lanRecordId);
    }

    /**
     * @param sn 设备SN号，查询尚未同步到该设备的记录
     */
    public final List<LanRecordDto> queryLanRecord(String sn) {
        AbstractDao dao = lanRecordDtoDao;
        // Detaching the identity scope makes the returned rows come fresh from the table instead
        // of from cached entities.
        dao.detachAll();

        QueryBuilder dtoDaoBuild = dao.queryBuilder();
        // Substring match: a record counts as pending for sn whenever its synced-devices text does
        // not contain sn anywhere.
        String sql = "%"+sn+"%";
        Property property = LanRecordDtoDao.Properties.AlreadySyncDevices;
        // limit(1) returns at most one pending record per call.
        dtoDaoBuild.where(LanRecordModelKt.notLike(property, sql)).limit(1);

        return dtoDaoBuild.list();
    }

    public final List<LanRecordDto> queryLanRecordBySnAndType(@NotNull String sn, int recordType) {
        AbstractDao lanRecordDtoDao = LanRecordModel.lanRecordDtoDao;

        QueryBuilder queryBuilder = lanRecordDtoDao.queryBuilder();
        // This second builder only builds the AND condition, and the query runs on queryBuilder.
        // Unlike queryLanRecord there is no detachAll and no limit, so every matching row of that
        // type is returned.
        QueryBuilder boatLanDao = lanRecordDtoDao.queryBuilder();
        Property property = LanRecordDtoDao.Properties.AlreadySyncDevices;
        WhereCondition and = boatLanDao.and(LanRecordModelKt.notLike(property, "%" + sn + "%"), LanRecordDtoDao.Properties.RecordType.eq(recordType));

        queryBuilder.where(and);
        return queryBuilder.list();
    }

    public final void update(@NotNull LanRecordDto lanRecordDto) {
        BaseDao.update(lanRecordDtoDao, lanRecordDto);
    }

    public final void addOrderRecordInTx(List<? extends OrderDto> it) {
        // Each order becomes a record keyed by the order id, with type 1, a synced list holding
        // only this device's serial, and the current time. All records go to BaseDao.insertList in
        // one call.
        BaseDao.insertList(lanRecordDtoDao, CollectionsKt.map(it, orderDto -> new LanRecordDto(orderDto.getId(), 1, CollectionsKt.listOf(DeviceSerial.loadSerial()), System.currentTimeMillis())));

    }

}
