package q

typealias y0_2 = anim.TransitionData
