package x0

// The x0.* names are the compose.material.* ones (see compose/material/Material.kt).
typealias o0_2 = compose.material.o0_2
