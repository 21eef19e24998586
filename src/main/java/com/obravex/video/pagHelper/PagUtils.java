/*
 * Declares an empty class with no fields or methods.
 */
package com.obravex.video.pagHelper;

public class PagUtils {
}
