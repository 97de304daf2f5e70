// Stand-in for the Niagara station's API, written from this module's callers; not the station's own code.
package javax.baja.status;

import javax.baja.sys.BValue;

/**
 * A number and its status, ok unless given.
 */
public final class BStatusNumeric extends BValue {

    private double value;
    private final BStatus status;

    public BStatusNumeric() { this(0.0); }

    public BStatusNumeric(double value) { this(value, BStatus.ok); }

    public BStatusNumeric(double value, BStatus status) {
        this.value = value;
        this.status = status;
    }

    public double getNumeric() { return value; }

    public void setValue(double value) { this.value = value; }

    public BStatus getStatus() { return status; }

    @Override
    public BValue newCopy() { return new BStatusNumeric(value, status); }

    // Whole numbers print without a fraction.
    @Override
    public String toString() {
        return (value == (long) value ? Long.toString((long) value) : Double.toString(value)) + " {" + status + "}";
    }
}
