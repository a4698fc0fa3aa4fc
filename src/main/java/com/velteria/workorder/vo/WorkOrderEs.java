/*
 * Flat work-order list item whose prefixed fields (wo_, user_, dev_, prop_) carry order, executor,
 * device and owner data side by side. The constructor sets the work-order item layout type.
 * getInstallRegion builds a location label from the dev_ fields and recomputes it on every call,
 * so the setter's value is never returned.
 */
package com.velteria.workorder.vo;

import android.text.TextUtils;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.basecommonlibrary.crud.anotation.FieldX;
import com.velteria.workorder.constant.WorkOrderRecylerViewItemType;

public class WorkOrderEs extends TabDataListVo {


    @FieldX(name = "业务类型")
    public String wo_businessType;

    @FieldX(name = "生成工单的源id")
    public String wo_sourceId;

    @FieldX(name = "名称")
    public String wo_name;

    @FieldX(name = "执行时间")
    public Long wo_executionTime;

    @FieldX(name = "工单状态")
    public Integer wo_status;

    @FieldX(name = "跟新状态时间")
    public Long wo_thisStatusTime;

    @FieldX(name = "完成時間")
    public Long wo_disposeTime;

    //工单id
    public String wo_woId;

    @FieldX(name = "真实姓名")
    public String user_username;

    @FieldX(name = "头像")
    public String user_picture;

    public String dev_deveUi;
    public String dev_buildingName;
    public String dev_floorName;
    public String dev_regionName;
    public String dev_pointName;
    public String dev_applySceneCode;
    public String dev_deviceTypeName;
    public String dev_pointMasterImage;
    public String prop_entSpaceName;
    public String prop_entSpaceLogo;
    public String dev_positionName;
    public String dev_positionParenName;

    private String installRegion;

    public WorkOrderEs() {
        setLayoutType(WorkOrderRecylerViewItemType.WORKORDER_ITEM);
    }
    /**
     * The fallback here is an empty string, not a placeholder. When the scene code equals
     * "outdoors" ignoring case, only the region name is used; any other or empty scene code also
     * appends building and floor with "层" when both are set. Example: region B, building 2 and
     * floor 1 give "B21层" for a non-outdoor scene and "B" outdoors.
     */
    public String getInstallRegion() {
        installRegion = "";
        if(!TextUtils.isEmpty(dev_applySceneCode) && dev_applySceneCode.equalsIgnoreCase("outdoors")) {
            if (!TextUtils.isEmpty(dev_regionName)) {
                installRegion = dev_regionName;
            }
        }else {
            if (!TextUtils.isEmpty(dev_regionName)) {
                installRegion = dev_regionName;
                if (!TextUtils.isEmpty(dev_buildingName) && !TextUtils.isEmpty(dev_floorName)) {
                    installRegion = installRegion + dev_buildingName + dev_floorName + "层";
                }
            }
        }
        return installRegion;
    }

    public void setInstallRegion(String installRegion) {
        this.installRegion = installRegion;
    }
}
