package collection

typealias p0_2 = androidx.collection.SimpleArrayMap<Any?, Any?>
