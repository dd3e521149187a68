package eu.raltania.attendance.utils

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * HH is 0-23; a string of any other shape makes parse throw DateTimeParseException.
 */
private val SERVER_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

/**
 * Parses the server's date and time, such as "2026-12-12 18:30:00".
 */
fun String.toDateTime(): LocalDateTime = LocalDateTime.parse(this, SERVER_FORMAT)
