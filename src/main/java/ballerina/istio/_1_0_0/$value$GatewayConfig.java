/*
 * Stores a record-like map whose five known keys (name, labels, annotations, selector and servers)
 * live in typed Java fields, each paired with a boolean flag that says whether the key is present.
 * Every other key falls through to the storage inherited from MapValueImpl. The map methods check
 * the key's string value or the flags first and then combine their answer with the superclass
 * result, so the flags decide what the map appears to hold. A static init routine runs on a Strand
 * and can save a frame to it or restore one from it.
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

public class $value$GatewayConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Each field's value counts only while its matching $isPresent flag is true; remove clears the
     * flag and sets the field back to null together.
     */
    BString name;
    boolean name$isPresent;
    MapValue labels;
    boolean labels$isPresent;
    MapValue annotations;
    boolean annotations$isPresent;
    MapValue selector;
    boolean selector$isPresent;
    ArrayValue servers;
    boolean servers$isPresent;

    /**
     * Runs the record's init as a small state machine on the strand. It throws a cancelled-future
     * error at once if the strand is cancelled. Otherwise it starts at state 0, or it restores
     * result, self and state from a frame saved earlier.
     */
    public static Object GatewayConfig__init_(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex pops the most recently saved frame, which pairs with
            // the post-increment in the default branch, so frames behave as a stack.
            GatewayConfig__init_Frame frame = (GatewayConfig__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        loop:
        while (true) {
            switch (state) {
                // On a fresh start the state is 0, so the call leaves the loop at once and returns
                // a null result.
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
                    GatewayConfig__init_Frame frame = new GatewayConfig__init_Frame();
                    frame._1 = result;
                    frame.$__self = self;
                    frame.state = state;
                    // Writing at resumeIndex and then incrementing it lets the next call's resume
                    // branch read this frame back at resumeIndex - 1.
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
        // The key must be a BString: any other type fails the cast with ClassCastException, and a
        // null key fails on getValue. A known key whose flag is false returns null without asking
        // the superclass, so inherited storage is never read for these five names.
        switch (((BString) key).getValue()) {
            case "labels":
                if (!labels$isPresent) {
                    return null;
                }
                return (V) labels;
            case "annotations":
                if (!annotations$isPresent) {
                    return null;
                }
                return (V) annotations;
            case "name":
                if (!name$isPresent) {
                    return null;
                }
                return (V) name;
            case "selector":
                if (!selector$isPresent) {
                    return null;
                }
                return (V) selector;
            case "servers":
                if (!servers$isPresent) {
                    return null;
                }
                return (V) servers;
            default:
                break;
        }
        return super.get(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected V putValue(K key, V value) {
        // A known key is stored in its typed field, its flag is set, and the previous field value
        // is returned. That value is null if the key was never set or was removed. A value of the
        // wrong type fails the cast. For example, putting "name" on a fresh map returns null and
        // makes size() grow by one.
        switch (((BString) key).getValue()) {
            case "labels":
                MapValue labels = this.labels;
                this.labels = (MapValue) value;
                this.labels$isPresent = true;
                return (V) labels;
            case "annotations":
                MapValue annotations = this.annotations;
                this.annotations = (MapValue) value;
                this.annotations$isPresent = true;
                return (V) annotations;
            case "name":
                BString name = this.name;
                this.name = (BString) value;
                this.name$isPresent = true;
                return (V) name;
            case "selector":
                MapValue selector = this.selector;
                this.selector = (MapValue) value;
                this.selector$isPresent = true;
                return (V) selector;
            case "servers":
                ArrayValue servers = this.servers;
                this.servers = (ArrayValue) value;
                this.servers$isPresent = true;
                return (V) servers;
            default:
                break;
        }
        return super.putValue(key, value);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so the known fields come first in the fixed order
        // name, labels, annotations, selector, servers, and the superclass entries follow.
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<Map.Entry<K, V>>();
        if (this.name$isPresent) {
            entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<K, BString>((K) StringUtils.fromString("name"), this.name));
        }
        if (this.labels$isPresent) {
            entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<K, MapValue>((K) StringUtils.fromString("labels"), this.labels));
        }
        if (this.annotations$isPresent) {
            entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<K, MapValue>((K) StringUtils.fromString("annotations"), this.annotations));
        }
        if (this.selector$isPresent) {
            entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<K, MapValue>((K) StringUtils.fromString("selector"), this.selector));
        }
        if (this.servers$isPresent) {
            entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<K, ArrayValue>((K) StringUtils.fromString("servers"), this.servers));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        // Presence of a known key comes only from its flag, so a key that was put with a null
        // value still counts as present.
        switch (((BString) key).getValue()) {
            case "labels":
                return this.labels$isPresent;
            case "annotations":
                return this.annotations$isPresent;
            case "name":
                return this.name$isPresent;
            case "selector":
                return this.selector$isPresent;
            case "servers":
                return this.servers$isPresent;
            default:
                break;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // Values follow the same field order as entrySet, with the superclass values after them;
        // an absent field adds nothing rather than a null.
        List<V> list = new ArrayList<V>();
        if (this.name$isPresent) {
            list.add((V) this.name);
        }
        if (this.labels$isPresent) {
            list.add((V) this.labels);
        }
        if (this.annotations$isPresent) {
            list.add((V) this.annotations);
        }
        if (this.selector$isPresent) {
            list.add((V) this.selector);
        }
        if (this.servers$isPresent) {
            list.add((V) this.servers);
        }
        list.addAll(super.values());
        return list;
    }

    @Override
    public int size() {
        // Counts the superclass entries plus one for each set flag; with name and servers present
        // and two other keys in the superclass, the result is 2 + 2 = 4.
        int size = super.size();
        if (this.name$isPresent) {
            size++;
        }
        if (this.labels$isPresent) {
            size++;
        }
        if (this.annotations$isPresent) {
            size++;
        }
        if (this.selector$isPresent) {
            size++;
        }
        if (this.servers$isPresent) {
            size++;
        }
        size += 0;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused for every instance, whatever it holds.
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    @Override
    public V remove(Object key) {
        // The key is unwrapped before the freeze check, so a key that is not a BString fails with
        // ClassCastException even on a frozen map.
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before any flag or field is touched, so if it throws, the map is
        // left unchanged.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "labels":
                // The old value is returned, or null if the key was already absent, because the
                // field is nulled whenever its flag is cleared.
                this.labels$isPresent = false;
                MapValue labels = this.labels;
                this.labels = null;
                return (V) labels;
            case "annotations":
                this.annotations$isPresent = false;
                MapValue annotations = this.annotations;
                this.annotations = null;
                return (V) annotations;
            case "name":
                this.name$isPresent = false;
                BString name = this.name;
                this.name = null;
                return (V) name;
            case "selector":
                this.selector$isPresent = false;
                MapValue selector = this.selector;
                this.selector = null;
                return (V) selector;
            case "servers":
                this.servers$isPresent = false;
                ArrayValue servers = this.servers;
                this.servers = null;
                return (V) servers;
            default:
                break;
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        // Keys come out in the same order as in entrySet, with the superclass keys after the known
        // ones.
        Set<Object> keys = new LinkedHashSet<Object>();
        if (this.name$isPresent) {
            keys.add(StringUtils.fromString("name"));
        }
        if (this.labels$isPresent) {
            keys.add(StringUtils.fromString("labels"));
        }
        if (this.annotations$isPresent) {
            keys.add(StringUtils.fromString("annotations"));
        }
        if (this.selector$isPresent) {
            keys.add(StringUtils.fromString("selector"));
        }
        if (this.servers$isPresent) {
            keys.add(StringUtils.fromString("servers"));
        }
        keys.addAll(super.keySet());
        // The array is created as BString[], so a superclass key of any other type would make
        // toArray throw ArrayStoreException.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        // Initial entries are passed straight to the superclass, with no handling of their own
        // here.
        super.populateInitialValues(initialValues);
    }
    
    

    /**
     * All known fields start absent, with null references and false flags; only the type is handed
     * to the superclass.
     */
    public $value$GatewayConfig(TypedescValue type) {
        super(type);
    }

    public $value$GatewayConfig(BType type) {        
        super(type);
    }

    /**
     * Entry point for initialisation: it runs the state machine above and discards its result.
     */
    public static void $init(Strand strand, MapValue self) {
        GatewayConfig__init_(strand, self);
    }
}
