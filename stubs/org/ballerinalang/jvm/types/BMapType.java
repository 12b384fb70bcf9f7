// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm.types;

public class BMapType extends BType {
    public final BType constraint;

    public BMapType(BType constraint, boolean readonly) {
        super("map<" + constraint.getName() + ">");
        this.constraint = constraint;
    }
}
