/*
 * Contract for picker items: each supplies the text the picker displays.
 */
package com.velteria.pickerview.model;

public interface IPickerViewData {


    String getPickerViewText();

}
