/*
 * Holds a suspended init call's receiver, its resume state and the intermediate values that are
 * restored when execution continues.
 */
package ballerina.istio._1_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class TLSOptionConfig__init_Frame {
    public Object _1;
    public MapValue $__self;
    public boolean _2;
    public BString _4;
    public Object _5;
    public BString _6;
    public BString _8;
    public int state;
}
