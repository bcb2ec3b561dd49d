/*
 * Converts nullable dates to and from yyyy-MM-dd text for kotlinx.serialization. A null date is
 * written as empty text, and empty text is read back as null, so the two directions round-trip the
 * missing case.
 */
package app.galretro.community.serializer

import android.text.TextUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

@Serializer(forClass = Date::class)
object DateSerializer : KSerializer<Date?> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)

    /**
     * Date only, using the device's default time zone and locale. Shared by network threads, so
     * each use holds its lock.
     */
    private val df: DateFormat = SimpleDateFormat("yyyy-MM-dd")

    override fun serialize(output: Encoder, obj: Date?) {
        val s = if (obj == null) "" else synchronized(df) { df.format(obj) }
        output.encodeString(s)
    }

    override fun deserialize(input: Decoder): Date? {
        val s = input.decodeString()
        if (TextUtils.isEmpty(s)) {
            return null
        }
        // parse reads only the leading date, so a value with a time part after it yields midnight
        // of that date in the default zone. Leniency rolls month 13 into January of the next year,
        // and text that does not start with a date throws ParseException.
        return synchronized(df) { df.parse(s) }
    }
}
