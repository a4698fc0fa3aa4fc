/*
 * Declares MineNetUtils, a class with no members of its own.
 */
package com.velteria.inspection.network;

public class MineNetUtils {
}
