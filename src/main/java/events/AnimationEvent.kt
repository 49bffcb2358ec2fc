package events

/** A predictive-back progress event, the input of back-gesture animations. */
typealias AnimationEvent = androidx.activity.BackEventCompat
