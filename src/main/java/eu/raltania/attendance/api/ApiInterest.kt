/*
 * One Gson-mapped interest entry. start stays a raw string, and each nullable field reads null
 * when its JSON key is absent.
 */
package eu.raltania.attendance.api

import com.google.gson.annotations.SerializedName

data class ApiInterest(
    @SerializedName("duration") val duration: Int?,
    @SerializedName("price") val price: Int?,
    @SerializedName("rental_id") val rentalId: Int?,
    @SerializedName("start") val start: String?,
    @SerializedName("registered") val registered: Int?
)
