package eu.raltania.attendance.data

import java.time.LocalDateTime

/**
 * A term (rental) that the user may register for; duration is in minutes, price in credit.
 */
data class Interest(
    val duration: Int,
    val price: Int,
    val rentalId: Int,
    val start: LocalDateTime,
    val registered: Boolean
)
