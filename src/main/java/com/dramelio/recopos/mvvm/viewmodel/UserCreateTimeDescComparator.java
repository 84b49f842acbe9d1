/*
 * Passing second before first reverses compareValues, so users sort newest first and a null
 * creation time comes last.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/** 按创建时间倒序排列用户的比较器 */
public final class UserCreateTimeDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((UserDao) second).getCreateTime(), ((UserDao) first).getCreateTime());
    }
}
