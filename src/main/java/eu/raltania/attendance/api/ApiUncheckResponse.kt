/*
 * Gson reply holding nullable result and error strings from the matching JSON keys.
 */
package eu.raltania.attendance.api

import com.google.gson.annotations.SerializedName

data class ApiUncheckResponse(
    @SerializedName("result") val result: String?,
    @SerializedName("error") val error: String?
)
