/*
 * Keeps the local greenDAO store of semi-finished product formulas, their materials and make
 * records in step with the server, and answers queries over it. downloadRecords fetches records
 * and RecordsFetchCallback saves them; markRecordsPending queues records with uploadStatus 0,
 * uploadPendingRecords sends that queue, and UploadSuccessCallback sets uploadStatus 1 on success.
 * Material lookups load a formula or record, narrow its materials through filterMaterialsByType
 * and return the result of JsonUtil.deepCopy. All methods share the BaseDao session; several call
 * detachAll first so queries build fresh entities instead of reusing ones cached in the DAO's
 * identity scope.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.SemiFinishedProductMakeRecord;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaMaterialMapperDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaMaterialMapperDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDtoDao;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.model.email.api.PosApi2;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.util.JsonUtil;


import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SemiFinishedProductRepository {

    public static final SemiFinishedProductRepository INSTANCE = new SemiFinishedProductRepository();

    public static final MaterialModel converter = new MaterialModel();

    /**
     * Only starts the request with the current shop's token through loadWithConnectionCheck; the
     * save happens later in RecordsFetchCallback.
     */
    public final void downloadRecords() {
        AppUtils.loadWithConnectionCheck(
                BaseApplication.getRetrofit().create(PosApi2.SemiFinishedApi.class)
                        .getSemiFinishedCook(SessionState.getShop().getToken()),
                new RecordsFetchCallback()
        );
    }

    // 按类型和默认标记筛选物料
    public final List<SemiFinishedProductFormulaMaterialMapperDto> filterMaterialsByType(int type, List<? extends SemiFinishedProductFormulaMaterialMapperDto> materials) {
        ArrayList filtered;
        // Codes 0 to 5 keep matching materials in their original order: 0 is type 1 default, 1 is
        // type 1 non-default, 2 is type 2 non-default, 3 is type 2 default, 4 is any type 1 and 5
        // is any type 2. For example, with code 3 the list [(type 2, default 1), (type 2, default
        // 0), (type 1, default 1)] yields only the first element.
        switch (type) {
            case 0: {
                filtered = new ArrayList();
                Iterator<? extends SemiFinishedProductFormulaMaterialMapperDto> iterator = materials.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    SemiFinishedProductFormulaMaterialMapperDto material = (SemiFinishedProductFormulaMaterialMapperDto) element;
                    if (material.getType() == 1 && material.getIsDefault() == 1) {
                        filtered.add(element);
                    }
                }
                return filtered;
            }
            case 1: {
                filtered = new ArrayList();
                Iterator<? extends SemiFinishedProductFormulaMaterialMapperDto> iterator = materials.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    SemiFinishedProductFormulaMaterialMapperDto material = (SemiFinishedProductFormulaMaterialMapperDto) element;
                    if (material.getType() == 1 && material.getIsDefault() == 0) {
                        filtered.add(element);
                    }
                }
                return filtered;
            }
            case 2: {
                filtered = new ArrayList();
                Iterator<? extends SemiFinishedProductFormulaMaterialMapperDto> iterator = materials.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    SemiFinishedProductFormulaMaterialMapperDto material = (SemiFinishedProductFormulaMaterialMapperDto) element;
                    if (material.getType() == 2 && material.getIsDefault() == 0) {
                        filtered.add(element);
                    }
                }
                return filtered;
            }
            case 3: {
                filtered = new ArrayList();
                Iterator<? extends SemiFinishedProductFormulaMaterialMapperDto> iterator = materials.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    SemiFinishedProductFormulaMaterialMapperDto material = (SemiFinishedProductFormulaMaterialMapperDto) element;
                    if (material.getType() == 2 && material.getIsDefault() == 1) {
                        filtered.add(element);
                    }
                }
                return filtered;
            }
            case 4: {
                filtered = new ArrayList();
                Iterator<? extends SemiFinishedProductFormulaMaterialMapperDto> iterator = materials.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    SemiFinishedProductFormulaMaterialMapperDto material = (SemiFinishedProductFormulaMaterialMapperDto) element;
                    if (material.getType() == 1) {
                        filtered.add(element);
                    }
                }
                return filtered;
            }
            case 5: {
                filtered = new ArrayList();
                Iterator<? extends SemiFinishedProductFormulaMaterialMapperDto> iterator = materials.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    SemiFinishedProductFormulaMaterialMapperDto material = (SemiFinishedProductFormulaMaterialMapperDto) element;
                    if (material.getType() == 2) {
                        filtered.add(element);
                    }
                }
                return filtered;
            }
            case 6:
                // Code 6 returns the caller's own list object, not a new one, so changes to the
                // result show in the input.
                return (List<SemiFinishedProductFormulaMaterialMapperDto>) materials;
            default:
                // An unknown code gives an empty list rather than an error.
                return new ArrayList();
        }
    }

    public final List<SemiFinishedProductMakeRecordDto> queryMakeRecords(String departmentId) {
        // Cleared before the blank check, so cached make-record entities are dropped on every
        // call.
        BaseDao.getDaoSession().getSemiFinishedProductMakeRecordDtoDao().detachAll();
        // A null or whitespace-only department id returns an empty list without querying.
        if (departmentId == null || StringsKt.isBlank(departmentId)) {
            return new ArrayList();
        }
        QueryBuilder<SemiFinishedProductMakeRecordDto> queryBuilder = BaseDao.getDaoSession()
                .getSemiFinishedProductMakeRecordDtoDao().queryBuilder();
        // Only status "1" records are returned; records set to "2" by markRecordsPending drop out
        // of this list.
        queryBuilder.where(SemiFinishedProductMakeRecordDtoDao.Properties.Status.eq("1"), new WhereCondition[0]);
        applyDepartmentFilter(queryBuilder, departmentId);
        return queryBuilder.list();
    }

    public final SemiFinishedProductFormulaMaterialMapperDto findDefaultMaterial(String id, boolean isFormula) {
        // Type code 3 keeps type 2 materials flagged default, so this returns the first such
        // material of the formula or record as produced by loadMaterials, or null when there is
        // none.
        return CollectionsKt.firstOrNull(loadMaterials(id, 3, isFormula));
    }

    public final SemiFinishedProductFormulaMaterialMapperDto pickDefaultMaterial(List<? extends SemiFinishedProductFormulaMaterialMapperDto> materials) {
        // Same selection as findDefaultMaterial but over a list already in memory, returning an
        // element of that list itself.
        return CollectionsKt.firstOrNull(filterMaterialsByType(3, materials));
    }

    public final SemiFinishedProductMakeRecordDto findMakeRecord(String id, String departmentId) {
        QueryBuilder<SemiFinishedProductMakeRecordDto> queryBuilder = BaseDao.getDaoSession()
                .getSemiFinishedProductMakeRecordDtoDao().queryBuilder();
        // Needs status "1", the given formula id and the department rule; no ordering is set, so
        // when several records match, the one returned is whichever the query lists first.
        queryBuilder.where(SemiFinishedProductMakeRecordDtoDao.Properties.Status.eq("1"), new WhereCondition[]{SemiFinishedProductMakeRecordDtoDao.Properties.FormulaId.eq(id)});
        applyDepartmentFilter(queryBuilder, departmentId);
        List<SemiFinishedProductMakeRecordDto> records = queryBuilder.list();
        return records == null || records.isEmpty() ? null : records.get(0);
    }

    public final List<SemiFinishedProductFormulaMaterialMapperDto> queryFormulaMaterials(String formulaId) {
        // Detached first so the list holds new entities rather than ones already held in memory by
        // other callers.
        BaseDao.getDaoSession().getSemiFinishedProductFormulaMaterialMapperDtoDao().detachAll();
        QueryBuilder<SemiFinishedProductFormulaMaterialMapperDto> queryBuilder = BaseDao.getDaoSession()
                .getSemiFinishedProductFormulaMaterialMapperDtoDao().queryBuilder();
        queryBuilder.where(SemiFinishedProductFormulaMaterialMapperDtoDao.Properties.FormulaId.eq(formulaId), new WhereCondition[0]);
        return queryBuilder.list();
    }

    public final List<SemiFinishedProductFormulaMaterialMapperDto> loadMaterials(String id, int type, boolean isFormula) {
        List materials;
        // With isFormula the id is a formula id and materials are queried from the material table
        // by that formula's id; otherwise it is a make-record id and the record's own material
        // list is used. A missing formula or record gives an empty list.
        if (isFormula) {
            SemiFinishedProductFormulaDto formulaById = BaseDao.getDaoSession().getSemiFinishedProductFormulaDtoDao().load(id);
            if (formulaById == null) {
                return new ArrayList();
            }
            String formulaId = formulaById.getId();
            materials = filterMaterialsByType(type, queryFormulaMaterials(formulaId));
        } else {
            SemiFinishedProductMakeRecordDto recordById = loadMakeRecord(id);
            if (recordById == null) {
                return new ArrayList();
            }
            List<SemiFinishedProductFormulaMaterialMapperDto> recordMaterials = recordById.getMaterials();
            materials = filterMaterialsByType(type, recordMaterials);
        }
        if (materials.isEmpty()) {
            return new ArrayList();
        }
        // The filtered list goes through JsonUtil.deepCopy with FormulaMaterialListType, which
        // supplies the generic element type Gson cannot read from a list at runtime; its result is
        // returned as the material list.
        Object clone = JsonUtil.deepCopy(
                materials,
                new FormulaMaterialListType()
        );
        return (List) clone;
    }

    public final String buildMaterialsSummary(SemiFinishedProductMakeRecordDto item) {
        // Operation type 1 always yields an empty summary, as does a record with no type 2
        // non-default materials.
        if (item.getOperationType() == 1) {
            return "";
        }
        String id = item.getId();
        List materials = loadMaterials(id, 2, false);
        if (materials.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int index = 0;
        for (Object element : materials) {
            int nextIndex = index + 1;
            SemiFinishedProductFormulaMaterialMapperDto material = (SemiFinishedProductFormulaMaterialMapperDto) element;
            sb.append(material.getMaterialName());
            sb.append("/");
            sb.append(material.getMeasureName());
            sb.append("*");
            sb.append(material.getAmount());
            // Each entry is name/measure*amount and a comma follows every entry but the last, so
            // materials A in kg with amount 2 and B in g with amount 5 give a string like
            // A/kg*2,B/g*5, each amount in its own string form.
            if (index < materials.size() - 1) {
                sb.append(",");
            }
            index = nextIndex;
        }
        return sb.toString();
    }

    public final SemiFinishedProductMakeRecordDto loadMakeRecord(String id) {
        // greenDAO load looks the record up by primary key and returns null when no row has that
        // id.
        return BaseDao.getDaoSession().getSemiFinishedProductMakeRecordDtoDao().load(id);
    }

    public final List<SemiFinishedProductFormulaDto> queryFormulasWithDefaultAmount(List<String> idList) {
        // Both tables are detached so the formulas and the materials they return are read afresh.
        BaseDao.getDaoSession().getSemiFinishedProductFormulaDtoDao().detachAll();
        BaseDao.getDaoSession().getSemiFinishedProductFormulaMaterialMapperDtoDao().detachAll();

        List<SemiFinishedProductFormulaDto> list = new ArrayList();
        List rawList;
        // An empty id list means all formulas; otherwise only those whose Id column value is in
        // the list.
        if (idList.isEmpty()) {
            rawList = BaseDao.getDaoSession().getSemiFinishedProductFormulaDtoDao().loadAll();
        } else {
            QueryBuilder<SemiFinishedProductFormulaDto> queryBuilder = BaseDao.getDaoSession().getSemiFinishedProductFormulaDtoDao().queryBuilder();

            String columnName = SemiFinishedProductFormulaDtoDao.Properties.Id.columnName;

            rawList = ExtUtilKt.whereIn(queryBuilder, columnName, idList).list();
        }
        for (Object element : rawList) {
            SemiFinishedProductFormulaDto formula = (SemiFinishedProductFormulaDto) element;
            SemiFinishedProductRepository semiFinishedProductRepository = INSTANCE;
            List<SemiFinishedProductFormulaMaterialMapperDto> materials = formula.getMaterials();
            SemiFinishedProductFormulaMaterialMapperDto defaultMaterial = semiFinishedProductRepository.pickDefaultMaterial(materials);
            // A formula is kept only when its first type 2 default material exists and its amount
            // is above zero, so an amount of 0 or a formula without such a material is dropped.
            if (defaultMaterial != null && defaultMaterial.getAmount() > 0.0) {
                list.add(formula);
            }
        }
        return list;
    }

    public final void markRecordsPending(List<SemiFinishedProductMakeRecordDto> list) {
        // Each record gets status "2", uploadStatus 0 and the current time, then all are updated
        // in one transaction; uploadStatus 0 is what puts them in the upload queue read below.
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                SemiFinishedProductMakeRecordDto record = (SemiFinishedProductMakeRecordDto) iterator.next();
                record.setStatus("2");
                record.setUploadStatus(0);
                record.setUpdateTime(System.currentTimeMillis());
            }
            BaseDao.updateInTx(BaseDao.getDaoSession().getSemiFinishedProductMakeRecordDtoDao(), list);
        }
        // The upload runs even for an empty list, so calling with no records still resends
        // anything pending from before.
        uploadPendingRecords();
    }

    public final void uploadPendingRecords() {
        BaseDao.getDaoSession().getSemiFinishedProductMakeRecordDtoDao().detachAll();
        QueryBuilder<SemiFinishedProductMakeRecordDto> queryBuilder = BaseDao.getDaoSession()
                .getSemiFinishedProductMakeRecordDtoDao().queryBuilder();
        queryBuilder.where(SemiFinishedProductMakeRecordDtoDao.Properties.UploadStatus.eq(0), new WhereCondition[0]);
        // Pending rows are taken newest updateTime first, at most 500 per call; with 600 pending,
        // the 100 oldest wait for a later call.
        queryBuilder.orderDesc(SemiFinishedProductMakeRecordDtoDao.Properties.UpdateTime);
        queryBuilder.limit(500);
        List<SemiFinishedProductMakeRecordDto> records = queryBuilder.list();
        // No request is sent when nothing is pending.
        if (records.isEmpty()) {
            return;
        }
        // Each entity is converted with convert4Dto for the request, while the entity list itself
        // goes to UploadSuccessCallback so the same rows can be marked as uploaded.
        Collection devices = new ArrayList(CollectionsKt.collectionSizeOrDefault(records, 10));
        for (SemiFinishedProductMakeRecordDto item : records) {
            devices.add(SemiFinishedProductMakeRecord.Companion.convert4Dto(item));
        }

        AppUtils.loadWithConnectionCheck(
                BaseApplication.getRetrofit().create(PosApi2.SemiFinishedApi.class)
                        .uploadSemiFinishedCook(SessionState.getShop().getToken(), (com.melvitix.tool.bean.Bean) PosHelper.wrapBean(devices)),
                new UploadSuccessCallback(records)
        );
    }

    // 默认部门同时匹配未设置部门的记录
    public final QueryBuilder<SemiFinishedProductMakeRecordDto> applyDepartmentFilter(QueryBuilder<SemiFinishedProductMakeRecordDto> queryBuilder, String departmentId) {
        // Conditions added by where and whereOr on one builder are combined with AND, so the
        // status and formula filters still apply alongside this one.
        if (DepartmentQueries.isDefaultDepartmentId(departmentId)) {
            Property property = SemiFinishedProductMakeRecordDtoDao.Properties.DepartmentId;
            queryBuilder.whereOr(property.eq(departmentId), property.isNull());
        } else {
            // Any other id matches exactly, so rows with no department are excluded.
            queryBuilder.where(SemiFinishedProductMakeRecordDtoDao.Properties.DepartmentId.eq(departmentId), new WhereCondition[0]);
        }
        // The same builder is returned, already modified, for chaining.
        return queryBuilder;
    }
}
