/*
 * Converts a timestamp into an age label counted in whole days.
 */
package app.galretro.community.util

object TimeAgo {

    private const val SECOND_MILLIS: Int = 1000
    private const val MINUTE_MILLIS: Int = 60 * SECOND_MILLIS
    private const val HOUR_MILLIS: Int = 60 * MINUTE_MILLIS
    private const val DAY_MILLIS: Int = 24 * HOUR_MILLIS


    /**
     * @Metodo que calula el tiempo
     * @return tiempo transcurrido
     **/
    fun getTimeAgo(time: Long?): String? {
        var timeLong = time?: return ""

        // Values below 10^12 are treated as seconds, so 1,600,000,000 becomes 1,600,000,000,000
        // ms.
        if (timeLong < 1000000000000L) {
            timeLong *= SECOND_MILLIS
        }

        val now = System.currentTimeMillis()
        // A null input returns an empty string, while future or non-positive times return null.
        if (timeLong > now || timeLong <= 0) {
            return null
        }

        val diff = now - timeLong
        // Anything under 24 hours reads "1 day"; 50 hours gives "2 days" through integer division.
        return if (diff < DAY_MILLIS){
            "1 day"
        } else {
            "${(diff / DAY_MILLIS)} days"
        }
    }
}
