// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm.types;

/**
 * The built-in types; the type checker knows each by identity.
 */
public class BTypes {
    public static final BType typeInt = new BType("int");
    public static final BType typeString = new BType("string");
    public static final BType typeBoolean = new BType("boolean");
    public static final BType typeAny = new BType("any");
    public static final BType typeNull = new BType("()");
    public static final BType typeError = new BType("error");
}
