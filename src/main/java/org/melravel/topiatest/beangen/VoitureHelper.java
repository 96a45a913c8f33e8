/*
 * Adds nothing of its own; every member comes from GeneratedVoitureHelper.
 */
package org.melravel.topiatest.beangen;

public class VoitureHelper extends GeneratedVoitureHelper {
}
