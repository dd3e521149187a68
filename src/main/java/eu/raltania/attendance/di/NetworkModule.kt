package eu.raltania.attendance.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import eu.raltania.attendance.api.IceAppService
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The system property that sets the rink server's address. */
const val SERVER_URL_PROPERTY = "attendance.server.url"

/** The server on this machine: the stand-in in stubs/ listens there by default. */
const val DEFAULT_SERVER_URL = "http://localhost:8080/"

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * The property is read once, when the singleton is first built; setting it later has no
     * effect. Retrofit rejects a base URL without a trailing slash.
     */
    @Singleton
    @Provides
    fun provideIceAppService(): IceAppService = Retrofit.Builder()
        .baseUrl(System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(IceAppService::class.java)
}
