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
 * Splits one numeric input into twenty boolean outputs: bits 0 to 11 feed di1 to di12 and bits 16
 * to 23 feed ui1 to ui8. Bits 12 to 15 and everything above bit 23 are ignored, so an input of
 * 4096 alone leaves every output false.
 */
public class BMix38DigitalInputs extends BComponent {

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

    /*- <di6> tag -*/
    public static final Property di6 = newProperty(9, new BStatusBoolean(), null);

    //region BStatusBoolean di6(Get)
    public BStatusBoolean getDi6() { return (BStatusBoolean)get(di6); }
    //endregion
    //region BStatusBoolean di6(Set)
    public void setDi6(BStatusBoolean v) { set(di6, v, null); }
    //endregion

    /*- <di7> tag -*/
    public static final Property di7 = newProperty(9, new BStatusBoolean(), null);

    //region BStatusBoolean di7(Get)
    public BStatusBoolean getDi7() { return (BStatusBoolean)get(di7); }
    //endregion
    //region BStatusBoolean di7(Set)
    public void setDi7(BStatusBoolean v) { set(di7, v, null); }
    //endregion

    /*- <di8> tag -*/
    public static final Property di8 = newProperty(9, new BStatusBoolean(), null);

    //region BStatusBoolean di8(Get)
    public BStatusBoolean getDi8() { return (BStatusBoolean)get(di8); }
    //endregion
    //region BStatusBoolean di8(Set)
    public void setDi8(BStatusBoolean v) { set(di8, v, null); }
    //endregion

    /*- <di9> tag -*/
    public static final Property di9 = newProperty(9, new BStatusBoolean(), null);

    //region BStatusBoolean di9(Get)
    public BStatusBoolean getDi9() { return (BStatusBoolean)get(di9); }
    //endregion
    //region BStatusBoolean di9(Set)
    public void setDi9(BStatusBoolean v) { set(di9, v, null); }
    //endregion

    /*- <di10> tag -*/
    public static final Property di10 = newProperty(9, new BStatusBoolean(), null);

    //region BStatusBoolean di10(Get)
    public BStatusBoolean getDi10() { return (BStatusBoolean)get(di10); }
    //endregion
    //region BStatusBoolean di10(Set)
    public void setDi10(BStatusBoolean v) { set(di10, v, null); }
    //endregion

    /*- <di11> tag -*/
    public static final Property di11 = newProperty(9, new BStatusBoolean(), null);

    //region BStatusBoolean di11(Get)
    public BStatusBoolean getDi11() { return (BStatusBoolean)get(di11); }
    //endregion
    //region BStatusBoolean di11(Set)
    public void setDi11(BStatusBoolean v) { set(di11, v, null); }
    //endregion

    /*- <di12> tag -*/
    public static final Property di12 = newProperty(9, new BStatusBoolean(), null);

    //region BStatusBoolean di12(Get)
    public BStatusBoolean getDi12() { return (BStatusBoolean)get(di12); }
    //endregion
    //region BStatusBoolean di12(Set)
    public void setDi12(BStatusBoolean v) { set(di12, v, null); }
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

    /*- <ui6> tag -*/
    public static final Property ui6 = newProperty(1, new BStatusBoolean(), null);

    //region BStatusBoolean ui6(Get)
    public BStatusBoolean getUi6() { return (BStatusBoolean)get(ui6); }
    //endregion
    //region BStatusBoolean ui6(Set)
    public void setUi6(BStatusBoolean v) { set(ui6, v, null); }
    //endregion

    /*- <ui7> tag -*/
    public static final Property ui7 = newProperty(1, new BStatusBoolean(), null);

    //region BStatusBoolean ui7(Get)
    public BStatusBoolean getUi7() { return (BStatusBoolean)get(ui7); }
    //endregion
    //region BStatusBoolean ui7(Set)
    public void setUi7(BStatusBoolean v) { set(ui7, v, null); }
    //endregion

    /*- <ui8> tag -*/
    public static final Property ui8 = newProperty(1, new BStatusBoolean(), null);

    //region BStatusBoolean ui8(Get)
    public BStatusBoolean getUi8() { return (BStatusBoolean)get(ui8); }
    //endregion
    //region BStatusBoolean ui8(Set)
    public void setUi8(BStatusBoolean v) { set(ui8, v, null); }
    //endregion



    //region Type

    @Override
    public Type getType() { return TYPE; }
    public static final Type TYPE = Sys.loadType(BMix38DigitalInputs.class);

    //endregion Type

    //region Lifecycle

    @Override
    public void started() {
    }

