package com.dramelio.recopos.mvvm.model.dao.dto;

/**
 * A recipient address for the daily report e-mails.
 */
public class CommonSendEmailDto {

    private String email;

    public CommonSendEmailDto() {
    }

    public CommonSendEmailDto(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
