/*
 * Holds six lookup lists, each produced by a loader singleton through Kotlin's lazy. Each loader
 * runs on the first call to its getter, and later calls return the same list object. Nothing here
 * reloads a list, so data changed after first access is not seen through the same instance.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.RechargeMode;
import com.dramelio.recopos.mvvm.model.dao.dto.LanDeviceDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

public class PosDataCache {
    public final Lazy users = LazyKt.lazy(UserLoader.INSTANCE);
    public final Lazy lanDevices = LazyKt.lazy(LanDeviceLoader.INSTANCE);
    public final Lazy rechargeModes = LazyKt.lazy(RechargeModeLoader.INSTANCE);
    public final Lazy sortOptions = LazyKt.lazy(SortOptionsLoader.INSTANCE);
    public final Lazy filterOptions = LazyKt.lazy(FilterOptionsLoader.INSTANCE);

    public final List<MemberCardTypeInfoDto> getMemberCardTypes() {
        return (List) this.memberCardTypes.getValue();
    }

    /**
     * Declared after its getter but still initialised with the other fields during construction,
     * so the getter never finds it null.
     */
    public final Lazy memberCardTypes = LazyKt.lazy(MemberCardTypeLoader.INSTANCE);

    public final List<LanDeviceDto> getLanDevices() {
        return (List) this.lanDevices.getValue();
    }

    public final List<UserDao> getUsers() {
        return (List) this.users.getValue();
    }

    public final List<RechargeMode> getRechargeModes() {
        return (List) this.rechargeModes.getValue();
    }

    /**
     * The cast drops the loader's wildcard pair types. The list returned is the cached one, so
     * changing it changes what later calls see.
     */
    public final ArrayList<Pair<Integer, String>> getFilterOptions() {
        return (ArrayList) this.filterOptions.getValue();
    }

    public final ArrayList<Pair<Integer, String>> getSortOptions() {
        return (ArrayList) this.sortOptions.getValue();
    }
}
