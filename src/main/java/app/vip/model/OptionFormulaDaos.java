/*
 * Holds static references to the option formula DAO and the option formula materials mapper DAO.
 * Both are taken from the shared DAO session once, when the class is first initialized.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OptionFormulaDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OptionFormulaMaterialsMapperDtoDao;

import kotlin.jvm.internal.Intrinsics;

public final class OptionFormulaDaos {
    public static final OptionFormulaDaos instance = null;
    public static final OptionFormulaDtoDao optionFormulaDao;
    public static final OptionFormulaMaterialsMapperDtoDao optionFormulaMaterialsMapperDao;

    static {
        // Each DAO is checked for null inside the static initializer. A null from the session
        // throws during class initialization, so the class fails to load rather than exposing a
        // null field.
        OptionFormulaDtoDao optionFormulaDtoDao = BaseDao.getDaoSession().getOptionFormulaDtoDao();
        Intrinsics.checkNotNullExpressionValue(optionFormulaDtoDao, "getDaoSession().optionFormulaDtoDao");
        optionFormulaDao = optionFormulaDtoDao;
        OptionFormulaMaterialsMapperDtoDao optionFormulaMaterialsMapperDtoDao = BaseDao.getDaoSession().getOptionFormulaMaterialsMapperDtoDao();
        Intrinsics.checkNotNullExpressionValue(optionFormulaMaterialsMapperDtoDao, "getDaoSession().optionFormulaMaterialsMapperDtoDao");
        optionFormulaMaterialsMapperDao = optionFormulaMaterialsMapperDtoDao;
    }
}
