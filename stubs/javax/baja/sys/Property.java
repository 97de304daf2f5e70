// Stand-in for the Niagara station's API, written from this module's callers; not the station's own code.
package javax.baja.sys;

/**
 * A property slot: its name, given by Sys.loadType after the static field, and its default value.
 */
public final class Property {

    private final BValue defaultValue;
    private String name;

    Property(BValue defaultValue) { this.defaultValue = defaultValue; }

    public String getName() { return name; }

    void setName(String name) { this.name = name; }

    BValue getDefaultValue() { return defaultValue; }
}
