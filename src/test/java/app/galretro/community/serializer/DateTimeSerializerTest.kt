package app.galretro.community.serializer

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class DateTimeSerializerTest {

    /**
     * Responses are decoded on several network threads at once (a feed and a loved one's feed
     * arrive together); each date must still come out as sent.
     */
    @Test
    fun datesDecodedOnSeveralThreadsAtOnceComeOutAsSent() {
        val sent = (0 until 4000).map { 1_600_000_000_000L + it * 86_399_000L }
        val pool = Executors.newFixedThreadPool(8)
        val decoded = sent.map { millis ->
            pool.submit<Long> {
                val text = Json.encodeToString(DateTimeSerializer, Date(millis))
                Json.decodeFromString(DateTimeSerializer, text).time
            }
        }.map { it.get(30, TimeUnit.SECONDS) }
        pool.shutdown()
        assertEquals(sent, decoded)
    }
}
