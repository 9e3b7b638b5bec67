package network

import app.network.ApiEndpoint
import app.network.BusApi
import com.weltenix.andsubwaypassagecode.util.MoshiHolder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the bus API client over the endpoint in ApiEndpoint. The system property "app.server" (for
 * example "http://127.0.0.1:8765/") replaces that endpoint when it is set.
 */
class ApiClientBuilder {

    /**
     * A blank property counts as unset. Retrofit rejects a base URL that does not end in "/".
     */
    private fun baseUrl(): String =
        System.getProperty("app.server")?.takeIf { it.isNotBlank() }
            ?: "${ApiEndpoint.scheme}://${ApiEndpoint.host}:${ApiEndpoint.port}/"

    fun build(): BusApi {
        // 10 s to connect and 10 s between reads; the write timeout keeps OkHttp's default.
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(MoshiHolder.moshi))
            .build()
            .create(BusApi::class.java)
    }
}
