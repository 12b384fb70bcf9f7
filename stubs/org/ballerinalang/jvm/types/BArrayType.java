// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm.types;

public class BArrayType extends BType {
    public final BType elementType;

    /**
     * The size and readonly arguments are dropped here.
     */
    public BArrayType(BType elementType, int size, boolean readonly) {
        super(elementType.getName() + "[]");
        this.elementType = elementType;
    }
}
