/*
 * Checks that TopiaTestModelInitializerRunner.init drives an initializer through a fixed order of
 * hooks; the anonymous initializer only records the name of each hook it receives.
 */
package org.melravel.topia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class TopiaTestModelInitializerRunnerTest {

    @Test
    void initCallsTheStepsInOrder() {
        List<String> calls = new ArrayList<>();
        TopiaTestModelInitializerRunner.init(new TopiaTestModelInitializer() {
            public void start() { calls.add("start"); }
            public void end() { calls.add("end"); }
            public void initRoue() { calls.add("initRoue"); }
            public void initSiege() { calls.add("initSiege"); }
            public void initVoiture() { calls.add("initVoiture"); }
        });
        // start must come first and end last, with initRoue, initSiege and initVoiture between
        // them in that order.
        assertEquals(List.of("start", "initRoue", "initSiege", "initVoiture", "end"), calls);
    }

}
