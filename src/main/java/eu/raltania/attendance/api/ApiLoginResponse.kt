/*
 * Gson login reply with token, validity kept as a raw string, integer user_id and error, all
 * nullable.
 */
package eu.raltania.attendance.api

import com.google.gson.annotations.SerializedName

data class ApiLoginResponse(
    @SerializedName("token") val token: String?,
    @SerializedName("validity") val validity: String?,
    @SerializedName("user_id") val userId: Int?,
    @SerializedName("error") val error: String?
)
