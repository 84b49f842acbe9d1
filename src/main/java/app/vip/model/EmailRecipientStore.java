/*
 * Reads and stores e-mail addresses through the CommonSendEmailDto DAO from BaseDao's session, and
 * exposes a lazily built array of default mail domains. getEmails maps every stored row to its
 * email in load order; saveEmail inserts one new row per non-blank address.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CommonSendEmailDto;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EmailRecipientStore {
    public static final EmailRecipientStore instance = new EmailRecipientStore();
    /**
     * LazyKt.lazy runs LocaleDomainsProvider only on first access, so the array reflects the
     * locale at that moment and is not rebuilt if the locale changes later.
     */
    public static final Lazy defaultEmails = LazyKt.lazy(LocaleDomainsProvider.INSTANCE);

    public final List<String> getEmails() {
        List<CommonSendEmailDto> loadAll = BaseDao.getDaoSession().getCommonSendEmailDtoDao().loadAll();
        Intrinsics.checkNotNullExpressionValue(loadAll, "dao.loadAll()");
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loadAll, 10));
        Iterator<CommonSendEmailDto> it = loadAll.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getEmail());
        }
        return arrayList;
    }

    public final void saveEmail(String email) {
        // Null input, or input for which StringsKt.isBlank is true, is not saved. Nothing checks for
        // duplicates.
        if (email == null || StringsKt.isBlank(email)) {
            return;
        }
        BaseDao.insert(BaseDao.getDaoSession().getCommonSendEmailDtoDao(), new CommonSendEmailDto(email));
    }
}
