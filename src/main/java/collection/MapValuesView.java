/*
 * A live Collection of an ArrayMap's values, with no storage of its own. Reads go through the
 * map's size and valueAt, removals go through removeAt, and clear empties the whole map, keys
 * included. contains and remove locate values with the map's indexOf, and adding throws
 * UnsupportedOperationException.
 */
package collection;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView implements Collection {
    public final ArrayMap map;

    public MapValuesView(ArrayMap map) {
        this.map = map;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        ArrayMap map = this.map;
        int length = map.size();
        Object[] objArr = new Object[length];
        // Values are copied in the map's index order.
        for (int i = 0; i < length; i++) {
            objArr[i] = map.valueAt(i);
        }
        return objArr;
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        ArrayMap map = this.map;
        int length = map.size();
        // An array that is too small is replaced by a new one of the same component type, so a
        // String[0] for 3 values gives a new String[3].
        if (objArr.length < length) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), length);
        }
        for (int i = 0; i < length; i++) {
            objArr[i] = map.valueAt(i);
        }
        // A larger array gets null just after the last value: with length 5 and 3 values, index 3
        // becomes null and index 4 is left as it was.
        if (objArr.length > length) {
            objArr[length] = null;
        }
        return objArr;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // indexOf gives -1 when no entry holds the value.
        return this.map.indexOf(obj) >= 0;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // An empty collection gives true.
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new ArrayMapIterator(this.map, 1);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        ArrayMap map = this.map;
        // Only the first entry holding the value is removed; other entries with the same value
        // stay.
        int index = map.indexOf(obj);
        if (index < 0) {
            return false;
        }
        map.removeAt(index);
        return true;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        ArrayMap map = this.map;
        // size is kept in a local and lowered on each removal, so the loop bound follows the
        // shrinking map.
        int size = map.size();
        boolean changed = false;
        int index = 0;
        // After removeAt the index steps back one, so whatever entry then sits at index is tested
        // next; removing slot 2 of 5 rechecks slot 2 with bound 4.
        while (index < size) {
            if (collection.contains(map.valueAt(index))) {
                map.removeAt(index);
                index--;
                size--;
                changed = true;
            }
            index++;
        }
        return changed;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        ArrayMap map = this.map;
        int size = map.size();
        boolean changed = false;
        int index = 0;
        // Uses the same stepping as removeAll with the test inverted, so an empty collection
        // removes every entry.
        while (index < size) {
            if (!collection.contains(map.valueAt(index))) {
                map.removeAt(index);
                index--;
                size--;
                changed = true;
            }
            index++;
        }
        return changed;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.map.size();
    }
}
