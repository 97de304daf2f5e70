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

/**
 * Splits one numeric input into ten boolean outputs: bits 0 to 4 feed di1 to di5 and bits 16 to 20
 * feed ui1 to ui5. Bits 5 to 15 and anything above bit 20 are ignored. For example, 65537 (65536 +
 * 1) sets di1 and ui1 and clears the rest.
 */
public class BMix18DigitalInputs extends BComponent {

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

    /*- <di3> tag -*/
    public static final Property di3 = newProperty(9, new BStatusBoolean(), null);

    //region BStatusBoolean di3(Get)
    public BStatusBoolean getDi3() { return (BStatusBoolean)get(di3); }
    //endregion
    //region BStatusBoolean di3(Set)
    public void setDi3(BStatusBoolean v) { set(di3, v, null); }
    //endregion

    /*- <di4> tag -*/
    public static final Property di4 = newProperty(9, new BStatusBoolean(), null);

    //region BStatusBoolean di4(Get)
    public BStatusBoolean getDi4() { return (BStatusBoolean)get(di4); }
    //endregion
    //region BStatusBoolean di4(Set)
    public void setDi4(BStatusBoolean v) { set(di4, v, null); }
    //endregion

    /*- <di5> tag -*/
    public static final Property di5 = newProperty(9, new BStatusBoolean(), null);

    //region BStatusBoolean di5(Get)
    public BStatusBoolean getDi5() { return (BStatusBoolean)get(di5); }
    //endregion
    //region BStatusBoolean di5(Set)
    public void setDi5(BStatusBoolean v) { set(di5, v, null); }
    //endregion

    /*- <ui1> tag -*/
    public static final Property ui1 = newProperty(1, new BStatusBoolean(), null);

    //region BStatusBoolean ui1(Get)
    public BStatusBoolean getUi1() { return (BStatusBoolean)get(ui1); }
    //endregion
    //region BStatusBoolean ui1(Set)
    public void setUi1(BStatusBoolean v) { set(ui1, v, null); }
    //endregion

    /*- <ui2> tag -*/
    public static final Property ui2 = newProperty(1, new BStatusBoolean(), null);

    //region BStatusBoolean ui2(Get)
    public BStatusBoolean getUi2() { return (BStatusBoolean)get(ui2); }
    //endregion
    //region BStatusBoolean ui2(Set)
    public void setUi2(BStatusBoolean v) { set(ui2, v, null); }
    //endregion

    /*- <ui3> tag -*/
    public static final Property ui3 = newProperty(1, new BStatusBoolean(), null);

    //region BStatusBoolean ui3(Get)
    public BStatusBoolean getUi3() { return (BStatusBoolean)get(ui3); }
    //endregion
    //region BStatusBoolean ui3(Set)
    public void setUi3(BStatusBoolean v) { set(ui3, v, null); }
    //endregion

    /*- <ui4> tag -*/
    public static final Property ui4 = newProperty(1, new BStatusBoolean(), null);

    //region BStatusBoolean ui4(Get)
    public BStatusBoolean getUi4() { return (BStatusBoolean)get(ui4); }
    //endregion
    //region BStatusBoolean ui4(Set)
    public void setUi4(BStatusBoolean v) { set(ui4, v, null); }
    //endregion

    /*- <ui5> tag -*/
    public static final Property ui5 = newProperty(1, new BStatusBoolean(), null);

    //region BStatusBoolean ui5(Get)
    public BStatusBoolean getUi5() { return (BStatusBoolean)get(ui5); }
    //endregion
    //region BStatusBoolean ui5(Set)
    public void setUi5(BStatusBoolean v) { set(ui5, v, null); }
    //endregion


    //region Type

    @Override
    public Type getType() { return TYPE; }
    public static final Type TYPE = Sys.loadType(BMix18DigitalInputs.class);

    //endregion Type

    //region Lifecycle

    @Override
    public void started() {
    }

    /**
     * Decoding happens only when in changes and the component is running. Because started() is
     * empty, the outputs keep their previous values until in next changes. Writing the outputs
     * does not re-enter here, since those properties fail the in check.
     */
    @Override
    public void changed(Property prop, Context cx) {
        if (isRunning() && prop == in) {
            calculate();
        }
    }

    //endregion Lifecycle

    //region Calculate

    public void calculate() {
        // This runs before the input is read, so an unlinked input is decoded as the forced zero.
        checkLinks();
        // Every output copies this status, so a fault on in shows on all ten bits even though the
        // value is still decoded.
        BStatus lStat = getIn().getStatus();
        // The cast truncates toward zero and turns NaN into 0, so 3.7 decodes as 3 (di1 and di2
        // true). A negative value keeps its two's-complement bits, so -1.0 sets every output true.
        long d18 = (long) getIn().getNumeric();

        // Check state of DIs
        if ((d18 & 1) == 1) {
            setDi1(new BStatusBoolean(true, lStat));
        } else {
            setDi1(new BStatusBoolean(false, lStat));
        }
        if ((d18 & 2) == 2) {
            setDi2(new BStatusBoolean(true, lStat));
        } else {
            setDi2(new BStatusBoolean(false, lStat));
        }
        if ((d18 & 4) == 4) {
            setDi3(new BStatusBoolean(true, lStat));
        } else {
            setDi3(new BStatusBoolean(false, lStat));
        }
        if ((d18 & 8) == 8) {
            setDi4(new BStatusBoolean(true, lStat));
        } else {
            setDi4(new BStatusBoolean(false, lStat));
        }
        if ((d18 & 16) == 16) {
            setDi5(new BStatusBoolean(true, lStat));
        } else {
            setDi5(new BStatusBoolean(false, lStat));
        }
        // Check state of UIs
        if ((d18 & 65536) == 65536) {
            // UI1
            setUi1(new BStatusBoolean(true, lStat));
        } else {
            setUi1(new BStatusBoolean(false, lStat));
        }
        if ((d18 & 131072) == 131072) {
            // UI2
            setUi2(new BStatusBoolean(true, lStat));
        } else {
            setUi2(new BStatusBoolean(false, lStat));
        }
        if ((d18 & 262144) == 262144) {
            // UI3
            setUi3(new BStatusBoolean(true, lStat));
        } else {
            setUi3(new BStatusBoolean(false, lStat));
        }
        if ((d18 & 524288) == 524288) {
            // UI4
            setUi4(new BStatusBoolean(true, lStat));
        } else {
            setUi4(new BStatusBoolean(false, lStat));
        }
        if ((d18 & 1048576) == 1048576) {
            // UI5
            setUi5(new BStatusBoolean(true, lStat));
        } else {
            setUi5(new BStatusBoolean(false, lStat));
        }

    }

    /**
     * With nothing linked to in, its value is forced to 0.0 and its status is left as is. A value
     * written directly to in is therefore discarded at the next decode.
     */
    void checkLinks() {
        // The slot is looked up by name, so this string must follow any rename of the in property.
        BLink[] links = getLinks(getSlot("in"));
        if (links.length == 0) {
            getIn().setValue(0.0);
        }
    }
    //endregion Calculate

    @Override
    public BIcon getIcon() { return icon; }
    private static final BIcon icon = BIcon.std("control/control.png");


}
