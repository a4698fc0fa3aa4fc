package com.velteria.basecommonlibrary.vo;

/**
 * A post shown with a check box on a member's staffing screen. Layout type 26.
 */
public class SelectPostVo extends PostVo {

    @Override
    public int getLayoutType() {
        return 26;
    }
}
