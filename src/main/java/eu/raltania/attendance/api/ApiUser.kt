/*
 * One Gson-mapped user with credit, email, id and username, all nullable. ApiBookResponse lists
 * these under unchecked_list.
 */
package eu.raltania.attendance.api

import com.google.gson.annotations.SerializedName

data class ApiUser(
    @SerializedName("credit") val credit: Int?,
    @SerializedName("email") val email: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("username") val username: String?
)
