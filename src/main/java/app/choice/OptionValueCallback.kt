package app.choice

/** Option-row click: hands the option's value on, then runs onDone (same class as ValueForwarder). */
typealias OptionValueCallback = app.ui.card.ValueForwarder
