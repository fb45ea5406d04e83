/*
 * Unlike androidx's MapIterator, which returns itself as the entry, kind 2 gives a fresh entry
 * holding the key and value read at next().
 */
package collection;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for androidx.collection's IndexBasedArrayIterator and MapIterator (not public) over an
 * ArrayMap: kind 0 gives the keys, 1 the values, 2 the entries (setValue writes through).
 */
public final class ArrayMapIterator implements Iterator {
    final ArrayMap map;
    final int kind;
    int index;
    int end;
    boolean canRemove;

    public ArrayMapIterator(ArrayMap map, int kind) {
        this.map = map;
        this.kind = kind;
        this.end = map.size();
    }

    @Override
    public boolean hasNext() {
        return index < end;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        int i = index++;
        canRemove = true;
        if (kind == 0) return map.keyAt(i);
        if (kind == 1) return map.valueAt(i);
        return new AbstractMap.SimpleEntry(map.keyAt(i), map.valueAt(i)) {
            @Override
            public Object setValue(Object value) {
                super.setValue(value);
                return map.setValueAt(i, value);
            }
        };
    }

    @Override
    public void remove() {
        if (!canRemove) throw new IllegalStateException();
        map.removeAt(--index);
        end--;
        canRemove = false;
    }
}
