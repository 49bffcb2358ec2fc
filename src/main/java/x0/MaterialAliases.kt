package x0

// The x0.* names are the compose.material.* ones (see compose/material/Material.kt).
typealias o0_2 = compose.material.o0_2
typealias o7_2 = compose.material.o7_2
typealias p0_2 = compose.material.p0_2
typealias p7_2 = compose.material.p7_2
typealias q0_2 = compose.material.q0_2
typealias x6_2 = compose.material.x6_2
