/*
 * Holds an HTTP route record as a map. Three known keys (route, timeout and appendHeaders) live in
 * fields, each paired with a presence flag, and other keys go to the inherited MapValueImpl
 * storage. timeout is held as a primitive long, so reads box it and writes convert it, while the
 * reference fields are cast. Every map operation consults the flags before combining its answer
 * with the superclass result. A static init routine runs on a Strand and can push a frame to it or
 * pop one from it.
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
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$HTTPRouteConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    ArrayValue route;
    boolean route$isPresent;
    /**
     * Being primitive, timeout starts at 0 and keeps a number even while its flag is false, so the
     * flag alone says whether the key exists.
     */
    long timeout;
    boolean timeout$isPresent;
    MapValue appendHeaders;
    boolean appendHeaders$isPresent;

    /**
     * Runs the record's init as a state machine on the strand. A cancelled strand raises a
     * cancelled-future error before anything else happens, and a positive resumeIndex restores the
     * saved result, self and state.
     */
    public static Object HTTPRouteConfig__init_(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // The frame is read at the pre-decremented index, undoing the post-increment used when
            // a frame is saved below.
            HTTPRouteConfig__init_Frame frame = (HTTPRouteConfig__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        loop:
        while (true) {
            switch (state) {
                // A fresh call starts here and returns null straight away.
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
                    HTTPRouteConfig__init_Frame frame = new HTTPRouteConfig__init_Frame();
                    frame._1 = result;
                    frame.$__self = self;
                    frame.state = state;
                    // Pushing at resumeIndex and then incrementing it makes this frame the one the
                    // resume branch pops on the next call.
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
        // When its flag is false, timeout yields null rather than the 0 or stale number still held
        // in the primitive. When the flag is true, the number is boxed to a Long.
        switch (((BString) key).getValue()) {
            case "timeout":
                if (!timeout$isPresent) {
                    return null;
                }
                return (V) ((Long) timeout);
            case "route":
                if (!route$isPresent) {
                    return null;
                }
                return (V) route;
            case "appendHeaders":
                if (!appendHeaders$isPresent) {
                    return null;
                }
                return (V) appendHeaders;
            default:
                break;
        }
        return super.get(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
            case "timeout":
                Long timeout = this.timeout;
                // Rather than being cast like the reference fields, the incoming value goes
                // through TypeChecker.anyToInt into the primitive long.
                this.timeout = TypeChecker.anyToInt(value);
                this.timeout$isPresent = true;
                return (V) timeout;
            case "route":
                ArrayValue route = this.route;
                this.route = (ArrayValue) value;
                this.route$isPresent = true;
                return (V) route;
            case "appendHeaders":
                MapValue appendHeaders = this.appendHeaders;
                this.appendHeaders = (MapValue) value;
                this.appendHeaders$isPresent = true;
                return (V) appendHeaders;
            default:
                break;
        }
        return super.putValue(key, value);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Entries appear in the order route, timeout, appendHeaders, followed by the superclass
        // entries, as LinkedHashSet keeps insertion order.
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<Map.Entry<K, V>>();
        if (this.route$isPresent) {
            entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<K, ArrayValue>((K) StringUtils.fromString("route"), this.route));
        }
        if (this.timeout$isPresent) {
            entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<K, Long>((K) StringUtils.fromString("timeout"), this.timeout));
        }
        if (this.appendHeaders$isPresent) {
            entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<K, MapValue>((K) StringUtils.fromString("appendHeaders"), this.appendHeaders));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        // Only the flags answer for the known keys, so no lookup of these names ever reaches the
        // superclass.
        switch (((BString) key).getValue()) {
            case "timeout":
                return this.timeout$isPresent;
            case "route":
                return this.route$isPresent;
            case "appendHeaders":
                return this.appendHeaders$isPresent;
            default:
                break;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> list = new ArrayList<V>();
        if (this.route$isPresent) {
            list.add((V) this.route);
        }
        if (this.timeout$isPresent) {
            // Long.valueOf boxes the primitive so it can sit in the list of V.
            list.add((V) Long.valueOf(this.timeout));
        }
        if (this.appendHeaders$isPresent) {
            list.add((V) this.appendHeaders);
        }
        list.addAll(super.values());
        return list;
    }

    @Override
    public int size() {
        // The superclass count grows by one for each flag that is set; with route and timeout
        // present and nothing in the superclass, the result is 2.
        int size = super.size();
        if (this.route$isPresent) {
            size++;
        }
        if (this.timeout$isPresent) {
            size++;
        }
        if (this.appendHeaders$isPresent) {
            size++;
        }
        size += 0;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused whatever the map holds.
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check comes before any flag changes, so if it throws, nothing is altered.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "timeout":
                // Only the flag is cleared; the primitive keeps its old number, which is returned
                // only when timeout was present.
                Long timeout = this.timeout$isPresent ? (Long) this.timeout : null;
                this.timeout$isPresent = false;
                return (V) timeout;
            case "route":
                // The flag is cleared and the field nulled, and the previous array is returned, or
                // null if route was already absent.
                this.route$isPresent = false;
                ArrayValue route = this.route;
                this.route = null;
                return (V) route;
            case "appendHeaders":
                this.appendHeaders$isPresent = false;
                MapValue appendHeaders = this.appendHeaders;
                this.appendHeaders = null;
                return (V) appendHeaders;
            default:
                break;
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        // The key order matches entrySet.
        Set<Object> keys = new LinkedHashSet<Object>();
        if (this.route$isPresent) {
            keys.add(StringUtils.fromString("route"));
        }
        if (this.timeout$isPresent) {
            keys.add(StringUtils.fromString("timeout"));
        }
        if (this.appendHeaders$isPresent) {
            keys.add(StringUtils.fromString("appendHeaders"));
        }
        keys.addAll(super.keySet());
        // Because the target array is BString[], a superclass key of another type would cause
        // ArrayStoreException.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        // Initial entries are handed to the superclass unchanged.
        super.populateInitialValues(initialValues);
    }
    
    

    /**
     * New instances have all three flags false, route and appendHeaders null and timeout 0.
     */
    public $value$HTTPRouteConfig(TypedescValue type) {
        super(type);
    }

    public $value$HTTPRouteConfig(BType type) {        
        super(type);
    }

    /**
     * Delegates to the init state machine and drops its return value.
     */
    public static void $init(Strand strand, MapValue self) {
        HTTPRouteConfig__init_(strand, self);
    }
}
