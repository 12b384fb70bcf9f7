// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm.util;

import org.ballerinalang.jvm.values.ErrorValue;

/**
 * Reports what a program's functions panicked with or returned as an error.
 */
public class RuntimeUtils {

    public static void handleRuntimeErrors(Throwable throwable) {
        System.err.println("error: " + throwable.getMessage());
    }

    public static void handleRuntimeErrorsAndExit(Throwable throwable) {
        handleRuntimeErrors(throwable);
        Runtime.getRuntime().exit(1);
    }

    public static void handleRuntimeReturnValues(Object returnValue) {
        if (returnValue instanceof ErrorValue) {
            handleRuntimeErrorsAndExit((ErrorValue) returnValue);
        }
    }
}
