// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm.values;

/**
 * An error value. It is thrown where a function panics with it.
 */
public class ErrorValue extends RuntimeException {

    public ErrorValue(String message) {
        super(message);
    }
}
