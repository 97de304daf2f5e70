// Stand-in for the Niagara station's API, written from this module's callers; not the station's own code.
package javax.baja.sys;

/**
 * An icon named by its path in the station's standard icon set.
 */
public final class BIcon {

    private final String path;

    private BIcon(String path) { this.path = path; }

    public static BIcon std(String path) { return new BIcon(path); }

    @Override
    public String toString() { return path; }
}
