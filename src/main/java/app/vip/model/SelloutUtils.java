/*
 * Tracks sold-out state for specs (type 1), options (type 2) and materials (type 3). Each state is
 * a SelloutDetailDto keyed by type id, held in the map on SessionState and stored through the
 * sell-out DAO. The flag methods read only that map, through getOrCreateDetail, so an id with no
 * entry counts as not sold out. The save methods write to both the map and the database and post a
 * refresh through UpdateSelloutLiveData. reloadDetailCache rebuilds the map from the database and
 * runs at the end of every reset.
 */
package app.vip.model;

import app.business.SessionState;
import app.bean.util.PosHelper;
import app.report.settlement.AppLogger;
import app.response.util.FormatUtils;
import app.check.util.AppUtils;
import com.dramelio.recopos.mvvm.model.UpdateSelloutLiveData;
import com.dramelio.recopos.mvvm.model.bean.order.Option;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SelloutUtils {
    public static final SelloutUtils INSTANCE;
    /**
     * Shared material lookup used by computeOptionFlags; computeSpecFlags builds its own
     * MaterialModel instead.
     */
    public static final MaterialModel materialQuery;

    public final List<Option> collectOptions(List<? extends Specs> selecedSpecs) {
        List<Option> selecedOptions;
        // The starting list comes from copyListRequired on the specs argument, and new options are
        // appended to it.
        selecedOptions = FormatUtils.copyListRequired(selecedSpecs, "specs");
        // An option of type 0 is added directly. An option of any other type acts as a group, and
        // only its child options are added. The contains() checks keep each option in the list at
        // most once.
        for (Specs specs : selecedSpecs) {
            if (AppUtils.isEmptyValue(specs.getOption())) {
                continue;
            }
            for (Option option : specs.getOption()) {
                if (option.getType() == 0) {
                    if (!selecedOptions.contains(option)) {
                        selecedOptions.add(option);
                    }
                    continue;
                }
                if (AppUtils.isEmptyValue(option.getOptions())) {
                    continue;
                }
                for (Option option2 : option.getOptions()) {
                    if (!selecedOptions.contains(option2)) {
                        selecedOptions.add(option2);
                    }
                }
            }
        }
        return selecedOptions;
    }

    /**
     * Loads every sell-out detail row whose upload status is 0; markUploaded later sets these rows
     * to 1.
     */
    public final List<SelloutDetailDto> findUnuploadedDetails() {
        QueryBuilder queryBuilder = BaseDao.getDaoSession().getSelloutDetailDtoDao().queryBuilder();
        WhereCondition condition = SelloutDetailDtoDao.Properties.UploadStatus.eq(0);
        WhereCondition[] moreConditions = new WhereCondition[0];
        queryBuilder.where(condition, moreConditions);
        return queryBuilder.list();
    }

    // Flags: 0x100 spec sold out, 0x10 option sold out, 0x1 a material sold out
    public final int computeOptionFlags(Specs spec, Option option) {
        Intrinsics.checkNotNullParameter(spec, "spec");
        Intrinsics.checkNotNullParameter(option, "option");
        String id = spec.getId();
        Intrinsics.checkNotNullExpressionValue(id, "spec.id");
        // A sold-out spec sets 256. For example, a sold-out spec plus one sold-out material gives
        // 256 | 1 = 257.
        int flags = getOrCreateDetail(id, 1).getIsSellout() == 1 ? 256 : 0;
        id = option.getId();
        Intrinsics.checkNotNullExpressionValue(id, "option.id");
        if (getOrCreateDetail(id, 2).getIsSellout() == 1) {
            flags |= 16;
        }

        List materials = (ArrayList) materialQuery.findMaterialsBySpecsOption(spec, option);
        if (!materials.isEmpty()) {
            Iterator iterator = materials.iterator();

            while (iterator.hasNext()) {
                MaterialDto optionMaterial = (MaterialDto) iterator.next();
                String materialId = optionMaterial.getId();
                Intrinsics.checkNotNullExpressionValue(materialId, "optionMaterial.id");
                // The loop stops at the first sold-out material, because one is enough to set bit
                // 1.
                if (getOrCreateDetail(materialId, 3).getIsSellout() == 1) {
                    flags |= 1;
                    break;
                }
            }
        }

        return flags;
    }

    /**
     * Uses the same bits as computeOptionFlags but scans every option of the spec. Only child
     * options of non-zero-type options are looked up; type-0 options themselves are never checked
     * here. The first sold-out child sets 16 and leaves both loops through the labelled break.
     */
    public final int computeSpecFlags(Specs spec) {
        Intrinsics.checkNotNullParameter(spec, "spec");
        String id = spec.getId();
        Intrinsics.checkNotNullExpressionValue(id, "spec.id");
        int flags = getOrCreateDetail(id, 1).getIsSellout() == 1 ? 256 : 0;
        List options = spec.getOption();
        Iterator iterator;
        Iterator optionIterator;
        if (AppUtils.isNotEmpty(options)) {
            optionIterator = options.iterator();
            outer:

            while (optionIterator.hasNext()) {
                Option op = (Option) optionIterator.next();
                if (op.getType() != 0 && AppUtils.isNotEmpty(op.getOptions())) {
                    iterator = op.getOptions().iterator();

                    while (iterator.hasNext()) {
                        Option subOption = (Option) iterator.next();
                        String subOptionId = subOption.getId();
                        Intrinsics.checkNotNullExpressionValue(subOptionId, "op.id");
                        if (getOrCreateDetail(subOptionId, 2).getIsSellout() == 1) {
                            flags |= 16;
                            break outer;
                        }
                    }
                }
            }
        }

        MaterialModel materialModel = new MaterialModel();
        List materialDtoList = materialModel.findMaterialsBySpecs(spec, true);
        if (AppUtils.isNotEmpty(materialDtoList)) {
            Iterator materialIterator = ((ArrayList) materialDtoList).iterator();

            // The do-while returns flags unchanged when no material is sold out. It falls through
            // to set bit 1 at the first material that is.
            do {
                if (!materialIterator.hasNext()) {
                    return flags;
                }

                MaterialDto materialDto = (MaterialDto) materialIterator.next();
                id = materialDto.getId();
                Intrinsics.checkNotNullExpressionValue(id, "materialDto.id");
            } while (getOrCreateDetail(id, 3).getIsSellout() != 1);

            flags |= 1;
        }

        return flags;
    }

    /**
     * Returns the cached detail, or a new unsaved detail of the given type with zero counts. The
     * new object is not put in the map, so each miss builds another one.
     */
    public final SelloutDetailDto getOrCreateDetail(String typeId, int type) {
        Intrinsics.checkNotNullParameter(typeId, "typeId");
        SelloutDetailDto result = (SelloutDetailDto) SessionState.getSelloutDetails().get(typeId);
        if (result == null) {
            result = new SelloutDetailDto(typeId, type, 0, 0, 0.0D, 0.0D, 0L, 0);
        }

        return result;
    }

    /**
     * Installs a new HashMap on SessionState and fills it with every stored detail, keyed by type
     * id. A later row with the same type id replaces an earlier one.
     */
    public final void reloadDetailCache() {
        SessionState.selloutDetails = new HashMap();
        Map it = SessionState.getSelloutDetails();
        it.clear();
        List list = BaseDao.findAll(BaseDao.getDaoSession().getSelloutDetailDtoDao());
        if (list != null && !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                SelloutDetailDto detail = (SelloutDetailDto) iterator.next();
                Map map = it;
                Intrinsics.checkNotNullExpressionValue(map, "this");
                map.put(detail.getTypeId(), detail);
            }
        }

    }

    public final void resetSellout() {
        // Detaching first makes the query below build entities from the database rows instead of
        // reusing cached ones.
        BaseDao.getDaoSession().getSelloutDetailDtoDao().detachAll();
        List<SelloutDetailDto> details = BaseDao.getDaoSession().getSelloutDetailDtoDao().queryBuilder().list();
        if (AppUtils.isNotEmpty(details)) {
            ArrayList list = new ArrayList();
            Iterator iterator = details.iterator();

            while (iterator.hasNext()) {
                SelloutDetailDto selloutDetailDto = (SelloutDetailDto) iterator.next();
                // Only rows with a non-zero flag are changed. They get surplus 0 and upload status
                // 0, and all of them are written back in one transaction.
                if (selloutDetailDto.getIsSellout() != 0) {
                    selloutDetailDto.setIsSellout(0);
                    selloutDetailDto.setSurplus(0.0D);
                    selloutDetailDto.setUploadStatus(0);
                    Intrinsics.checkNotNullExpressionValue(selloutDetailDto, "selloutDetailDto");
                    list.add(selloutDetailDto);
                }
            }

            BaseDao.getDaoSession().getSelloutDetailDtoDao().updateInTx(list);
            // Logs a warning with the current time and the current user's nickname, or null when
            // no user is set.
            StringBuilder builder = (new StringBuilder()).append("沽清: ").append("重置所有沽清数量,当前时间:").append(PosHelper.formatDateTime(System.currentTimeMillis())).append(",User:");
            UserDao user = SessionState.currentUser;
            AppLogger.logWarning(builder.append(user != null ? user.getNickName() : null).toString());
        }
        // Runs even when no rows were stored, so the map is rebuilt from the database after every
        // reset.
        reloadDetailCache();
    }

    /**
     * Stamps the update time and updates the row, then detaches cached entities and replaces the
     * map entry. Finally it posts a refresh with true.
     */
    public final void saveDetail(SelloutDetailDto selloutDetailDto) {
        Intrinsics.checkNotNullParameter(selloutDetailDto, "selloutDetailDto");
        selloutDetailDto.setUpdateTime(System.currentTimeMillis());
        BaseDao.update(BaseDao.getDaoSession().getSelloutDetailDtoDao(), selloutDetailDto);
        BaseDao.getDaoSession().getSelloutDetailDtoDao().detachAll();
        Map map = SessionState.getSelloutDetails();
        Intrinsics.checkNotNullExpressionValue(map, "getSelloutDetails()");
        map.put(selloutDetailDto.getTypeId(), selloutDetailDto);
        UpdateSelloutLiveData.INSTANCE.postSellout(true);
    }

    /**
     * Same as saveDetailList with the refresh flag set to true.
     */
    public final void saveDetails(List<? extends SelloutDetailDto> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.saveDetailList(list, true);
    }

    public final void saveDetailList(List<? extends SelloutDetailDto> list, boolean postUpdate) {
        Intrinsics.checkNotNullParameter(list, "list");
        // An empty list changes nothing and posts nothing. Otherwise the map is updated before the
        // insert, and the caller's flag is posted afterwards.
        if (!list.isEmpty()) {

            for (SelloutDetailDto detail : list) {
                Map map = SessionState.getSelloutDetails();
                Intrinsics.checkNotNullExpressionValue(map, "getSelloutDetails()");
                map.put(detail.getTypeId(), detail);
            }

            BaseDao.insertList(BaseDao.getDaoSession().getSelloutDetailDtoDao(), (List<SelloutDetailDto>) list);
            UpdateSelloutLiveData.INSTANCE.postSellout(postUpdate);
        }

    }

    /**
     * Sets upload status 1 on each detail found with status 0 and writes them back through
     * BaseDao.updateInTx. When none are found, it does nothing.
     */
    public final void markUploaded() {
        List<SelloutDetailDto> details = this.findUnuploadedDetails();
        if (!AppUtils.isEmptyValue(details)) {
            Iterator iterator = details.iterator();

            while (iterator.hasNext()) {
                SelloutDetailDto detail = (SelloutDetailDto) iterator.next();
                detail.setUploadStatus(1);
            }

            BaseDao.updateInTx(BaseDao.getDaoSession().getSelloutDetailDtoDao(), details);
        }
    }

    static {
        // The singleton and the shared material lookup are built once, at class initialization.
        SelloutUtils instance = new SelloutUtils();
        INSTANCE = instance;
        materialQuery = new MaterialModel();
    }
}
