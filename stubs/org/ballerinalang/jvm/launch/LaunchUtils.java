// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm.launch;

/**
 * Launch steps of a program. Nothing here reads configuration or registers listeners, so each
 * step has nothing to do.
 */
public class LaunchUtils {

    public static void initConfigurations(String[] args) {
    }

    public static void startListeners(boolean isService) {
    }

    public static void stopListeners(boolean isService) {
    }
}
