package com.velteria.patrol.vo;

/**
 * Reply type of the dispatch calls; its content is not read.
 */
public class DispatchOrderVo {
}
