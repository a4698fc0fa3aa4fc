/*
 * Declares MineApi, an interface in the network package with no members.
 */
package com.velteria.inspection.network;

public interface MineApi {
}
