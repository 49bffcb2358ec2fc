package layout

import requests.Request

/** Attaches the requests handed to it. */
fun interface Applier {
    fun attach(request: Request)
}
