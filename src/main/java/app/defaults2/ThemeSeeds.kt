/*
 * Defines the seed-colour triple and the preset palettes built from it. Because ThemeSeeds is a
 * data class, a triple read back from settings equals a preset exactly when all three Ints match.
 * DefaultSeedA takes its values from the SettingKey defaults and fails if one of them is not an
 * Int.
 */
package app.defaults2

import app.keys.SettingKey

/** The three ARGB seed colours the app's colour scheme is built from (compared by value). */
data class ThemeSeeds(
    val primarySeed: Int = SettingKey.PRIMARY_SEED.defaultValue as Int,
    val secondarySeed: Int = SettingKey.SECONDARY_SEED.defaultValue as Int,
    val tertiarySeed: Int = SettingKey.TERTIARY_SEED.defaultValue as Int,
)

/** The preset seed palettes offered to pick from; A is the default. */
val DefaultSeedA = ThemeSeeds()
/**
 * A 0xFF… literal is above Int.MAX_VALUE, so Kotlin types it as Long. toInt() keeps the low 32
 * bits, which gives a negative Int with the same bits.
 */
val DefaultSeedB = ThemeSeeds(0xFF006A6A.toInt(), 0xFF4A6363.toInt(), 0xFF4B607C.toInt())
val DefaultSeedC = ThemeSeeds(0xFF006E1C.toInt(), 0xFF52634F.toInt(), 0xFF38656A.toInt())
val DefaultSeedD = ThemeSeeds(0xFF0061A4.toInt(), 0xFF535F70.toInt(), 0xFF6B5778.toInt())
val DefaultSeedE = ThemeSeeds(0xFF8B5000.toInt(), 0xFF725A42.toInt(), 0xFF58633A.toInt())
val DefaultSeedF = ThemeSeeds(0xFFB3261E.toInt(), 0xFF775652.toInt(), 0xFF705C2E.toInt())
val DefaultSeedG = ThemeSeeds(0xFF984061.toInt(), 0xFF74565F.toInt(), 0xFF7C5635.toInt())
val DefaultSeedH = ThemeSeeds(0xFF5B5D72.toInt(), 0xFF5D5D67.toInt(), 0xFF78536B.toInt())
val DefaultSeedI = ThemeSeeds(0xFF6C5E00.toInt(), 0xFF645F41.toInt(), 0xFF416651.toInt())
val DefaultSeedJ = ThemeSeeds(0xFF00677F.toInt(), 0xFF4C6269.toInt(), 0xFF5A5B7E.toInt())
