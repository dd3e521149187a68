/*
 * Gson profile reply with username, email, integer credit and error, each of them nullable.
 */
package eu.raltania.attendance.api

import com.google.gson.annotations.SerializedName

data class ApiProfileResponse(
    @SerializedName("username") val username: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("credit") val credit: Int?,
    @SerializedName("error") val error: String?
)
