/*
 * Declares the server's endpoints for Retrofit as suspend functions. login trades a username,
 * password and device id for an ApiLoginResponse. The other calls carry the session token, as a
 * query parameter on GETs and as a form field on POSTs.
 */
package eu.raltania.attendance.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The rink's server. Every answer is JSON; a refused request carries an error key.
 */
interface IceAppService {

    /**
     * As suspend functions returning a body type, a non-2xx HTTP status surfaces as a thrown
     * HttpException rather than as a response object.
     */
    @FormUrlEncoded
    @POST("login")
    suspend fun login(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("device_id") deviceId: String
    ): ApiLoginResponse

    @GET("profile")
    suspend fun profile(@Query("token") token: String): ApiProfileResponse

    @GET("interests")
    suspend fun interests(@Query("token") token: String): ApiInterestsResponse

    @FormUrlEncoded
    @POST("register")
    suspend fun registerTerm(
        @Field("token") token: String,
        @Field("rental_id") rentalId: Int
    ): ApiRegisterTermResponse

    /**
     * The credit amount goes out as a form string, while rental and user ids travel as integers.
     */
    @FormUrlEncoded
    @POST("authorization")
    suspend fun issueAuthorization(
        @Field("token") token: String,
        @Field("credit") credit: String
    ): ApiIssueAuthorizationResponse

    @FormUrlEncoded
    @POST("credit")
    suspend fun addCredit(
        @Field("token") token: String,
        @Field("auth_token") authToken: String
    ): ApiUncheckResponse

    @GET("unchecked")
    suspend fun uncheckedList(@Query("token") token: String): ApiBookResponse

    @FormUrlEncoded
    @POST("check")
    suspend fun check(
        @Field("token") token: String,
        @Field("user_id") userId: Int
    ): ApiCheckResponse
}
