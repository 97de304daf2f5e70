// Stand-in for the Niagara station's API, written from this module's callers; not the station's own code.
package javax.baja.sys;

/**
 * What a change was made under; this module always passes null.
 */
public interface Context {
}
