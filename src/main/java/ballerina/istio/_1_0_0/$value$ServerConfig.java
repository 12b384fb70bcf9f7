/*
 * Represents a record-shaped map with fields port, hosts and an optional tls, keeping each in its
 * own Java field and leaving any other key to the inherited map. get, putValue, containsKey and
 * remove switch on the key's string to reach the field. entrySet, values, getKeys and size list
 * port and hosts unconditionally, then tls only when tlsPresent is true, then inherited entries.
 * The init routine runs on a Strand: it throws if the strand is cancelled, pops a saved frame when
 * resuming, and on a fresh call exits at state 0 returning null.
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
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$ServerConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * port and hosts have no presence flag, so containsKey answers true and size counts them even
     * while they are still null.
     */
    MapValue port;

    ArrayValue hosts;

    MapValue tls;
    /**
     * tlsPresent is set only by putValue and cleared only by remove; while it is false, get
     * returns null and tls is left out of entries, values, keys and size.
     */
    boolean tlsPresent;

    public static Object ServerConfig__init_(Strand strand, MapValue self) {
        Object result = null;
        int state = 0;
        if (strand.cancel) 
            throw BallerinaErrors.createCancelledFutureError();
        // A positive resumeIndex means an earlier suspension pushed a frame; the pre-decrement
        // pops it and restores result, self and state so the loop resumes at that state.
        if (strand.resumeIndex > 0) {
            ServerConfig__init_Frame frame = (ServerConfig__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        while (true) {
            switch(state) {
                // A fresh call starts here: the break leaves the switch, the break after it leaves
                // the loop, and null is returned; states 1 and 2 take the same exit.
                case 0:
                    result = null;
                    break;
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    return result;
                default: 
                    // unknown state: save the frame so the strand can resume here
                    ServerConfig__init_Frame frame = new ServerConfig__init_Frame();
                    frame._1 = result;
                    frame.$__self = self;
                    frame.state = state;
                    // Pushing with post-increment mirrors the pre-decrement pop above, so the next
                    // resume reads back this exact frame.
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
            }
            break;
        }
        return result;
    }

    public V get(Object key) {
        // The key is cast to BString, so any other key type throws ClassCastException before the
        // lookup.
        switch (((BString) key).getValue()) {
            case "tls":
                if (!tlsPresent) { 
                    return null;
                }
                return (V) this.tls;
            case "port":
                return (V) this.port;
            case "hosts":
                return (V) this.hosts;
            default:
                break;
        }
        return super.get(key);
    }

    protected V putValue(K key, V value) {
        V oldVal;
        switch (((BString) key).getValue()) {
            case "tls":
                oldVal = (V) this.tls;
                // tlsPresent becomes true even when value is null, so putting null still makes tls
                // count as present.
                this.tls = (MapValue) value;
                tlsPresent = true;
                return oldVal;
            case "port":
                oldVal = (V) this.port;
                this.port = (MapValue) value;
                return oldVal;
            case "hosts":
                oldVal = (V) this.hosts;
                this.hosts = (ArrayValue) value;
                return oldVal;
            default:
                break;
        }
        return super.putValue(key, value);
    }

    /**
     * LinkedHashSet keeps insertion order: port, hosts, tls if present, then inherited entries.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet();
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("port"), (V) this.port));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("hosts"), (V) this.hosts));
        if (tlsPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("tls"), (V) this.tls));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "tls":
                return tlsPresent;
            case "port":
                return true;
            case "hosts":
                return true;
            default:
                break;
        }
        return super.containsKey(key);
    }

    public Collection<V> values() {
        List values = new ArrayList();
        values.add((V) this.port);
        values.add((V) this.hosts);
        if (tlsPresent) {
            values.add((V) this.tls);
        }
        values.addAll(super.values());
        return values;
    }

    public int size() {
        int size = super.size();
        if (tlsPresent) {
            size += 1;
        }
        // Two is added for port and hosts; for example, no extra keys with tls set gives 0 + 1 + 2
        // = 3.
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String keyStringValue = ((BString) key).getValue();
        V value;
        // The inherited freeze check runs before any field is touched; port and hosts cannot be
        // removed at all.
        super.validateFreezeStatus();
        switch (keyStringValue) {
            case "tls":
                tlsPresent = false;
                value = (V) this.tls;
                this.tls = null;
                return value;
            case "port":
                throw new UnsupportedOperationException();
            case "hosts":
                throw new UnsupportedOperationException();
            default:
                break;
        }
        return super.remove(key);
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        Set keys = new LinkedHashSet();
        keys.add(StringUtils.fromString("port"));
        keys.add(StringUtils.fromString("hosts"));
        if (tlsPresent) {
            keys.add(StringUtils.fromString("tls"));
        }
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$ServerConfig(TypedescValue type) {
        super(type);
    }

    public $value$ServerConfig(BType type) {
        super(type);
    }

    /**
     * $init runs the init routine and drops its result.
     */
    public static void $init(Strand strand, MapValue self) {
        ServerConfig__init_(strand, self);
    }

}
