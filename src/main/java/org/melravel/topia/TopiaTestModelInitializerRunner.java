/*
 * Drives an initializer through one fixed order: start, then the Roue, Siege and Voiture steps,
 * then end. Nothing is caught, so if a step throws, end is never called.
 */
package org.melravel.topia;

public class TopiaTestModelInitializerRunner {

    public static void init(TopiaTestModelInitializer topiaTestModelInitializer) {

        topiaTestModelInitializer.start();
        topiaTestModelInitializer.initRoue();
        topiaTestModelInitializer.initSiege();
        topiaTestModelInitializer.initVoiture();
        topiaTestModelInitializer.end();
    }

}
