/*
 * Declares start and end hooks around one init step each for Roue, Siege and Voiture.
 */
package org.melravel.topia;

public interface TopiaTestModelInitializer {

    void start();

    void end();

    void initRoue();

    void initSiege();

    void initVoiture();

}
