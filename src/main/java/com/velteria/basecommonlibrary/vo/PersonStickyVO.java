/*
 * Keeps PersonVO's data but reports fixed list layout type 9.
 */
package com.velteria.basecommonlibrary.vo;

public class PersonStickyVO extends PersonVO {

    @Override
    public int getLayoutType() {
        return 9;
    }
}
