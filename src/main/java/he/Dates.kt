package he

typealias e_2 = io.ktor.util.date.Month
