// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm.values;

import java.util.Arrays;

/**
 * An array value, built from its elements.
 */
public class ArrayValue {
    private final Object[] values;

    public ArrayValue(Object... values) {
        this.values = values.clone();
    }

    public Object get(long index) {
        // An index out of range throws Java's ArrayIndexOutOfBoundsException rather than a
        // Ballerina error.
        return values[(int) index];
    }

    public long size() {
        return values.length;
    }

    @Override
    public String toString() {
        return Arrays.toString(values);
    }
}
