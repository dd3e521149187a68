/*
 * Gson reply wrapping a nullable list of ApiInterest entries and a nullable error string.
 */
package eu.raltania.attendance.api

import com.google.gson.annotations.SerializedName

data class ApiInterestsResponse(
    @SerializedName("interests") val interests: List<ApiInterest>?,
    @SerializedName("error") val error: String?
)
