package q

typealias w0_2 = anim.Slide
