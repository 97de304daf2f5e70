// Stand-in for the Niagara station's API, written from this module's callers; not the station's own code.
package javax.baja.sys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A component: its own copy of each property's value, the links that end at its slots, and
 * whether the station has started it.
 */
public abstract class BComponent {

    private final Map<Property, BValue> values = new HashMap<>();
    private final List<BLink> links = new ArrayList<>();
    private boolean running;

    protected BComponent() {
        for (Property p : getType().getProperties()) {
            values.put(p, p.getDefaultValue().newCopy());
        }
    }

    // Flags and facets only matter to the station's views.
    protected static Property newProperty(int flags, BValue defaultValue, Object facets) {
        return new Property(defaultValue);
    }

    public abstract Type getType();

    public abstract BIcon getIcon();

    public BValue get(Property prop) { return values.get(prop); }

    public void set(Property prop, BValue value, Context cx) {
        values.put(prop, value);
        changed(prop, cx);
    }

    public Property getSlot(String name) {
        for (Property p : getType().getProperties()) {
            if (p.getName().equals(name)) {
                return p;
            }
        }
        return null;
    }

    public void addLink(BLink link) { links.add(link); }

    public BLink[] getLinks(Property slot) {
        List<BLink> found = new ArrayList<>();
        for (BLink l : links) {
            if (l.getTargetSlot() == slot) {
                found.add(l);
            }
        }
        return found.toArray(new BLink[0]);
    }

    public void start() {
        running = true;
        started();
    }

    public boolean isRunning() { return running; }

    public void started() {}

    public void changed(Property prop, Context cx) {}
}
