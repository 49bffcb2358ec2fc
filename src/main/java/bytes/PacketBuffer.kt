package bytes

typealias PacketBuffer = kotlinx.io.Buffer
