package app.galretro.community.serializer

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

@Serializer(forClass = Date::class)
object DateTimeSerializer : KSerializer<Date> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("DateTime", PrimitiveKind.STRING)

    /**
     * 'Z' is literal text, so the zone is fixed to GMT. SSSSSS pads milliseconds to six digits, so
     * 45 ms prints as 000045. SimpleDateFormat keeps state while it works, and responses are
     * decoded on several network threads at once, so each use holds its lock.
     */
    private val df: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }

    override fun serialize(output: Encoder, obj: Date) {
        val s = synchronized(df) { df.format(obj) }
        output.encodeString(s)
    }

    override fun deserialize(input: Decoder): Date {
        // Empty or malformed input throws ParseException. There is no null result here.
        return synchronized(df) { df.parse(input.decodeString()) }
    }
}
