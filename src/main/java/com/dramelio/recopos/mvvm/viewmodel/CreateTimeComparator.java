package com.dramelio.recopos.mvvm.viewmodel;

import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;

import f.b.t.a;

import java.util.Comparator;

/** 按创建时间倒序排列用户的比较器 */
public final class CreateTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return a.C(((UserDao) second).getCreateTime(), ((UserDao) first).getCreateTime());
    }
}
