// Stand-in for the language runtime that the istio module imports: a small working replacement,
// written from what the module calls.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Type tests and conversions for the kinds of type that the istio module builds.
 */
public class TypeChecker {

    public static boolean checkIsType(Object value, BType type) {
        if (type == BTypes.typeAny) {
            return !(value instanceof ErrorValue);
        } else if (type == BTypes.typeNull) {
            return value == null;
        } else if (type == BTypes.typeInt) {
            return isInteger(value);
        } else if (type == BTypes.typeString) {
            return value instanceof BString;
        } else if (type == BTypes.typeBoolean) {
            return value instanceof Boolean;
        } else if (type == BTypes.typeError) {
            return value instanceof ErrorValue;
        } else if (type instanceof BFiniteType) {
            return ((BFiniteType) type).valueSpace.contains(value);
        } else if (type instanceof BUnionType) {
            for (BType memberType : ((BUnionType) type).memberTypes) {
                if (checkIsType(value, memberType)) {
                    return true;
                }
            }
            return false;
        } else if (type instanceof BArrayType) {
            if (!(value instanceof ArrayValue)) {
                return false;
            }
            ArrayValue array = (ArrayValue) value;
            for (long i = 0; i < array.size(); i++) {
                if (!checkIsType(array.get(i), ((BArrayType) type).elementType)) {
                    return false;
                }
            }
            return true;
        } else if (type instanceof BMapType) {
            if (!(value instanceof MapValue)) {
                return false;
            }
            for (Object member : ((MapValue<?, ?>) value).values()) {
                if (!checkIsType(member, ((BMapType) type).constraint)) {
                    return false;
                }
            }
            return true;
        } else if (type instanceof BRecordType) {
            // A record value matches only a type it was built with, by identity, in this stub; the
            // Ballerina runtime also accepts a structurally compatible record type.
            return value instanceof MapValueImpl && ((MapValueImpl<?, ?>) value).getType() == type;
        }
        // Any type not tested above, such as float or json, gives false in this stub, unlike the
        // Ballerina runtime, which checks those types too.
        return false;
    }

    /**
     * Returns the value when it belongs to the type, and raises an error value naming the type
     * otherwise.
     */
    public static Object checkCast(Object value, BType type) {
        if (checkIsType(value, type)) {
            return value;
        }
        throw new ErrorValue("incompatible types: '" + value + "' cannot be cast to '" + type.getName() + "'");
    }

    public static long anyToInt(Object value) {
        if (isInteger(value)) {
            return ((Number) value).longValue();
        }
        throw new ErrorValue("incompatible types: '" + value + "' cannot be converted to 'int'");
    }

    private static boolean isInteger(Object value) {
        return value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte;
    }
}
