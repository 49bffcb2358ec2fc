package r5

/** RoomDatabase. */
typealias t_2 = androidx.room.RoomDatabase
