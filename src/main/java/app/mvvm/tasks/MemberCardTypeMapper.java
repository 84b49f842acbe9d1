/*
 * Looks up the card type of a member card by loading its type id through the shared greenDAO
 * session. The single shared instance can be used directly as a LiveData map function.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto;

public final class MemberCardTypeMapper implements Function<MemberCardInfo,MemberCardTypeInfoDto> {

    public static final MemberCardTypeMapper instance = new MemberCardTypeMapper();
    @Override
    public MemberCardTypeInfoDto apply(MemberCardInfo memberCardInfo) {
        // A null card yields null rather than a lookup; greenDAO's load also returns null when no
        // row has that id, so callers must handle null either way.
        if (memberCardInfo != null) {
            return BaseDao
                    .getDaoSession()
                    .getMemberCardTypeInfoDtoDao()
                    .load(memberCardInfo.getMemberCardTypeId());
        }
        return null;
    }
}
