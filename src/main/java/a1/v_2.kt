package a1

/** Material3 motion-scheme tokens (compose.material.q0_2.D gives the spec of one). */
enum class v_2 { DefaultSpatial, FastSpatial, SlowSpatial, DefaultEffects, FastEffects, SlowEffects }
