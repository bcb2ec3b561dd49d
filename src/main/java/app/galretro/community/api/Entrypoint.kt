package app.galretro.community.api

import app.galretro.community.model.EntryPoint
import retrofit2.Call
import retrofit2.http.GET

/**
 * The one call with a fixed path: the entry point document at the root of the base URL. Every
 * other URL comes from its links.
 */
interface Entrypoint {
    @get:GET(".")
    val entrypointLinks: Call<EntryPoint>
}
