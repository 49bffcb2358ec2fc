package updater

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Where the release feed is read from (a GitHub-style releases API: `<baseUrl>/releases/latest`
 * and `<baseUrl>/releases`): the system property `attendance.update.feed` (the stand-in of
 * stubs/releasefeed, README), or what is assigned to [baseUrl]. Without one there is no feed and
 * every read fails.
 */
object UpdateFeed {
    @JvmField
    var baseUrl: String? = System.getProperty("attendance.update.feed")
}

/** One release of the feed: its tag ("3.1.0"), the APK asset's URL (null without one) and its notes. */
data class Release(val tag: String, val apkUrl: String?, val notes: String)

/** Reads releases from [UpdateFeed.baseUrl] over ktor. */
object ReleaseFeed {
    private val json = Json { ignoreUnknownKeys = true }

    suspend fun latest(): Release = parse(get("/releases/latest").jsonObject)

    suspend fun all(): List<Release> = (get("/releases") as JsonArray).map { parse(it.jsonObject) }

    private suspend fun get(path: String): JsonElement {
        val url = checkNotNull(UpdateFeed.baseUrl) { "no release feed set" }.trimEnd('/') + path
        return HttpClient(CIO).use { client ->
            json.parseToJsonElement(client.get(url) { header("Accept", "application/vnd.github+json") }.bodyAsText())
        }
    }

    private fun parse(obj: JsonObject): Release {
        val apk = obj["assets"]?.jsonArray
            ?.map { it.jsonObject["browser_download_url"]?.jsonPrimitive?.content.orEmpty() }
            ?.firstOrNull { it.endsWith(".apk") }
        return Release(
            tag = obj["tag_name"]!!.jsonPrimitive.content.removePrefix("v"),
            apkUrl = apk,
            notes = obj["body"]?.jsonPrimitive?.content.orEmpty(),
        )
    }
}
