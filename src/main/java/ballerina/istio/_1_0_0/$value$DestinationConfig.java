/*
 * Represents a DestinationConfig record as a map whose known keys live in typed fields rather than
 * the base map: host is always reported, while subset and port are reported only while their
 * presence flags are set. get, putValue, containsKey and remove switch on the key text, handle
 * these three keys themselves and pass any other key to MapValueImpl. entrySet, values, size and
 * getKeys list the typed fields first and then append the base map's contents.
 * DestinationConfig__init_ only checks for cancellation and handles strand resumption; it stores
 * no field values.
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

public class $value$DestinationConfig<K extends Object,V extends Object> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Required field with no presence flag, so containsKey, entrySet, values, size and getKeys
     * count it even while it is still null.
     */
    BString host;
    /**
     * putValue sets this flag and remove clears it; while it is false, get returns null and subset
     * is left out of every listing and of size.
     */
    boolean subsetPresent;
    BString subset;
    boolean portPresent;
    long port;

    /**
     * Throws a cancelled-future error if the strand was cancelled and otherwise returns null; on a
     * fresh call state is 0, so no other work happens.
     */
    public static Object DestinationConfig__init_(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        int state = 0;

        // Restore the suspended frame when the strand resumes
        if (strand.resumeIndex > 0) {
            DestinationConfig__init_Frame frame = (DestinationConfig__init_Frame)
                    strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }

        // States 0 to 3 all break straight to returning null. Only a restored frame carrying some
        // other state reaches default, which pushes a new frame with the same result, self and
        // state and advances strand.resumeIndex, so a later resume pops it again.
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
                DestinationConfig__init_Frame frame = new DestinationConfig__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    public V get(Object key) {
        // The key is cast to BString, so a key of any other type throws ClassCastException; an
        // absent optional field gives null.
        switch(((BString) key).getValue()) {
            case "subset":
                if (!subsetPresent) {
                    return null;
                }
                return (V) subset;
            case "host":
                return (V) host;
            case "port":
                if (!portPresent) {
                    return null;
                }
                return (V) Long.valueOf(port);
        }
        return super.get(key);
    }

    /**
     * Stores a known key into its field and returns the previous field value, while unknown keys
     * go to the base map. Putting subset or port turns on its presence flag.
     */
    protected V putValue(K key, V value) {
        switch(((BString) key).getValue()) {
            case "subset":
                V oldValue = (V) subset;
                subset = (BString) value;
                this.subsetPresent = true;
                return oldValue;
            case "host":
                oldValue = (V) host;
                host = (BString) value;
                return oldValue;
            case "port":
                // The old value is boxed from the field even when port was absent, so the first
                // put of 8080 returns 0; anyToInt converts the new value to a long.
                oldValue = (V) Long.valueOf(port);
                port = TypeChecker.anyToInt(value);
                this.portPresent = true;
                return oldValue;
          }
        return super.putValue(key, value);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        // The new LinkedHashSet keeps host, then subset, then port, then base entries in that
        // order, and edits to the returned set do not reach the record.
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("host"), host));
        if(subsetPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("subset"), subset));
        }
        if(portPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("port"), Long.valueOf(port)));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    public boolean containsKey(Object key) {
        switch(((BString) key).getValue()) {
            case "subset":
                return subsetPresent;
            case "host":
                return true;
            case "port":
                return portPresent;
        }
        return super.containsKey(key);
    }

    public Collection<V> values() {
        List<V> list = new ArrayList<>();
        list.add((V) host);
        if(subsetPresent) {
            list.add((V) subset);
        }
        if(portPresent) {
            list.add((V) Long.valueOf(port));
        }
        list.addAll(super.values());
        return list;
    }

    /**
     * Adds one for each present optional field and one for host. Example: subset set, port unset
     * and no other keys gives 0 + 1 + 1 = 2.
     */
    public int size() {
        int size = super.size();
        if (subsetPresent) {
            size += 1;
        }
        if (portPresent) {
            size += 1;
        }
        return size + 1;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before any field is changed.
        super.validateFreezeStatus();
        switch(fieldName) {
            case "subset":
                // Returns the stored subset, or null if it was never set, and clears both the
                // field and its flag.
                subsetPresent = false;
                V value = (V) subset;
                subset = null;
                return value;
            case "host":
                throw new UnsupportedOperationException();
            // Removal only clears the flag; the stale port value stays in the field and is
            // returned only when port was present.
            case "port":
                V port = portPresent ? (V) Long.valueOf(this.port) : null;
                portPresent = false;
                return port;
        }
        return super.remove(key);
    }

    /**
     * Builds the keys in the same order as entrySet, then copies them into a BString array.
     */
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K)StringUtils.fromString("host"));
        if (subsetPresent) {
            keys.add((K)StringUtils.fromString("subset"));
        }
        if (portPresent) {
            keys.add((K)StringUtils.fromString("port"));
        }
        keys.addAll(super.keySet());
        return keys.toArray((K[])new BString[keys.size()]);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$DestinationConfig(TypedescValue type) {
        super(type);
    }

    public $value$DestinationConfig(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue self) {
        DestinationConfig__init_(strand, self);
    }
}
