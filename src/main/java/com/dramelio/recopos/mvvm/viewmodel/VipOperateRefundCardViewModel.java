package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto;

/**
 * 会员退卡/注销 ViewModel
 */
public final class VipOperateRefundCardViewModel extends ViewModel {

    /** The stored card type with this id, or null when it is not known locally. */
    public final MemberCardTypeInfoDto getMemberCardTypeInfo(String cardTypeId) {
        return BaseDao.getDaoSession().getMemberCardTypeInfoDtoDao().load(cardTypeId);
    }
}
