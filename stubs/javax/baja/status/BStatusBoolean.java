// Stand-in for the Niagara station's API, written from this module's callers; not the station's own code.
package javax.baja.status;

import javax.baja.sys.BValue;

/**
 * A boolean and its status, ok unless given.
 */
public final class BStatusBoolean extends BValue {

    private final boolean value;
    private final BStatus status;

    public BStatusBoolean() { this(false); }

    public BStatusBoolean(boolean value) { this(value, BStatus.ok); }

    public BStatusBoolean(boolean value, BStatus status) {
        this.value = value;
        this.status = status;
    }

    public boolean getValue() { return value; }

    public BStatus getStatus() { return status; }

    @Override
    public BValue newCopy() { return new BStatusBoolean(value, status); }

    @Override
    public String toString() { return value + " {" + status + "}"; }
}
