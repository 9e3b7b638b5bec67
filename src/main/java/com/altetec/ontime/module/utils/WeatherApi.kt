/*
 * Builds the weather service client. Each suspend call sends the location code as a query
 * parameter. WeatherResultConverterFactory comes before Moshi, so each response is first parsed as
 * a WeatherResult around the declared type, its code checked and only its data returned.
 * DateAdapter reads the service's date and date-time strings.
 */
package com.altetec.ontime.module.utils

import com.altetec.ontime.data.bean.Air
import com.altetec.ontime.data.bean.Day30
import com.altetec.ontime.data.bean.Hour24
import com.altetec.ontime.data.bean.Live
import com.altetec.ontime.data.bean.WeatherIndex
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import java.io.IOException
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The weather service, by 6-digit location code. Every answer is {"code","data"}; a code other than
 * "200" fails the call.
 */
interface WeatherApi {
    @GET("weather/hourly")
    suspend fun listHour(@Query("location") location: String): List<Hour24>?

    @GET("weather/daily")
    suspend fun listDay(@Query("location") location: String, @Query("days") days: Int): List<Day30>?

    @GET("weather/air")
    suspend fun air(@Query("location") location: String): Air?

    @GET("weather/now")
    suspend fun now(@Query("location") location: String): WeatherIndex?

    @GET("weather/indices")
    suspend fun indices(@Query("location") location: String): List<Live>?
}

/**
 * The weather host. System property app.server (the setting that also points the bus API) sends the
 * client to the local server instead.
 */
fun weatherBaseUrl(): String = System.getProperty("app.server") ?: "https://weather.example/"

/**
 * The service's envelope; data may be null, which the nullable return types of WeatherApi pass on.
 */
class WeatherResult<T>(val code: String, val data: T?)

private object WeatherResultConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // nextResponseBodyConverter skips this factory, so the Moshi converter parses the envelope
        // with data typed as the method's return type.
        val delegate = retrofit.nextResponseBodyConverter<WeatherResult<Any?>>(
            this, Types.newParameterizedType(WeatherResult::class.java, type), annotations
        )
        return Converter<ResponseBody, Any?> { body ->
            val result = delegate.convert(body)!!
            // The IOException fails the suspend call, which AppData's load turns into its fail
            // callback.
            if (result.code != "200") throw IOException("weather code ${result.code}")
            result.data
        }
    }
}

/** fxTime "2026-12-13T15:00+08:00" and fxDate "2026-12-13". */
private object DateAdapter {
    @FromJson
    fun fromJson(text: String): Date =
        SimpleDateFormat(if (text.length > 10) "yyyy-MM-dd'T'HH:mmXXX" else "yyyy-MM-dd", Locale.US).parse(text)!!

    @ToJson
    fun toJson(date: Date): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mmXXX", Locale.US).format(date)
}

/**
 * Retrofit tries converter factories in the order added; the base URL must end in a slash or
 * baseUrl throws.
 */
fun createWeatherApi(baseUrl: String): WeatherApi = Retrofit.Builder()
    .baseUrl(baseUrl)
    .addConverterFactory(WeatherResultConverterFactory)
    .addConverterFactory(
        MoshiConverterFactory.create(Moshi.Builder().add(DateAdapter).add(KotlinJsonAdapterFactory()).build())
    )
    .build()
    .create(WeatherApi::class.java)
