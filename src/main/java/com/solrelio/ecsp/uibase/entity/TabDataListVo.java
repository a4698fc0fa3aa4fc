/*
 * Carries the display state of one tab list entry. The icon, the text colour and whether the icon
 * shows are recomputed from the check flag on every getter call. This overwrites whatever the
 * matching setters stored.
 */
package com.solrelio.ecsp.uibase.entity;

import com.solrelio.ecsp.uibase.R;

public class TabDataListVo extends BaseItemVO {
	private int pos;
	private String showName;
	private int iconId;
	private boolean check;
	private int textColorId;
	private boolean isAll;
	private boolean isLastTab;
	private boolean showIcon;
	private boolean isEditState;
	private boolean fixation;

	public int getPos() {
		return pos;
	}

	public void setPos(int pos) {
		this.pos = pos;
	}

	public String getShowName() {
		return showName;
	}

	public void setShowName(String showName) {
		this.showName = showName;
	}

	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}

	/**
	 * A checked entry gets ic_v3_selected, any other gets ic_v3_arrow_right, so a value passed to
	 * setIconId is never returned.
	 */
	public int getIconId() {
		if (isCheck()) {
			iconId = R.mipmap.ic_v3_selected;
		} else {
			iconId = R.mipmap.ic_v3_arrow_right;
		}
		return iconId;
	}

	public void setIconId(int iconId) {
		this.iconId = iconId;
	}

	/**
	 * If checked, the colour is black. If unchecked, color_primar is kept and any other value,
	 * including the default 0, becomes color_text_5. A checked entry that is later unchecked
	 * therefore shows color_text_5, not color_primar.
	 */
	public int getTextColorId() {
		if (isCheck()) {
			textColorId = R.color.black;
		} else {
			if (textColorId == R.color.color_primar){//保留默认颜色，其他改为color_text_5
				textColorId = R.color.color_primar;
			}else{
				textColorId = R.color.color_text_5;
			}
		}
		return textColorId;
	}

	public void setTextColorId(int textColorId) {
		this.textColorId = textColorId;
	}

	public boolean isAll() {
		return isAll;
	}

	public void setAll(boolean all) {
		isAll = all;
	}

	public boolean isLastTab() {
		return isLastTab;
	}

	public void setLastTab(boolean lastTab) {
		isLastTab = lastTab;
	}

	/**
	 * The icon is hidden only when the entry is unchecked and is the last tab. For example,
	 * check=false with isLastTab=true gives false, and every other combination gives true.
	 */
	public boolean isShowIcon() {
		if (isCheck()) {
			showIcon = true;
		} else {
			if (isLastTab()) {
				showIcon = false;
			} else {
				showIcon = true;
			}
		}
		return showIcon;
	}

	public boolean isEditState() {
		return isEditState;
	}

	public void setEditState(boolean editState) {
		isEditState = editState;
	}

	public void setShowIcon(boolean showIcon) {
		this.showIcon = showIcon;
	}

	public boolean isFixation() {
		return fixation;
	}

	public void setFixation(boolean fixation) {
		this.fixation = fixation;
	}
}