    /**
     * Decoding happens only when in changes and the component is running. Because started() is
     * empty, the outputs keep their previous values after a start until in next changes. Setting
     * the outputs does not re-enter calculate(), because their properties are not in.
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
        // This must run before the input is read, so that an unlinked input is decoded as the
        // forced zero rather than as whatever value it held.
        checkLinks();
        // All twenty outputs carry this same status, so a fault or stale flag on in shows on every
        // bit while the bit values are still decoded from the number.
        BStatus lStat = getIn().getStatus();
        // The cast truncates toward zero and maps NaN to 0, so 5.9 decodes as 5 (di1 and di3
        // true). A negative input keeps its two's-complement bits, so -1.0 sets every output true.
        // Doubles hold integers exactly far beyond bit 23, so no mask is affected by rounding. For
        // example, 8388611 (8388608 + 2 + 1) sets di1, di2 and ui8.
        long d38 = (long) getIn().getNumeric();

        // Check state of DIs
        if ((d38 & 1) == 1) {
            setDi1(new BStatusBoolean(true, lStat));
        } else {
            setDi1(new BStatusBoolean(false, lStat));
        }
        if ((d38 & 2) == 2) {
            setDi2(new BStatusBoolean(true, lStat));
        } else {
            setDi2(new BStatusBoolean(false, lStat));
        }
        if ((d38 & 4) == 4) {
            setDi3(new BStatusBoolean(true, lStat));
        } else {
            setDi3(new BStatusBoolean(false, lStat));
        }
        if ((d38 & 8) == 8) {
            setDi4(new BStatusBoolean(true, lStat));
        } else {
            setDi4(new BStatusBoolean(false, lStat));
        }
        if ((d38 & 16) == 16) {
            setDi5(new BStatusBoolean(true, lStat));
        } else {
            setDi5(new BStatusBoolean(false, lStat));
        }
        if ((d38 & 32) == 32) {
            setDi6(new BStatusBoolean(true, lStat));
        } else {
            setDi6(new BStatusBoolean(false, lStat));
        }
        if ((d38 & 64) == 64) {
            setDi7(new BStatusBoolean(true, lStat));
        } else {
            setDi7(new BStatusBoolean(false, lStat));
        }
        if ((d38 & 128) == 128) {
            setDi8(new BStatusBoolean(true, lStat));
        } else {
            setDi8(new BStatusBoolean(false, lStat));
        }
        // The masks for di9 to di12 are 2^8 to 2^11, the second byte of the input.
        if ((d38 & 256) == 256) {
            setDi9(new BStatusBoolean(true, lStat));
        } else {
            setDi9(new BStatusBoolean(false, lStat));
        }
        if ((d38 & 512) == 512) {
            setDi10(new BStatusBoolean(true, lStat));
        } else {
            setDi10(new BStatusBoolean(false, lStat));
        }
        if ((d38 & 1024) == 1024) {
            setDi11(new BStatusBoolean(true, lStat));
        } else {
            setDi11(new BStatusBoolean(false, lStat));
        }
        if ((d38 & 2048) == 2048) {
            setDi12(new BStatusBoolean(true, lStat));
        } else {
            setDi12(new BStatusBoolean(false, lStat));
        }
        // Check state of UIs
        if ((d38 & 65536) == 65536) {
            // UI1
            setUi1(new BStatusBoolean(true, lStat));
        } else {
            setUi1(new BStatusBoolean(false, lStat));
        }
        // Each UI mask is 2^(n + 15) for uin: ui2 is 2^17 = 131072 and ui8 is 2^23 = 8388608.
        // Shifting these would move the UIs onto different input bits.
        if ((d38 & 131072) == 131072) {
            // UI2
            setUi2(new BStatusBoolean(true, lStat));
        } else {
            setUi2(new BStatusBoolean(false, lStat));
        }
        if ((d38 & 262144) == 262144) {
            // UI3
            setUi3(new BStatusBoolean(true, lStat));
        } else {
            setUi3(new BStatusBoolean(false, lStat));
        }
        if ((d38 & 524288) == 524288) {
            // UI4
            setUi4(new BStatusBoolean(true, lStat));
        } else {
            setUi4(new BStatusBoolean(false, lStat));
        }
        if ((d38 & 1048576) == 1048576) {
            // UI5
            setUi5(new BStatusBoolean(true, lStat));
        } else {
            setUi5(new BStatusBoolean(false, lStat));
        }
        if ((d38 & 2097152) == 2097152) {
            // UI6
            setUi6(new BStatusBoolean(true, lStat));
        } else {
            setUi6(new BStatusBoolean(false, lStat));
        }
        if ((d38 & 4194304) == 4194304) {
            // UI7
            setUi7(new BStatusBoolean(true, lStat));
        } else {
            setUi7(new BStatusBoolean(false, lStat));
        }
        if ((d38 & 8388608) == 8388608) {
            // UI8
            setUi8(new BStatusBoolean(true, lStat));
        } else {
            setUi8(new BStatusBoolean(false, lStat));
        }

    }

    /**
     * When nothing is linked to in, its value is forced to 0.0 and every output reads false on
     * that pass. Its status is left unchanged, so outputs still carry whatever status in last had.
     * A value typed directly into in is discarded at the next decode.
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
