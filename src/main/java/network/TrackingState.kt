package network

/** Network state as WorkManager tracks it (isConnected, isValidated, isMetered, ...). */
typealias TrackingState = androidx.work.impl.constraints.NetworkState
