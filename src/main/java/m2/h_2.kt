package m2

/** A node setter such as ComposeUiNode.SetCompositeKeyHash ([i.f]): (node, value) -> Unit. */
typealias h_2 = Function2<Any?, Any?, Unit>
