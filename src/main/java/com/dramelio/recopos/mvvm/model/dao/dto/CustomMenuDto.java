/*
 * Plain holder for one custom menu row: a uuid key, a name, and three integer codes for type,
 * scene and status, with isEnabled as its only derived value.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

/**
 * Custom menu header from the cloud; its categories are CategoryDto rows with this uuid.
 */
public class CustomMenuDto {

    private String uuid;
    private int menuType;
    private String menuName;
    private int menuScene;
    private int menuStatus;

    public CustomMenuDto() {
    }

    /**
     * Arguments follow the order in which CustomMenuDtoDao reads the columns: uuid, type, name,
     * scene, status.
     */
    public CustomMenuDto(String uuid, int menuType, String menuName, int menuScene, int menuStatus) {
        this.uuid = uuid;
        this.menuType = menuType;
        this.menuName = menuName;
        this.menuScene = menuScene;
        this.menuStatus = menuStatus;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getMenuType() {
        return menuType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public int getMenuScene() {
        return menuScene;
    }

    public void setMenuScene(int menuScene) {
        this.menuScene = menuScene;
    }

    public int getMenuStatus() {
        return menuStatus;
    }

    public void setMenuStatus(int menuStatus) {
        this.menuStatus = menuStatus;
    }

    /** Status 1 means the menu is in effect. */
    public boolean isEnabled() {
        // Any other status, including the 0 left by the no-argument constructor, makes this false.
        return menuStatus == 1;
    }
}
