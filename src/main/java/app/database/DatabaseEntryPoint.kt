/*
 * Lets code outside Hilt injection fetch the singleton database from the application component.
 */
package app.database

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The app's database for classes Hilt does not build (workers). */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface DatabaseEntryPoint {
    fun database(): AppDatabase
}
