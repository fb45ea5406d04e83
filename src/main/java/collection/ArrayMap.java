/*
 * Adds the java.util.Map views and bulk operations on top of SimpleArrayMap's index-based storage.
 * entrySet, keySet and values each build their view on the first call and keep it in a field, so
 * later calls return that same object. MapValuesView reaches entries through valueAt, removeAt and
 * indexOf, so changes made through it happen in this map directly.
 */
package collection;

import androidx.collection.SimpleArrayMap;
import androidx.datastore.preferences.protobuf.a0_2;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ArrayMap extends SimpleArrayMap implements Map {
    /**
     * The three view fields start null, and each is set once, by its own getter.
     */
    public a0_2 entries;
    public KeySet keys;
    public MapValuesView values;

    public ArrayMap() {
        super(0);
    }

    public ArrayMap(int i) {
        super(i);
    }

    @Override // java.util.Map
    public final Set entrySet() {
        // Returns the stored view if there is one; otherwise it builds one, stores it and returns
        // it, so repeated calls give the same object.
        a0_2 entrySet = this.entries;
        if (entrySet != null) {
            return entrySet;
        }
        a0_2 newEntrySet = new a0_2(this, 1);
        this.entries = newEntrySet;
        return newEntrySet;
    }

    public final boolean containsAllKeys(Collection collection) {
        // Stops at the first key the map lacks, and an empty collection gives true.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!super.containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    // The index of the first entry holding value, or -1 (the values view looks values up by it).
    final int indexOf(Object value) {
        return __restricted$indexOfValue(value);
    }

    @Override // java.util.Map
    public final Set keySet() {
        KeySet keySet = this.keys;
        if (keySet != null) {
            return keySet;
        }
        KeySet keySet2 = new KeySet(this);
        this.keys = keySet2;
        return keySet2;
    }

    public final boolean removeAllKeys(Collection collection) {
        // The result only compares sizes, so keys that are absent or listed twice change nothing
        // and don't count as a change.
        int oldSize = size();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            super.remove(it.next());
        }
        return oldSize != size();
    }

    public final boolean retainAllKeys(Collection collection) {
        int oldSize = size();
        // Runs from the end so that removeAt shifting later entries down never skips an unchecked
        // one. With keys a, b, c and only b retained, index 2 removes c, index 1 keeps b and index
        // 0 removes a.
        for (int index = oldSize - 1; index >= 0; index--) {
            if (!collection.contains(keyAt(index))) {
                removeAt(index);
            }
        }
        return oldSize != size();
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        int oldSize = size();
        // Grows once, for the case where no incoming key already exists; keys that do exist are
        // overwritten by put and leave spare room.
        ensureCapacity(map.size() + oldSize);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override // java.util.Map
    public final Collection values() {
        MapValuesView mapValuesView = this.values;
        if (mapValuesView != null) {
            return mapValuesView;
        }
        MapValuesView mapValuesView2 = new MapValuesView(this);
        this.values = mapValuesView2;
        return mapValuesView2;
    }
}
