/*
 * Contract for types that report an integer status.
 */
package com.norvonor.base.network.crud.constant;

public interface BaseStatus {
    int getStatus();
}
