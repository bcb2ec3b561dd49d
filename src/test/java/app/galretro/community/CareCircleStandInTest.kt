package app.galretro.community

import app.galretro.community.api.Caregiver
import app.galretro.community.api.Integration
import app.galretro.community.api.LovedOne
import app.galretro.community.data.mapper.realm.RealmCaregiverMapper
import app.galretro.community.data.mapper.realm.RealmLovedOneMapper
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The care circle's server rules (issue 13), through the app's own Retrofit interfaces, models and
 * Realm mappers, as the repositories call them, signed in as a login leaves the user.
 */
@RunWith(RobolectricTestRunner::class)
class CareCircleStandInTest {

    @get:Rule
    val standIn = StandInRule()

    private val json = MediaType.get("application/json")

    private fun <T> api(service: Class<T>, userId: String = "u1"): T {
        val accessToken = standIn.server.state.issueTokens(userId).accessToken
        return Retrofit.Builder()
            .baseUrl(standIn.server.baseUrl)
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().addHeader("Authorization", "Bearer $accessToken").build())
            }.build())
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory(json))
            .build()
            .create(service)
    }

    private fun lovedOne(id: String = "l1") =
        RealmLovedOneMapper().map1(api(LovedOne::class.java).getLovedOne(standIn.server.href("loved_ones/$id")).execute().body()!!)

    private fun invite(name: String, email: String) = api(Caregiver::class.java).inviteContact(lovedOne().sendCareInvitationsUrl!!,
        RequestBody.create(json, "{\"invitees\":[{\"name\":\"$name\",\"invitee\":\"$email\",\"type\":\"Email\"}]}")).execute()

    @Test
    fun anInvitationJoinsTheInvitedUnlessItsEmailIsAlreadyInTheCircle() {
        assertEquals(204, invite("Lee Miller", "Lee.Miller@example.com").code())
        assertEquals(listOf("ann.miller@example.com", "lee.miller@example.com"), lovedOne().contacts!!.map { it.email })

        val caregiversEmail = invite("Dana", "dana@maplegrove.example")
        assertEquals(409, caregiversEmail.code())
        assertTrue(caregiversEmail.errorBody()!!.string().contains("already in Ruth's care circle"))
        assertEquals(409, invite("Ann", "ANN.miller@example.com").code())
        assertEquals(2, lovedOne().contacts!!.size)
    }

    @Test
    fun aCaregiversProfileCarriesItsAuthoritiesAtThatLovedOne() {
        val href = lovedOne("l3").caregivers!!.single().href!!
        val caregiver = RealmCaregiverMapper().map1(api(Caregiver::class.java).getCaregiver(href).execute().body()!!)
        assertEquals("Sam Okafor", caregiver.name)
        assertEquals("Nurse", caregiver.relationship)
        assertEquals(5, caregiver.authorities!!.size)
        assertEquals(2, lovedOne("l1").caregivers!!.single().authorities!!.size)
    }

    @Test
    fun aFeatureTakesOnlyOneOfItsOptions() {
        val integrations = api(Integration::class.java)
        val url = lovedOne().integrationManagementUrl!!
        val body = { value: String -> RequestBody.create(json, "{\"features\":[{\"feature_id\":\"f2\",\"enabled\":true,\"value\":\"$value\"}]}") }
        assertEquals(400, integrations.updateIntegrationFeature(url, body("daily")).execute().code())
        val updated = integrations.updateIntegrationFeature(url, body("7d")).execute().body()!!
        val feature = updated.embedded.features.single { it.featureId == "f2" }
        assertEquals("7d", feature.value)
        assertTrue(feature.enabled)
        assertEquals("7d", integrations.getEntityIntegrations(url).execute().body()!!.embedded.integrations[0].embedded.features.single { it.featureId == "f2" }.value)
    }
}
