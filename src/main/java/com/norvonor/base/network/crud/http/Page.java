/*
 * Paging state: p and ps default to 1 and 20, ts and tp to 0, and the two-argument constructor
 * leaves ts and tp at those defaults.
 */
package com.norvonor.base.network.crud.http;

public class Page {
    public Integer p = 1;//page no
    public Integer ps = 20;//page size
    public Long ts = 0L;//total size
    public Integer tp = 0;//total page

    public Page(){}

    public Page(Integer p,Integer ps){
        this.p = p;
        this.ps = ps;
    }

    public Page(Integer p,Integer ps,Long ts,Integer tp){
        this.p = p;
        this.ps = ps;
        this.ts = ts;
        this.tp = tp;
    }
}
