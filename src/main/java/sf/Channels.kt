package sf

typealias v_2 = kotlinx.coroutines.channels.SendChannel<Any?>
typealias l_2 = kotlinx.coroutines.channels.SendChannel<Any?>
