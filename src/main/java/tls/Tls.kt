package tls

import kotlinx.coroutines.CompletableJob
import kotlinx.io.Buffer
import io.ktor.network.tls.TLSRecordType
import io.ktor.network.tls.TLSVersion

/** One TLS record: its type, protocol version and payload. */
class TlsRecord(val type: TLSRecordType, val version: TLSVersion, val packet: Buffer)

/** Encrypts records once the session's keys are agreed. */
fun interface RecordCipher {
    fun encrypt(record: TlsRecord): TlsRecord
}

/** A TLS session's output side (SuspendTask case 21 sends its close_notify). */
class TlsSession(val encrypted: Boolean, val cipher: Lazy<RecordCipher>, val job: CompletableJob)
