/*
 * Represents a DestinationWeightConfig record as a map whose known keys live in typed fields:
 * destination is always reported, and weight is reported only while weightPresent is set. get,
 * putValue, containsKey and remove switch on the key text and pass other keys to MapValueImpl.
 * entrySet, values, size and getKeys list the typed fields first and then append the base map's
 * contents. DestinationWeightConfig__init_ only checks for cancellation and handles strand
 * resumption; it sets no fields.
 */
package ballerina.istio._1_0_0;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$DestinationWeightConfig<K extends Object,V extends Object> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Required field holding a nested map, with no presence flag, so it is always counted and
     * listed, even while it is null.
     */
    MapValue destination;
    /**
     * weight is a primitive long that defaults to 0, so this flag alone marks whether it was set;
     * remove clears the flag and leaves the number in place.
     */
    boolean weightPresent;
    long weight;

    /**
     * Throws a cancelled-future error for a cancelled strand and otherwise returns null after the
     * resume step below.
     */
    public static Object DestinationWeightConfig__init_(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        int state = 0;

        // Restore the suspended frame when the strand resumes
        if (strand.resumeIndex > 0) {
            DestinationWeightConfig__init_Frame frame = (DestinationWeightConfig__init_Frame)
                    strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }

        // States 0 to 3 return null with no work. Any other restored state pushes a fresh frame
        // copying result, self and state, and increments strand.resumeIndex before returning.
        switch (state) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                DestinationWeightConfig__init_Frame frame = new DestinationWeightConfig__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    public V get(Object key) {
        // A non-BString key throws ClassCastException; an unset weight yields null rather than 0.
        switch(((BString) key).getValue()) {
            case "destination":
                return (V) destination;
            case "weight":
                if (!weightPresent) {
                    return null;
                }
                return (V) Long.valueOf(weight);
        }
        return super.get(key);
    }

    /**
     * Known keys are written to their fields and return the prior field value, and other keys go
     * to the base map; only weight sets a presence flag.
     */
    protected V putValue(K key, V value) {
        switch(((BString) key).getValue()) {
            case "destination":
                V oldValue = (V) destination;
                destination = (MapValue) value;
                return oldValue;
            case "weight":
                // The prior value is boxed from the field even if weight was absent, so a first
                // put of 50 returns 0 rather than null.
                oldValue = (V) Long.valueOf(weight);
                weight = TypeChecker.anyToInt(value);
                this.weightPresent = true;
                return oldValue;
          }
        return super.putValue(key, value);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        // Order is destination, then weight, then base entries; the set is built anew on each
        // call.
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("destination"), destination));
        if(weightPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("weight"), Long.valueOf(weight)));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    public boolean containsKey(Object key) {
        switch(((BString) key).getValue()) {
            case "destination":
                return true;
            case "weight":
                return weightPresent;
        }
        return super.containsKey(key);
    }

    public Collection<V> values() {
        List<V> list = new ArrayList<>();
        list.add((V) destination);
        if(weightPresent) {
            list.add((V) Long.valueOf(weight));
        }
        list.addAll(super.values());
        return list;
    }

    /**
     * Counts one for destination plus one if weight is present. Example: weight set and two extra
     * keys gives 2 + 1 + 1 = 4.
     */
    public int size() {
        int size = super.size();
        if (weightPresent) {
            size += 1;
        }
        return size + 1;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before any flag is cleared.
        super.validateFreezeStatus();
        switch(fieldName) {
            case "destination":
                throw new UnsupportedOperationException();
            // Removal only clears the flag and returns the retained weight value when it was
            // present.
            case "weight":
                V weight = weightPresent ? (V) Long.valueOf(this.weight) : null;
                weightPresent = false;
                return weight;
        }
        return super.remove(key);
    }

    /**
     * Lists keys in entrySet order and copies them into a BString array.
     */
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K)StringUtils.fromString("destination"));
        if (weightPresent) {
            keys.add((K)StringUtils.fromString("weight"));
        }
        keys.addAll(super.keySet());
        return keys.toArray((K[])new BString[keys.size()]);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$DestinationWeightConfig(TypedescValue type) {
        super(type);
    }

    public $value$DestinationWeightConfig(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue self) {
        DestinationWeightConfig__init_(strand, self);
    }
}
