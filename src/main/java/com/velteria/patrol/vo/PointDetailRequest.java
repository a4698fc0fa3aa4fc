package com.velteria.patrol.vo;

/**
 * Request body of the point detail (deveUi) and of the plan object detail (ids, comma-separated).
 */
public class PointDetailRequest {

    public String deveUi;
    public String ids;

    public String getDeveUi() {
        return deveUi;
    }

    public void setDeveUi(String deveUi) {
        this.deveUi = deveUi;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
