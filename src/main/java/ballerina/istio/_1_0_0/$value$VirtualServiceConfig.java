/*
 * A record-like map that keeps the six keys name, labels, annotations, hosts, gateways and http in
 * typed fields, each paired with a presence flag, and sends every other key to the inherited map
 * storage. get, containsKey, putValue and remove switch on the key's string value. entrySet,
 * values, size and getKeys check the flags in a fixed order (name, labels, annotations, hosts,
 * gateways, http) and then add the inherited content. Whether a field key exists depends on its
 * flag, not on whether its field is null. The init routine can be suspended and resumed on a
 * strand through a saved frame.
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

public class $value$VirtualServiceConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Each field below counts only while its $isPresent flag is true; putValue sets the field and
     * its flag together, and remove clears both.
     */
    BString name;
    boolean name$isPresent;
    MapValue labels;
    boolean labels$isPresent;
    MapValue annotations;
    boolean annotations$isPresent;
    ArrayValue hosts;
    boolean hosts$isPresent;
    ArrayValue gateways;
    boolean gateways$isPresent;
    ArrayValue http;
    boolean http$isPresent;

    /**
     * On a fresh call the state is 0, so the routine returns null without assigning any field;
     * every flag stays false and the record starts with no field keys.
     */
    public static Object VirtualServiceConfig__init_(Strand strand, MapValue self) {
        // Cancellation is checked before any frame is restored, so a cancelled strand raises an
        // error instead of running or resuming.
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object result = null;
        int state = 0;
        // Resume from a previously suspended frame, if any
        if (strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex pops the top frame, matching the post-increment push in
            // the default branch.
            VirtualServiceConfig__init_Frame frame = ((VirtualServiceConfig__init_Frame)strand.frames[--strand.resumeIndex]);
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            // Case 0 falls through to the break it shares with states 1 to 3, so each known state
            // returns the null result without touching self.
            case 0: {
                result = null;
            }
            case 1:
            case 2:
            case 3:
                break;
            default: {
                // Unknown state: store the frame so execution can be resumed later
                VirtualServiceConfig__init_Frame frame = new VirtualServiceConfig__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // The key is cast to BString first, so a key of any other type throws ClassCastException
        // instead of reaching the inherited lookup.
        switch (((BString) key).getValue()) {
            case "gateways":
                // An absent field and a present field holding null both return null; only
                // containsKey can tell them apart.
                return !this.gateways$isPresent ? null : (V) this.gateways;
            case "labels":
                return !this.labels$isPresent ? null : (V) this.labels;
            case "annotations":
                return !this.annotations$isPresent ? null : (V) this.annotations;
            case "http":
                return !this.http$isPresent ? null : (V) this.http;
            case "name":
                return !this.name$isPresent ? null : (V) this.name;
            case "hosts":
                return !this.hosts$isPresent ? null : (V) this.hosts;
            default:
                return super.get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        // For a field key the old field value is returned even if the flag was false, in which
        // case that value is null. A value of the wrong type, such as a MapValue for hosts, throws
        // ClassCastException before the field changes.
        switch (((BString) key).getValue()) {
            case "gateways":
                V oldVal = (V) this.gateways;
                this.gateways = (ArrayValue) value;
                this.gateways$isPresent = true;
                return oldVal;
            case "labels":
                oldVal = (V) this.labels;
                this.labels = (MapValue) value;
                this.labels$isPresent = true;
                return oldVal;
            case "annotations":
                oldVal = (V) this.annotations;
                this.annotations = (MapValue) value;
                this.annotations$isPresent = true;
                return oldVal;
            case "http":
                oldVal = (V) this.http;
                this.http = (ArrayValue) value;
                this.http$isPresent = true;
                return oldVal;
            case "name":
                oldVal = (V) this.name;
                this.name = (BString) value;
                this.name$isPresent = true;
                return oldVal;
            case "hosts":
                oldVal = (V) this.hosts;
                this.hosts = (ArrayValue) value;
                this.hosts$isPresent = true;
                return oldVal;
            default:
                return super.putValue(key, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A new LinkedHashSet is built on each call, so entries come in the fixed field order
        // followed by the inherited entries, and changes to the returned set do not reach this
        // map.
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<Map.Entry<K, V>>();

        if (this.name$isPresent) {
            entrySet.add(
                    new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("name"), (V) this.name));
        }
        if (this.labels$isPresent) {
            entrySet.add(
                    new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("labels"), (V) this.labels));
        }
        if (this.annotations$isPresent) {
            entrySet.add(
                    new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("annotations"), (V) this.annotations));
        }
        if (this.hosts$isPresent) {
            entrySet.add(
                    new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("hosts"), (V) this.hosts));
        }
        if (this.gateways$isPresent) {
            entrySet.add(
                    new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("gateways"), (V) this.gateways));
        }
        if (this.http$isPresent) {
            entrySet.add(
                    new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("http"), (V) this.http));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        // Returns the flag directly, so a field set to null reports true and a removed field
        // reports false.
        switch (((BString) key).getValue()) {
            case "gateways":
                return this.gateways$isPresent;
            case "labels":
                return this.labels$isPresent;
            case "annotations":
                return this.annotations$isPresent;
            case "http":
                return this.http$isPresent;
            case "name":
                return this.name$isPresent;
            case "hosts":
                return this.hosts$isPresent;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        // Uses the same fixed order as entrySet and returns a new list each time.
        List<V> values = new ArrayList<V>();
        if (this.name$isPresent) {
            values.add((V) this.name);
        }
        if (this.labels$isPresent) {
            values.add((V) this.labels);
        }
        if (this.annotations$isPresent) {
            values.add((V) this.annotations);
        }
        if (this.hosts$isPresent) {
            values.add((V) this.hosts);
        }
        if (this.gateways$isPresent) {
            values.add((V) this.gateways);
        }
        if (this.http$isPresent) {
            values.add((V) this.http);
        }
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Counts the inherited entries plus one for each set flag. For example, with name and
        // hosts set and one other key in the inherited storage, the size is 1 + 2 = 3.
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
        if (this.hosts$isPresent) {
            size++;
        }
        if (this.gateways$isPresent) {
            size++;
        }
        if (this.http$isPresent) {
            size++;
        }
        return size;
    }

    @Override
    public void clear() {
        // Clearing always throws, so keys can only be removed one at a time.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // validateFreezeStatus runs before any field is touched, so whatever it enforces applies
        // to field keys and other keys alike.
        validateFreezeStatus();
        switch (fieldName) {
            case "gateways":
                // Clearing the flag and nulling the field makes the key absent for get,
                // containsKey, size and iteration; removing an already absent field returns null.
                this.gateways$isPresent = false;
                V oldVal = (V) this.gateways;
                this.gateways = null;
                return oldVal;
            case "labels":
                this.labels$isPresent = false;
                oldVal = (V) this.labels;
                this.labels = null;
                return oldVal;
            case "annotations":
                this.annotations$isPresent = false;
                oldVal = (V) this.annotations;
                this.annotations = null;
                return oldVal;
            case "http":
                this.http$isPresent = false;
                oldVal = (V) this.http;
                this.http = null;
                return oldVal;
            case "name":
                this.name$isPresent = false;
                oldVal = (V) this.name;
                this.name = null;
                return oldVal;
            case "hosts":
                this.hosts$isPresent = false;
                oldVal = (V) this.hosts;
                this.hosts = null;
                return oldVal;
            default:
                return super.remove(key);
        }
    }

    public K[] getKeys() {
        // Keys come in the same order as entrySet, and inherited keys are added after the field
        // keys.
        Set<K> keySet = new LinkedHashSet<K>();

        if (this.name$isPresent) {
            keySet.add((K) StringUtils.fromString("name"));
        }
        if (this.labels$isPresent) {
            keySet.add((K) StringUtils.fromString("labels"));
        }
        if (this.annotations$isPresent) {
            keySet.add((K) StringUtils.fromString("annotations"));
        }
        if (this.hosts$isPresent) {
            keySet.add((K) StringUtils.fromString("hosts"));
        }
        if (this.gateways$isPresent) {
            keySet.add((K) StringUtils.fromString("gateways"));
        }
        if (this.http$isPresent) {
            keySet.add((K) StringUtils.fromString("http"));
        }
        keySet.addAll(super.keySet());
        // The set is copied into a BString array sized to the number of collected keys.
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        // All initial values go through the inherited implementation, with no handling here that
        // is specific to the fields.
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type to the parent; the flags default to false, so a new
     * instance holds no field keys.
     */
    public $value$VirtualServiceConfig(TypedescValue type) {
        super(type);
    }

    public $value$VirtualServiceConfig(BType type) {
        super(type);
    }

    /**
     * Runs the resumable init routine on self and discards its result.
     */
    public static void $init(Strand strand, final MapValue self) {
        $value$VirtualServiceConfig.VirtualServiceConfig__init_(strand, self);
    }
}
