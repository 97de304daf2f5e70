// Plays the Niagara station's part for one component, on the stand-in of its API; not part of the module.
package station;

import javax.baja.status.BStatusBoolean;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.BComponent;
import javax.baja.sys.BLink;
import javax.baja.sys.BValue;
import javax.baja.sys.Property;

/**
 * Usage: Station CLASS [SLOT=VALUE ...]. Creates and starts the component, links each SLOT and
 * sets VALUE into it, in order, then prints every slot with its value and status.
 */
public final class Station {

    private Station() {}

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.err.println("usage: Station CLASS [SLOT=VALUE ...]");
            System.exit(2);
        }
        BComponent c = (BComponent) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        c.start();
        for (int i = 1; i < args.length; i++) {
            String[] pair = args[i].split("=", 2);
            Property slot = c.getSlot(pair[0]);
            if (slot == null || pair.length < 2) {
                System.err.println("not a SLOT=VALUE of " + args[0] + ": " + args[i]);
                System.exit(2);
            }
            c.addLink(new BLink(slot));
            c.set(slot, parse(c.get(slot), pair[1]), null);
        }
        for (Property p : c.getType().getProperties()) {
            System.out.println(p.getName() + " " + c.get(p));
        }
    }

    // A boolean slot takes true or false, a numeric slot a number.
    private static BValue parse(BValue current, String text) {
        if (current instanceof BStatusNumeric) {
            return new BStatusNumeric(Double.parseDouble(text));
        }
        if (!text.equals("true") && !text.equals("false")) {
            throw new IllegalArgumentException("not true or false: " + text);
        }
        return new BStatusBoolean(Boolean.parseBoolean(text));
    }
}
