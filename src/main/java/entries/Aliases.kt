package entries

typealias MapEntry = coil.memory.MemoryCache.Key
