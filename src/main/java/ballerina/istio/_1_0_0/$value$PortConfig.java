/*
 * Holds a port record as a map whose three keys (number, protocol and name) have no presence flags
 * and are always reported present. number is held as a primitive long, protocol accepts any value
 * and name must be a BString. Reads, key sets, values and size always include all three fixed keys
 * ahead of the superclass entries. Removing a fixed key is refused, while other keys use the
 * inherited MapValueImpl storage.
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

public class $value$PortConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Until they are set, number reads as 0 and protocol and name read as null, yet all three
     * still count as present.
     */
    long number;
    Object protocol;
    BString name;

    /**
     * Same strand-driven init: it throws on a cancelled strand, restores a saved frame when
     * resumeIndex is positive, and returns null from state 0.
     */
    public static Object PortConfig__init_(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            PortConfig__init_Frame frame = (PortConfig__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        loop:
        while (true) {
            switch (state) {
                case 0:
                    result = null;
                    break loop;
                case 1:
                    state = 1;
                    break loop;
                case 2:
                    state = 2;
                    break loop;
                case 3:
                    break loop;
                default:
                    // Unknown state: save the frame so the strand can resume later
                    PortConfig__init_Frame frame = new PortConfig__init_Frame();
                    frame._1 = result;
                    frame.$__self = self;
                    frame.state = state;
                    // The frame is pushed with a post-increment so that the pre-decrement in the
                    // resume branch pops it back.
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
            }
        }
        state = 3;
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public V get(Object key) {
        // Fixed keys return their field unconditionally, with number boxed to Long, so a never-set
        // name returns null rather than falling through to the superclass.
        switch (((BString) key).getValue()) {
            case "number":
                return (V) ((Long) number);
            case "protocol":
                return (V) protocol;
            case "name":
                return (V) name;
            default:
                break;
        }
        return super.get(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
            case "number":
                Long number = this.number;
                // number is converted through TypeChecker.anyToInt into the primitive, and its old
                // number is returned boxed.
                this.number = TypeChecker.anyToInt(value);
                return (V) number;
            case "protocol":
                Object protocol = this.protocol;
                // protocol is stored with no cast, so a value of any type is accepted here.
                this.protocol = value;
                return (V) protocol;
            case "name":
                BString name = this.name;
                this.name = (BString) value;
                return (V) name;
            default:
                break;
        }
        return super.putValue(key, value);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<Map.Entry<K, V>>();
        // All three fixed entries are always added first, even when their values are null or 0,
        // and the superclass entries follow.
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<K, Long>((K) StringUtils.fromString("number"), this.number));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<K, Object>((K) StringUtils.fromString("protocol"), this.protocol));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<K, BString>((K) StringUtils.fromString("name"), this.name));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "number":
                // The fixed keys are present by construction, whatever their values.
                return true;
            case "protocol":
                return true;
            case "name":
                return true;
            default:
                break;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> list = new ArrayList<V>();
        list.add((V) Long.valueOf(this.number));
        list.add((V) this.protocol);
        list.add((V) this.name);
        list.addAll(super.values());
        return list;
    }

    @Override
    public int size() {
        int size = super.size();
        // The three fixed keys are always counted, so a fresh instance with no other keys reports
        // 3.
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the switch, so it also applies to the fixed keys before
        // they throw.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "number":
                // Fixed keys can never be removed; only other keys reach super.remove.
                throw new UnsupportedOperationException();
            case "protocol":
                throw new UnsupportedOperationException();
            case "name":
                throw new UnsupportedOperationException();
            default:
                break;
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<Object> keys = new LinkedHashSet<Object>();
        keys.add(StringUtils.fromString("number"));
        keys.add(StringUtils.fromString("protocol"));
        keys.add(StringUtils.fromString("name"));
        keys.addAll(super.keySet());
        // The array is typed BString[], so a superclass key of another type would raise
        // ArrayStoreException.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        // Initial entries are passed to the superclass without any handling here.
        super.populateInitialValues(initialValues);
    }
    
    

    /**
     * Only the type goes to the superclass; the fixed fields keep their Java defaults until set.
     */
    public $value$PortConfig(TypedescValue type) {
        super(type);
    }

    public $value$PortConfig(BType type) {        
        super(type);
    }

    /**
     * Runs the init state machine and discards its result.
     */
    public static void $init(Strand strand, MapValue self) {
        PortConfig__init_(strand, self);
    }
}
