/*
 * Adds nothing of its own; every member comes from GeneratedSiegeHelper.
 */
package org.melravel.topiatest.beangen;

public class SiegeHelper extends GeneratedSiegeHelper {
}
