package com.velteria.viewfactory.vo;

/** A status choice of a filter popup: the shown name and the status code it stands for. */
public class StatusVo extends com.solrelio.ecsp.uibase.entity.TabDataListVo {
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
