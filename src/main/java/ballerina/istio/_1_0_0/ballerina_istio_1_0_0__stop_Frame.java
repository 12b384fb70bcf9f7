/*
 * Stores one saved value and a resume state so a suspended call can continue.
 */
package ballerina.istio._1_0_0;

public class ballerina_istio_1_0_0__stop_Frame {
    public Object _0;
    public int state;
}
