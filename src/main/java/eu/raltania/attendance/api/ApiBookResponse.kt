/*
 * Gson maps the JSON keys unchecked_list and error onto this reply, so either one may be null.
 */
package eu.raltania.attendance.api

import com.google.gson.annotations.SerializedName

data class ApiBookResponse(
    @SerializedName("unchecked_list") val uncheckedList: List<ApiUser>?,
    @SerializedName("error") val error: String?
)
