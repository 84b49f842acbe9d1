/*
 * Describes one dining area as a sortable entry holding its own list of tables, each with an id,
 * name, min and max numbers and a sort key; at both levels null text reads back as an empty
 * string.
 */
package com.dramelio.recopos.mvvm.model.bean;

import java.util.List;

/**
 * 商铺餐桌区域信息
 */
public class ShopTableInfo {
    private String areaUuid;
    private String areaName;
    /**
     * Stored as given; nothing here orders areas or tables by these sort keys.
     */
    private int sort;
    private List<ShopTable> tables;

    public String getAreaName() {
        return areaName == null ? "" : areaName;
    }

    public String getAreaUuid() {
        return areaUuid == null ? "" : areaUuid;
    }

    public int getSort() {
        return sort;
    }

    public List<ShopTable> getTables() {
        // Returned by reference and null until setTables is called.
        return tables;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaUuid(String areaUuid) {
        this.areaUuid = areaUuid;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTables(List<ShopTable> tables) {
        this.tables = tables;
    }

    public static class ShopTable {
        private String tableUuid;
        private String tableName;
        /**
         * minNum and maxNum are independent ints defaulting to 0; nothing keeps minNum at or below
         * maxNum.
         */
        private int maxNum;
        private int minNum;
        private int sort;

        public int getMaxNum() {
            return maxNum;
        }

        public int getMinNum() {
            return minNum;
        }

        public int getSort() {
            return sort;
        }

        public String getTableName() {
            return tableName == null ? "" : tableName;
        }

        public String getTableUuid() {
            return tableUuid == null ? "" : tableUuid;
        }

        public void setMaxNum(int maxNum) {
            this.maxNum = maxNum;
        }

        public void setMinNum(int minNum) {
            this.minNum = minNum;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTableName(String tableName) {
            this.tableName = tableName;
        }

        public void setTableUuid(String tableUuid) {
            this.tableUuid = tableUuid;
        }
    }
}
