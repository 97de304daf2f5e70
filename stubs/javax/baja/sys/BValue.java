// Stand-in for the Niagara station's API, written from this module's callers; not the station's own code.
package javax.baja.sys;

/**
 * A value held in a property slot. Each component gets its own copy of every default.
 */
public abstract class BValue {

    public abstract BValue newCopy();
}
