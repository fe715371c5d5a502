/*
 * Supplies string resources by id without tying callers to Android types.
 */
package com.eightbitlab.tabata.util;

public interface ResourceProvider {
   String getString(int resId);
}
