package tls

import kotlinx.coroutines.CompletableJob
import kotlinx.io.Buffer

/** One TLS record: its type, protocol version and payload. */
class TlsRecord(val type: RecordType, val version: TlsVersion, val packet: Buffer)

typealias RecordType = io.ktor.network.tls.TLSRecordType
typealias TlsVersion = io.ktor.network.tls.TLSVersion

/** Encrypts records once the session's keys are agreed. */
fun interface RecordCipher {
    fun encrypt(record: TlsRecord): TlsRecord
}

/** A TLS session's output side (SuspendTask case 21 sends its close_notify). */
class TlsSession(val encrypted: Boolean, val cipher: Lazy<RecordCipher>, val job: CompletableJob)
