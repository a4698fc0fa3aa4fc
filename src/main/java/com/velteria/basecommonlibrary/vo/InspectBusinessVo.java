package com.velteria.basecommonlibrary.vo;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;

/**
 * The inspection organisation of the enterprise (its id is the baseOrgId members are added to).
 */
public class InspectBusinessVo extends BaseItemVO {
    public String name;

    public String getName() {
        return name;
    }
}
