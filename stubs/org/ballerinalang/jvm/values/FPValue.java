// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm.values;

import java.util.function.Function;

import org.ballerinalang.jvm.types.BType;

/**
 * A function as a value: it takes its arguments as one array, the strand first.
 */
public class FPValue {
    public final Function<Object[], Object> function;

    public FPValue(Function<Object[], Object> function, BType type, String name, boolean isConcurrent) {
        this.function = function;
    }
}
