// Stand-in for the Niagara station's API, written from this module's callers; not the station's own code.
package javax.baja.status;

/**
 * The status that travels with a point's value.
 */
public final class BStatus {

    public static final BStatus ok = new BStatus("ok");
    public static final BStatus fault = new BStatus("fault");

    private final String name;

    private BStatus(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
