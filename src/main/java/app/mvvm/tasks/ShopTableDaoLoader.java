/*
 * Maps a table uuid to the ShopTableDto stored under that key, loaded directly through the
 * session's greenDAO ShopTableDtoDao. greenDAO's load returns null for an unknown key.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

public final class ShopTableDaoLoader implements Function {
    public static final ShopTableDaoLoader INSTANCE = new ShopTableDaoLoader();

    @Override
    public final Object apply(Object obj) {
        return (ShopTableDto) BaseDao.getDaoSession().getShopTableDtoDao().load((String) obj);
    }
}
