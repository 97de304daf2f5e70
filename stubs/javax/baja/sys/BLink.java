// Stand-in for the Niagara station's API, written from this module's callers; not the station's own code.
package javax.baja.sys;

/**
 * A link that the station wires from a point to a component's slot.
 */
public final class BLink {

    private final Property target;

    public BLink(Property target) { this.target = target; }

    public Property getTargetSlot() { return target; }
}
