package com.velteria.patrol.vo;

import com.norvonor.base.network.crud.http.CrudType;

/**
 * Reply type of the dispatch calls; its content is not read.
 */
public class DispatchOrderVo extends CrudType {
}
