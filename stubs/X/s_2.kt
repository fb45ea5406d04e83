package X

import kotlinx.coroutines.flow.Flow

/** Stand-in for an unidentified DataStore-side flow over a state (kind 1): it emits the state's values. */
class s_2(state: Flow<Any?>, val kind: Int) : Flow<Any?> by state
