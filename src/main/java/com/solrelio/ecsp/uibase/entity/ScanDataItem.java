/*
 * Adds device fields from a scan to a tab list item. The getters for address, manufacture date and
 * brand number turn a null or empty value into an empty string and store it back, so callers need
 * no null check. The other fields are returned exactly as set.
 */
package com.solrelio.ecsp.uibase.entity;

import android.text.TextUtils;

public class ScanDataItem extends TabDataListVo {


	private String brandno;
	private String deveaddr;
	private String devemod;
	private String devetype;
	private String deveui;
	private String manudate;
	private String versions;

	public String getVersions(){
		return versions;
	}

	public void setVersions(String versions) {
		this.versions = versions;
	}

	public String getDevemod() {
		return devemod;
	}

	public void setDevemod(String devemod) {
		this.devemod = devemod;
	}

	public String getDeveaddr() {
		// The empty string is written back into the field, so later reads and any serialisation of
		// the object see "" instead of null.
		if (TextUtils.isEmpty(deveaddr)){
			deveaddr = "";
			return deveaddr;
		}
		return deveaddr;
	}

	public void setDeveaddr(String deveaddr) {
		this.deveaddr = deveaddr;
	}

	public String getDevetype() {
		return devetype;
	}

	public void setDevetype(String devetype) {
		this.devetype = devetype;
	}

	public String getManudate() {
		if (TextUtils.isEmpty(manudate)){
			manudate = "";
		}
		return manudate;
	}

	public void setManudate(String manudate) {
		this.manudate = manudate;
	}

	public String getDeveui() {
		return deveui;
	}

	public void setDeveui(String deveui) {
		this.deveui = deveui;
	}

	public String getBrandno() {
		if (TextUtils.isEmpty(brandno)){
			brandno = "";
		}
		return brandno;
	}

	public void setBrandno(String brandno) {
		this.brandno = brandno;
	}

}
