// Stand-in for the lang module ballerina/lang.float 1.0.0 that the istio module imports: it holds no
// values, so init and stop have nothing to do.
package ballerina.lang_float._1_0_0;

import org.ballerinalang.jvm.scheduling.Strand;

public class ___init {
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    public static Object ballerina_lang_float_1_0_0__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang_float_1_0_0__start_(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object ballerina_lang_float_1_0_0__stop_(Strand strand) {
        return null;
    }
}
