/*
 * Splits the numeric in slot into two boolean outputs: bit 0 drives di1 and bit 1 drives di2, and
 * each output carries the input's status. The changed callback runs calculate when in changes
 * while running; calculate first zeroes an unlinked input, then reads the value and status and
 * writes both outputs.
 */
package com.gc5.inputs;

import javax.baja.status.BStatus;
import javax.baja.status.BStatusBoolean;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.BComponent;
import javax.baja.sys.BIcon;
import javax.baja.sys.BLink;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

public class BW0202DigitalInputs extends BComponent {

    /*- <in> tag -*/
    public static final Property in = newProperty(8, new BStatusNumeric(), null);

    //region BStatusNumeric in(Get)
    public BStatusNumeric getIn() { return (BStatusNumeric)get(in); }
    //endregion
    //region BStatusNumeric in(Set)
    public void setIn(BStatusNumeric v) { set(in, v, null); }
    //endregion

    /*- <di1> tag -*/
    public static final Property di1 = newProperty(9, new BStatusBoolean(), null);

    //region BStatusBoolean di1(Get)
    public BStatusBoolean getDi1() { return (BStatusBoolean)get(di1); }
    //endregion
    //region BStatusBoolean di1(Set)
    public void setDi1(BStatusBoolean v) { set(di1, v, null); }
    //endregion

    /*- <di2> tag -*/
    public static final Property di2 = newProperty(9, new BStatusBoolean(), null);

    //region BStatusBoolean di2(Get)
    public BStatusBoolean getDi2() { return (BStatusBoolean)get(di2); }
    //endregion
    //region BStatusBoolean di2(Set)
    public void setDi2(BStatusBoolean v) { set(di2, v, null); }
    //endregion



    //region Type

    @Override
    public Type getType() { return TYPE; }
    public static final Type TYPE = Sys.loadType(BW0202DigitalInputs.class);

    //endregion Type

    //region Lifecycle

    @Override
    public void started() {
    }

    @Override
    public void changed(Property prop, Context cx) {
        // Only a change to in while running triggers a recalculation; writes to di1 and di2 also
        // arrive here and are ignored.
        if (isRunning() && prop == in) {
            calculate();
        }
    }

    //endregion Lifecycle

    //region Calculate

    public void calculate() {
        // Must run before the reads below, so an unlinked input reads as zero and both outputs
        // become false.
        checkLinks();
        BStatus lStat = getIn().getStatus();
        // The cast drops any fraction, so 3.7 becomes 3 (binary 11) and both outputs are true;
        // higher bits are ignored, so 6 gives di1 false and di2 true.
        long d2 = (long) getIn().getNumeric();

        // Check state of DIs
        if ((d2 & 1) == 1) {
            setDi1(new BStatusBoolean(true, lStat));
        } else {
            setDi1(new BStatusBoolean(false, lStat));
        }
        if ((d2 & 2) == 2) {
            setDi2(new BStatusBoolean(true, lStat));
        } else {
            setDi2(new BStatusBoolean(false, lStat));
        }
    }

    void checkLinks() {
        BLink[] links = getLinks(getSlot("in"));
        // With no link, the value is cleared in place on the existing input object.
        if (links.length == 0) {
            getIn().setValue(0.0);
        }
    }
    //endregion Calculate

    @Override
    public BIcon getIcon() { return icon; }
    private static final BIcon icon = BIcon.std("control/control.png");


}
