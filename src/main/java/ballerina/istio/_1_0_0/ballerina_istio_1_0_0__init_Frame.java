/*
 * Holds one saved value, one type descriptor and a resume state for a suspended call.
 */
package ballerina.istio._1_0_0;

import org.ballerinalang.jvm.values.TypedescValue;

public class ballerina_istio_1_0_0__init_Frame {
    public Object _0;
    public TypedescValue _1;
    public int state;
}
