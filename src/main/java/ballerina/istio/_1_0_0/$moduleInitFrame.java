/*
 * Holds a public return slot, one boolean flag and an integer state.
 */
package ballerina.istio._1_0_0;

public class $moduleInitFrame {
    public Object _ret;
    public boolean _0;
    public int state;
}
