// Stand-in for the Niagara station's API, written from this module's callers; not the station's own code.
package javax.baja.sys;

/**
 * A component class's properties, in the order they are declared.
 */
public final class Type {

    private final Property[] properties;

    Type(Property[] properties) { this.properties = properties; }

    public Property[] getProperties() { return properties.clone(); }
}
