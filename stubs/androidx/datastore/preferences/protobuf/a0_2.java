package androidx.datastore.preferences.protobuf;

import collection.ArrayMap;
import collection.ArrayMapIterator;
import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Stand-in for an R8-merged AbstractSet that collection.ArrayMap builds as its entry set (kind 1),
 * i.e. androidx.collection.ArrayMap's EntrySet (not public): the live set of the map's entries.
 */
public final class a0_2 extends AbstractSet {
    final ArrayMap map;

    public a0_2(ArrayMap map, int kind) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new ArrayMapIterator(map, 2);
    }

    @Override
    public int size() {
        return map.size();
    }
}
