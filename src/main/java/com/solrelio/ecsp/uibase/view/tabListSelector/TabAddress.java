/*
 * Common row type for every address level; it adds nothing to TabDataListVo.
 */
package com.solrelio.ecsp.uibase.view.tabListSelector;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class TabAddress extends TabDataListVo {

}
