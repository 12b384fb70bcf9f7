// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm.types;

import java.util.Set;

/**
 * A type made of the values that its value space lists.
 */
public class BFiniteType extends BType {
    public final Set<Object> valueSpace;

    public BFiniteType(String typeName, Set<Object> valueSpace, int typeFlags) {
        super(typeName);
        this.valueSpace = valueSpace;
    }
}
