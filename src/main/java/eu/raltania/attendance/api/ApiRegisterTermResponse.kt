/*
 * Gson model holding only a nullable error string read from the error key.
 */
package eu.raltania.attendance.api

import com.google.gson.annotations.SerializedName

data class ApiRegisterTermResponse(
    @SerializedName("error") val error: String?
)
