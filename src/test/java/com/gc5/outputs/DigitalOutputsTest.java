/*
 * Checks three digital-output components that pack boolean do and ao inputs into the numeric out
 * slot by bit position. Each test starts a component, sets inputs to true or false, and reads out
 * as a number. Others expect no packing before or at start, and no repacking when out is written
 * directly.
 */
package com.gc5.outputs;

import static org.junit.Assert.assertEquals;

import javax.baja.status.BStatusBoolean;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.BComponent;
import javax.baja.sys.Property;

import org.junit.Test;

public class DigitalOutputsTest {

    private static BComponent[] all() {
        return new BComponent[] { new BW0202DigitalOutputs(), new BMix18DigitalOutputs(), new BMix38DigitalOutputs() };
    }

    /**
     * Wraps the value with ok status; set then calls changed, where packing is expected to run.
     */
    private static void set(BComponent c, String slot, boolean v) {
        c.set(c.getSlot(slot), new BStatusBoolean(v), null);
    }

    private static double out(BComponent c) {
        return ((BStatusNumeric) c.get(c.getSlot("out"))).getNumeric();
    }

    @Test
    public void w0202PacksDo1AndDo2IntoBitsZeroAndOne() {
        BW0202DigitalOutputs c = new BW0202DigitalOutputs();
        c.start();
        set(c, "do1", true);
        set(c, "do2", true);
        assertEquals(3.0, out(c), 0.0);
        // The mask is rebuilt from zero, so a cleared input clears its bit.
        set(c, "do1", false);
        assertEquals(2.0, out(c), 0.0);
    }

    @Test
    public void mix18PacksDoFromBitZeroAndAoFromBitSixteen() {
        BMix18DigitalOutputs c = new BMix18DigitalOutputs();
        c.start();
        set(c, "do1", true);
        set(c, "ao2", true);
        // 131073 is 2^17 + 1: do1 sets bit 0, and ao2 sets bit 17, as 2 + 15 = 17.
        assertEquals(131073.0, out(c), 0.0);
    }

    @Test
    public void mix38PacksDoFromBitZeroAndAoFromBitSixteen() {
        BMix38DigitalOutputs c = new BMix38DigitalOutputs();
        c.start();
        set(c, "do12", true);
        set(c, "ao6", true);
        // 2099200 is 2^21 + 2^11: do12 sets bit 11 and ao6 sets bit 21.
        assertEquals(2099200.0, out(c), 0.0);
    }

    // don packs into bit n - 1 and aon into bit n + 15, in every component.
    @Test
    public void eachInputPacksIntoItsOwnBit() {
        for (BComponent c : all()) {
            c.start();
            for (Property p : c.getType().getProperties()) {
                if (p.getName().matches("(do|ao)\\d+")) {
                    int n = Integer.parseInt(p.getName().substring(2));
                    set(c, p.getName(), true);
                    // The long bit widens to a double, e.g. ao1 gives 65536; clearing the input
                    // afterwards keeps the next check to one bit.
                    assertEquals(p.getName(), 1L << (p.getName().startsWith("do") ? n - 1 : n + 15), out(c), 0.0);
                    set(c, p.getName(), false);
                }
            }
        }
    }

    @Test
    public void nothingIsPackedUntilStartedAndStartingPacksNothing() {
        for (BComponent c : all()) {
            set(c, "do1", true);
            // Not yet started, so setting do1 must leave out at its default of 0.
            assertEquals(0.0, out(c), 0.0);
            c.start();
            assertEquals(0.0, out(c), 0.0);
        }
    }

    @Test
    public void writingOutDoesNotPackAgain() {
        for (BComponent c : all()) {
            c.start();
            set(c, "do1", true);
            c.set(c.getSlot("out"), new BStatusNumeric(7), null);
            // 7 stays because changing out must not repack, which would give 1 from do1.
            assertEquals(7.0, out(c), 0.0);
        }
    }
}
