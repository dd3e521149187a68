/*
 * Gson reply with auth_token and result. Both are declared non-null, yet Gson can still leave them
 * null when keys are missing.
 */
package eu.raltania.attendance.api

import com.google.gson.annotations.SerializedName

data class ApiIssueAuthorizationResponse(
    @SerializedName("auth_token") val authToken: String,
    @SerializedName("result") val result: String
)
