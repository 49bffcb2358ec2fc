package util

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeByte
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.writeShort
import kotlinx.io.readByteArray
import tls.TlsRecord

/** Suspending calls of SuspendTask. */
object SuspendCalls {
    /** Runs [block] on a connection of [database] (Room's performSuspending). */
    suspend fun <R> runInTransaction(
        database: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> R,
    ): R = performSuspending(database, isReadOnly, inTransaction, block)

    /** Writes a TLS record: type, version, length, then the packet. */
    suspend fun writeRecord(output: ByteWriteChannel, record: TlsRecord) {
        val packet = record.packet.readByteArray()
        output.writeByte(record.type.code.toByte())
        output.writeShort(record.version.code.toShort())
        output.writeShort(packet.size.toShort())
        output.writeFully(packet)
        output.flush()
    }
}
