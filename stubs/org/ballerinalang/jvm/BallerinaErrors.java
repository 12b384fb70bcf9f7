// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.ErrorValue;

/**
 * Builds the error values that the runtime raises.
 */
public class BallerinaErrors {

    public static ErrorValue createCancelledFutureError() {
        return new ErrorValue("future is already cancelled");
    }
}
