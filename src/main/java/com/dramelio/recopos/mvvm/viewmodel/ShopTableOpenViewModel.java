/*
 * Backs the open-table screen: the constructor loads users into userOptions and preselects the
 * current one. openTable opens the table through the local repository on the master shop, or
 * through the LAN model elsewhere. On the master path assignUserToTable then records the chosen
 * job user, makes the table the selection of the shared ShopTableViewModel and puts it into that
 * view model's table list. Instances come from the nested factory, since the constructor is
 * private.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.business.SessionState;
import app.check.util.AppUtils;
import app.mvvm.tasks.CurrentUserPredicate;
import app.mvvm.tasks.ShopTableOpenFunction;
import app.mvvm.tasks.SameTablePredicate;
import app.mvvm.tasks.TableStatusSetter;
import app.util.ListUtils;
import app.vip.model.LanShopTableModel;
import app.vip.model.ShopTableRepository;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.view.adapter.OptionAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class ShopTableOpenViewModel extends ViewModel implements ShopTableViewModel.TableSelectListener  {

    //选择员工下拉列表
    public OptionAdapter<UserDao> userOptions = new OptionAdapter<>(new ObservableArrayList<>(), true, true);
    public ShopTableRepository tableRepository;
    public ShopTableViewModel shopTableViewModel;

    private ShopTableOpenViewModel(ShopTableViewModel shopTableViewModel, ShopTableRepository tableRepository) {
        this.shopTableViewModel = shopTableViewModel;
        this.tableRepository = tableRepository;
        //员工列表
        Iterable iterable = BaseDao.getDaoSession().getUserDaoDao().loadAll();
        Intrinsics.checkNotNullExpressionValue(iterable, "getDaoSession().userDaoDao.loadAll()");
        ArrayList users = new ArrayList();
        for (Object user : iterable) {
            if (!Intrinsics.areEqual(((UserDao) user).getUserNumber(), "null")) {
                users.add(user);
            }
        }
        List userDaoList = users;
        userOptions.setData(userDaoList);
        // When any user matches CurrentUserPredicate, the checked list is reset to hold just the
        // first match; otherwise it is left as the adapter built it.
        List currentUsers = ListUtils.filter((List<UserDao>) userDaoList, CurrentUserPredicate.instance);
        if (AppUtils.isNotEmpty(currentUsers)) {
            userOptions.checkedItemList.clear();
            ((List) userOptions.checkedItemList).add(currentUsers.get(0));
        }
    }

    /**
     * 开台
     */
    public void openTable(ShopTableDto table, int numberOfUsers) {
        if (SessionState.getShop().isMaster()){
            tableRepository.openTable(table,numberOfUsers,null,null);
            assignUserToTable(table);
        }else {
            // On other devices the table is updated over the LAN, and the follow-up is left to
            // ShopTableOpenFunction, which receives this view model.
            LanShopTableModel.INSTANCE.updateShopTable(table, numberOfUsers, null, null,new ShopTableOpenFunction (this));
        }
    }




    public final void assignUserToTable (ShopTableDto table){
        //设置当前用户
        UserDao userDao;
        // The first checked option wins; with nothing checked, the session's current user is
        // assigned.
        if (AppUtils.isNotEmpty(userOptions.checkedItemList)){
            userDao = (UserDao) userOptions.checkedItemList.get(0);
        }else {
            userDao = SessionState.currentUser;
        }
        String userId = userDao.getId();

        List<ShopTableDto> tableItems;
        // The job user is stored before the table is published as the selection.
        tableRepository.setJobUser(table.getTableUuid(), userId);
        shopTableViewModel.selectedTable.setValue(table);
        tableItems = shopTableViewModel.tableList.getValue();
        if( tableItems != null) {
            // indexOf uses equals(); a match is replaced in place by this instance.
            int pos = tableItems.indexOf(table);
            if( pos != -1){
                tableItems.set(pos,table);
            }else if(table.getVirtual()){
                String[] ids = table.getTableName().split("-");
                int i = Integer.parseInt(ids[ids.length-1]);
                pos = ListUtils.indexOfFirst(tableItems, new SameTablePredicate(table));
                tableItems.add(pos + i, table);
            }
        }
    }

    @Override
    public void onTableSelected(MutableLiveData selectedTable, int position, ShopTableRepository tableRepository) {
        TableStatusSetter.setTableStatus(this,selectedTable,position,tableRepository);
    }

    public static class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        public ShopTableViewModel shopTableViewModel;

        public ViewModelFactory(ShopTableViewModel shopTableViewModel) {
            this.shopTableViewModel = shopTableViewModel;
        }

        @Override
        public @NonNull
        <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            if (modelClass.isAssignableFrom(ShopTableOpenViewModel.class)) {
                // The new view model shares the repository of the given ShopTableViewModel.
                return (T) new ShopTableOpenViewModel(shopTableViewModel,
                        shopTableViewModel.tableModel);
            }
            return super.create(modelClass);
        }
    }


}
