package T0

typealias a_2 = androidx.work.impl.constraints.trackers.BatteryChargingTracker
typealias b_2 = androidx.work.impl.constraints.trackers.BatteryNotLowTracker
typealias g_2 = androidx.work.impl.constraints.trackers.StorageNotLowTracker
