package eu.raltania.attendance.database

import androidx.room.TypeConverter
import java.util.Calendar

/**
 * Stores a Calendar as its milliseconds since the epoch.
 */
class Converters {

    @TypeConverter
    fun calendarToDatestamp(calendar: Calendar): Long = calendar.timeInMillis

    /**
     * Uses the device's default time zone, so only the instant survives the round trip, not the
     * zone.
     */
    @TypeConverter
    fun datestampToCalendar(value: Long): Calendar = Calendar.getInstance().apply { timeInMillis = value }
}
