/*
 * Declares the Retrofit calls for signing in: one GET for the API entry point and four POSTs that
 * each return an ApiToken.
 */
package com.elnetec.api

import com.elnetec.data.api.model.ApiEntryPoint
import com.elnetec.data.api.model.ApiToken
import com.elnetec.data.api.request.AuthenticateAnonymouslyCommand
import com.elnetec.data.api.request.AuthenticateCommand
import com.elnetec.data.api.request.AuthenticateWithPlayCommand
import com.elnetec.data.api.request.RefreshTokenCommand
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthApi {

  /**
   * The relative URL "?" points at the base URL itself with an empty query, so this fetches the
   * root document.
   */
  @GET("?")
  fun getEntryPoint(): Single<ApiEntryPoint>

  /**
   * Every auth command posts to the same commands path; only the body type tells them apart.
   */
  @POST("commands")
  fun authenticate(@Body command: AuthenticateCommand): Single<ApiToken>

  @POST("commands")
	fun refreshToken(@Body command: RefreshTokenCommand): Single<ApiToken>

  @POST("commands")
  fun authenticateWithPlay(@Body command: AuthenticateWithPlayCommand): Single<ApiToken>


  @POST("commands")
	fun authenticateAnonymously(@Body command: AuthenticateAnonymouslyCommand): Single<ApiToken>
}
