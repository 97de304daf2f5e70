/*
 * Checks three digital-input components that split the numeric in slot into boolean di and ui
 * outputs by bit position. Most tests link in and then start, as a station would, write in, and
 * compare the names of the true outputs. Others expect an unlinked in to be forced to zero, a
 * negative in to set all outputs with in's status, and no decoding before start, at start, or
 * after an output is written.
 */
package com.gc5.inputs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.baja.status.BStatus;
import javax.baja.status.BStatusBoolean;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.BComponent;
import javax.baja.sys.BLink;
import javax.baja.sys.BValue;
import javax.baja.sys.Property;

import org.junit.Test;

public class DigitalInputsTest {

    private static BComponent[] all() {
        return new BComponent[] { new BW0202DigitalInputs(), new BMix18DigitalInputs(), new BMix38DigitalInputs() };
    }

    // As a station joins a component: a point linked to in, then started.
    private static <T extends BComponent> T linkedAndStarted(T c) {
        // Without a link ending at in, unlinkedInIsForcedToZero expects in to be reset to zero;
        // the link comes before start, since start decodes nothing.
        c.addLink(new BLink(c.getSlot("in")));
        c.start();
        return c;
    }

    private static void setIn(BComponent c, BStatusNumeric v) {
        c.set(c.getSlot("in"), v, null);
    }

    // The names of the boolean outputs that are true, in slot order.
    private static String trueOutputs(BComponent c) {
        StringBuilder names = new StringBuilder();
        for (Property p : c.getType().getProperties()) {
            BValue v = c.get(p);
            if (v instanceof BStatusBoolean && ((BStatusBoolean) v).getValue()) {
                // The separator goes only between names, so no true output gives an empty string.
                names.append(names.length() == 0 ? "" : " ").append(p.getName());
            }
        }
        return names.toString();
    }

    @Test
    public void w0202DecodesOnlyBitsZeroAndOne() {
        BW0202DigitalInputs c = linkedAndStarted(new BW0202DigitalInputs());
        // 6 is binary 110: bit 1 sets di2, and bit 2 lies outside the two decoded bits.
        c.setIn(new BStatusNumeric(6));
        assertEquals("di2", trueOutputs(c));
    }

    @Test
    public void mix18DecodesDiFromBitZeroAndUiFromBitSixteen() {
        BMix18DigitalInputs c = linkedAndStarted(new BMix18DigitalInputs());
        // 65537 is 2^16 + 1: bit 0 gives di1 and bit 16 gives ui1.
        c.setIn(new BStatusNumeric(65537));
        assertEquals("di1 ui1", trueOutputs(c));
    }

    @Test
    public void mix38DecodesDiFromBitZeroAndUiFromBitSixteen() {
        BMix38DigitalInputs c = linkedAndStarted(new BMix38DigitalInputs());
        // 8388611 is 2^23 + 3: bits 0 and 1 give di1 and di2, and bit 23 gives ui8.
        c.setIn(new BStatusNumeric(8388611));
        assertEquals("di1 di2 ui8", trueOutputs(c));
    }

    // din reads bit n - 1 and uin bit n + 15, in every component.
    @Test
    public void eachOutputReadsItsOwnBit() {
        for (BComponent c : all()) {
            linkedAndStarted(c);
            for (Property p : c.getType().getProperties()) {
                if (p.getName().matches("[du]i\\d+")) {
                    int n = Integer.parseInt(p.getName().substring(2));
                    // One bit per pass, e.g. ui3 sets bit 18; the output from the previous pass
                    // must already have been cleared.
                    setIn(c, new BStatusNumeric(1L << (p.getName().startsWith("di") ? n - 1 : n + 15)));
                    assertEquals(p.getName(), trueOutputs(c));
                }
            }
        }
    }

    @Test
    public void unlinkedInIsForcedToZero() {
        for (BComponent c : all()) {
            c.start();
            // Any true output after this would mean an unlinked in was decoded.
            setIn(c, new BStatusNumeric(-1));
            assertEquals(0.0, ((BStatusNumeric) c.get(c.getSlot("in"))).getNumeric(), 0.0);
            assertEquals("", trueOutputs(c));
        }
    }

    @Test
    public void negativeInSetsEveryOutputAndEachCopiesInStatus() {
        for (BComponent c : all()) {
            linkedAndStarted(c);
            // -1 is expected to turn every output true, each carrying the very same fault
            // instance, as assertSame checks.
            setIn(c, new BStatusNumeric(-1, BStatus.fault));
            for (Property p : c.getType().getProperties()) {
                if (p.getName().matches("[du]i\\d+")) {
                    BStatusBoolean v = (BStatusBoolean) c.get(p);
                    assertEquals(p.getName(), true, v.getValue());
                    assertSame(p.getName(), BStatus.fault, v.getStatus());
                }
            }
        }
    }

    @Test
    public void nothingIsDecodedUntilStartedAndStartingDecodesNothing() {
        for (BComponent c : all()) {
            c.addLink(new BLink(c.getSlot("in")));
            // Before start, changed must not decode even a linked in.
            setIn(c, new BStatusNumeric(-1));
            assertEquals("", trueOutputs(c));
            c.start();
            assertEquals("", trueOutputs(c));
        }
    }

    @Test
    public void writingAnOutputDoesNotDecodeAgain() {
        for (BComponent c : all()) {
            linkedAndStarted(c);
            setIn(c, new BStatusNumeric(1));
            // in is still 1, so a fresh decode would set di1 again; an empty result shows that it
            // did not happen.
            c.set(c.getSlot("di1"), new BStatusBoolean(false), null);
            assertEquals("", trueOutputs(c));
        }
    }
}
