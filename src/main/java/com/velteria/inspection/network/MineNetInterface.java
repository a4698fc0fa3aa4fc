/*
 * Declares the service type that MineNetClient builds through Retrofit; it has no methods.
 */
package com.velteria.inspection.network;

public interface MineNetInterface {

}
