/*
 * Holds the saved result, receiver and resume state of a suspended init call.
 */
package ballerina.istio._1_0_0;

import org.ballerinalang.jvm.values.MapValue;

public class GatewayConfig__init_Frame {
    public Object _1;
    public MapValue $__self;
    public int state;
}
