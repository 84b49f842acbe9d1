package com.dramelio.recopos.mvvm.model.dao.dto;

/**
 * Id of a sold-out product or spec.
 */
public class SellOutDto {

    private String id;

    public SellOutDto() {
    }

    public SellOutDto(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
