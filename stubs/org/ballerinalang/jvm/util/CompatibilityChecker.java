// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm.util;

/**
 * Checks the running Java against the version that a module was built for.
 */
public class CompatibilityChecker {

    /**
     * Warns on stderr when the running Java is older than the given version, such as 1.8.0_144.
     */
    public static void verifyJavaCompatibility(String minimumVersion) {
        String runningVersion = System.getProperty("java.version");
        int[] running = versionNumbers(runningVersion);
        int[] minimum = versionNumbers(minimumVersion);
        for (int i = 0; i < Math.max(running.length, minimum.length); i++) {
            int have = i < running.length ? running[i] : 0;
            int need = i < minimum.length ? minimum[i] : 0;
            if (have != need) {
                if (have < need) {
                    System.err.println("warning: Java " + runningVersion + " is older than " + minimumVersion);
                }
                return;
            }
        }
    }

    /**
     * The numbers of a version, with the leading 1 of the 1.x scheme dropped: 1.8.0_144 gives
     * 8, 0, 144 and 17.0.2 gives 17, 0, 2.
     */
    private static int[] versionNumbers(String version) {
        String[] parts = version.split("[^0-9]+");
        int first = parts.length > 1 && parts[0].equals("1") ? 1 : 0;
        int[] numbers = new int[parts.length - first];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = parts[first + i].isEmpty() ? 0 : Integer.parseInt(parts[first + i]);
        }
        return numbers;
    }
}
