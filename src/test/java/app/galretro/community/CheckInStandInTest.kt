package app.galretro.community

import app.galretro.community.api.CheckIn
import app.galretro.standin.string
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Until the check-in screens can inflate (the app's DataBinderMapperImpl is still out of the
 * build): job 39's post, made through the app's own Retrofit interface with the body shape
 * CheckInRemoteDataSource builds, decoded into the app's models, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class CheckInStandInTest {

    @get:Rule
    val standIn = StandInRule()

    private fun checkInApi() = Retrofit.Builder()
        .baseUrl(standIn.server.baseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val accessToken = standIn.server.state.issueTokens("u1").accessToken
            chain.proceed(chain.request().newBuilder().addHeader("Authorization", "Bearer $accessToken").build())
        }.build())
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory(MediaType.get("application/json")))
        .build()
        .create(CheckIn::class.java)

    @Test
    fun postedCheckInIsStoredWithItsValues() {
        val body = """{"visit_type":"Checkin","visit_timestamp":1700000000,"mood":"happy","comment":"Good day",
            "activities":["walk"],"concerns":["appetite"],
            "observations":{"edema":{"value":true,"note":"ankles"}},
            "vitals":{"blood_pressure":{"systolic":120,"diastolic":80},"pulse":{"value":72}},
            "share_with":{"users":{"everyone":true,"recipients":[]}}}"""
        val item = checkInApi().createCheckInItem(standIn.server.href("loved_ones/l1/checkins"),
            RequestBody.create(MediaType.parse("application/json"), body)).execute().body()!!

        val checkIn = item.embedded!!.checkInItem!!
        assertEquals("Checkin", item.sub_type)
        assertEquals(listOf("Happy"), checkIn.mood!!.map { it.value })
        assertEquals(120, checkIn.vitals!!.blood_pressure!!.systolic)
        assertEquals(true, checkIn.observations!!.edema!!.value)
        val stored = standIn.server.state.collection("checkin_items").single()
        assertEquals("l1", stored.string("loved_one_id"))
        assertEquals("Good day", stored.string("comment"))
    }
}
