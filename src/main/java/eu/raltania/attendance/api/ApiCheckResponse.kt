/*
 * Gson-mapped reply with a nullable integer order, a result string and an error string.
 */
package eu.raltania.attendance.api

import com.google.gson.annotations.SerializedName

data class ApiCheckResponse(
    @SerializedName("order") val order: Int?,
    @SerializedName("result") val result: String?,
    @SerializedName("error") val error: String?
)
