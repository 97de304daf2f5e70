// Stand-in for the Niagara station's API, written from this module's callers; not the station's own code.
package javax.baja.sys;

/**
 * A component class and its properties, in the order they are declared.
 */
public final class Type {

    private final Class<?> cls;
    private final Property[] properties;

    Type(Class<?> cls, Property[] properties) {
        this.cls = cls;
        this.properties = properties;
    }

    public Property[] getProperties() { return properties.clone(); }

    @Override
    public String toString() { return cls.getName(); }
}
