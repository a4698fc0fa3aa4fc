package com.solrelio.ecsp.uibase.view.wheelview;

/**
 *      <h3>WheelView adapter interface</h3>
 *      <p>WheelView.setAdapter(WheelAdapter adapter)<p/>
 */


@Deprecated
public interface WheelAdapter {

    /**
     * @return the number of wheel items.
     */
    int getItemsCount();

    /**
     * @return the longest length of wheel items.
     */
    int getMaximumLength();

    /**
     *
     * @param index the item index.
     * @return the wheel item text if the provided index is valid, otherwise null
     */
    String getItem(int index);
}
