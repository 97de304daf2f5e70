// Stand-in for the Niagara station's API, written from this module's callers; not the station's own code.
package javax.baja.sys;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads a component class's type: each static Property field names its property.
 */
public final class Sys {

    private Sys() {}

    public static Type loadType(Class<?> cls) {
        List<Property> props = new ArrayList<>();
        for (Field f : cls.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == Property.class) {
                try {
                    Property p = (Property) f.get(null);
                    p.setName(f.getName());
                    props.add(p);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return new Type(props.toArray(new Property[0]));
    }
}
