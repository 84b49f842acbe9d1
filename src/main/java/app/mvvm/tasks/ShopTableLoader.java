/*
 * Maps a table uuid to the virtual tables of its origin table, as returned by getVirtualTablesOf
 * with true.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

import app.vip.model.ShopTableRepository;

public final class ShopTableLoader implements Function {
    public static final ShopTableLoader INSTANCE = new ShopTableLoader();

    @Override
    public final Object apply(Object obj) {
        String tableUuid = (String) obj;
        ShopTableRepository instance = ShopTableRepository.getInstance();
        // detachAll clears the DAO's identity scope, so load reads the table fresh from the
        // database.
        instance.shopTableDtoDao.detachAll();
        ShopTableDto load = instance.shopTableDtoDao.load(tableUuid);
        // A virtual table is resolved through its origin table
        if (load.getVirtual()) {
            tableUuid = load.getOriginTableUuid();
        }
        return instance.getVirtualTablesOf(tableUuid, true);
    }
}
