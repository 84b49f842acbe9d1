/*
 * Holds one staff account's fields and serves as an item in the option list. Plain getters and
 * setters carry the stored values, getAttendanceName and getAvatarStr derive display text from
 * userNumber and nickName, and onBinding writes nickName into the row's checked text view.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import com.dramelio.recopos.databinding.ItemBaseOptionBinding;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermission;
import com.dramelio.recopos.mvvm.view.adapter.OptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import java.util.List;

/**
 * A POS user (staff account) with permissions and departments.
 */
public class UserDao implements OptionAdapter.OptionItem, java.io.Serializable {

    private String id;
    private String username;
    private String password;
    private String userNumber;
    private String nickName;
    /**
     * Primitive int, so it defaults to 0 and its table column is NOT NULL, while distributionRate
     * is a Double and may be null.
     */
    private int isDistribution;
    private Double distributionRate;
    /**
     * permissions and deptList hold the lists passed in, neither copied nor checked for null.
     */
    private List<UserPermission> permissions;
    private List<String> deptList;
    private long createTime;

    public UserDao() {
    }

    /**
     * Parameters follow the table's column order; UserDaoDao.readEntity calls this when reading
     * rows back.
     */
    public UserDao(String id, String username, String password, String userNumber, String nickName, int isDistribution, Double distributionRate, List<UserPermission> permissions, List<String> deptList, long createTime) {
        this.id = id;
        this.username = username;
        this.password = password;
        this.userNumber = userNumber;
        this.nickName = nickName;
        this.isDistribution = isDistribution;
        this.distributionRate = distributionRate;
        this.permissions = permissions;
        this.deptList = deptList;
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getIsDistribution() {
        return isDistribution;
    }

    public void setIsDistribution(int isDistribution) {
        this.isDistribution = isDistribution;
    }

    public Double getDistributionRate() {
        return distributionRate;
    }

    public void setDistributionRate(Double distributionRate) {
        this.distributionRate = distributionRate;
    }

    public List<UserPermission> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<UserPermission> permissions) {
        this.permissions = permissions;
    }

    public List<String> getDeptList() {
        return deptList;
    }

    public void setDeptList(List<String> deptList) {
        this.deptList = deptList;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Joins user number and nickname with a dash, e.g. userNumber "12" and nickName "Sam" give
     * "12-Sam"; a null part appears as the text "null" through string concatenation.
     */
    public String getAttendanceName() {
        return userNumber + "-" + nickName;
    }

    /** First character of the nickname, shown in the avatar circle. */
    public String getAvatarStr() {
        // Null and empty are checked first because substring(0, 1) on an empty string would throw;
        // "Sam" gives "S".
        return nickName == null || nickName.isEmpty() ? "" : nickName.substring(0, 1);
    }

    /** Shown in the user option list by nickname. */
    @Override
    public void onBinding(ViewHolder<ItemBaseOptionBinding> holder) {
        holder.binding.checkedText.setText(nickName);
    }
}
