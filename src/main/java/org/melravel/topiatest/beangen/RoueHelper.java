/*
 * Adds nothing of its own; every member comes from GeneratedRoueHelper.
 */
package org.melravel.topiatest.beangen;

public class RoueHelper extends GeneratedRoueHelper {
}
