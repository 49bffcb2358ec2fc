package app.settings3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/** Serializer of the settings part of a backup: each setting's name and its value as text. */
object ConfigSerializer : KSerializer<Map<String, String?>> by MapSerializer(String.serializer(), String.serializer().nullable)
