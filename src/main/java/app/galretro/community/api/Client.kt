package app.galretro.community.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.galretro.community.R
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Builds the Retrofit clients. The base URL is the setting galretro_api_base_url (a string
 * resource); the system property of the same name, when set, takes its place.
 */
object Client {

    private const val BASE_URL_SETTING = "galretro_api_base_url"
    private val contentType = MediaType.get("application/json")

    /**
     * The same address is decoded as more than one model (User and Profile), so keys a model
     * does not name are skipped.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Sends the stored access token as a Bearer Authorization header.
     */
    fun getClient(context: Context): Retrofit = build(context, true)

    fun getClientWithoutOAuth(context: Context): Retrofit = build(context, false)

    private fun build(context: Context, withOAuth: Boolean): Retrofit {
        val httpClient = OkHttpClient.Builder()
                .addInterceptor(SupportInterceptor(context, withOAuth))
                .build()
        return Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_SETTING) ?: context.getString(R.string.galretro_api_base_url))
                .client(httpClient)
                // Callbacks touch views, so they run on the main thread (Retrofit does this by
                // itself only where it detects the Dalvik VM).
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .addConverterFactory(json.asConverterFactory(contentType))
                .build()
    }
}
