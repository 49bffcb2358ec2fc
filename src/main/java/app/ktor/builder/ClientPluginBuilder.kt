package app.ktor.builder

/** ClientPluginBuilder: the receiver of a createClientPlugin block (hooks via on, the client). */
typealias ClientPluginBuilder = io.ktor.client.plugins.api.ClientPluginBuilder<*>
