/*
 * Supplies the app-wide networking objects to Hilt as singletons. SharedPrefService feeds
 * HeaderInterceptor, and the header and logging interceptors go into one OkHttpClient. Retrofit
 * combines that client with the Gson converter, and each API interface is then created from that
 * single Retrofit. Because of this chain, every API shares one client, one set of interceptors and
 * one converter.
 */
package com.pelnonix.somking.di

import android.content.Context
import com.pelnonix.somking.App
import com.pelnonix.somking.api.AiApi
import com.pelnonix.somking.api.CommonApi
import com.pelnonix.somking.api.HomeApi
import com.pelnonix.somking.api.ScienceApi
import com.pelnonix.somking.api.ToolsApi
import com.pelnonix.somking.api.UserApi
import com.pelnonix.somking.api.VipApi
import com.pelnonix.somking.api.interceptor.HeaderInterceptor
import com.pelnonix.somking.core.constant.getApplicationMetaValue
import com.pelnonix.somking.utils.SharedPrefService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * One instance for the whole app, so the header interceptor and any other injector of
     * SharedPrefService read the same stored values.
     */
    @Provides
    @Singleton
    fun provideSharedPrefService(@ApplicationContext context: Context): SharedPrefService {
        return SharedPrefService(context)
    }

    @Provides
    @Singleton
    fun providesHeaderInterceptor(mSharedPrefService: SharedPrefService): HeaderInterceptor {
        return HeaderInterceptor(mSharedPrefService)
    }

    /**
     * Built with the library's default level, which logs nothing; output appears only if its level
     * is raised elsewhere.
     */
    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor()
    }

    @Provides
    @Singleton
    fun provideConverterFactory(): Converter.Factory {
        return GsonConverterFactory.create()
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        headerInterceptor: HeaderInterceptor
    ): OkHttpClient {
        // Application interceptors run in the order added, so the logging interceptor sees each
        // request after HeaderInterceptor has added its headers.
        return OkHttpClient.Builder()
            .addInterceptor(headerInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .build()
    }

    /**
     * The base URL is the BASE_URL meta-data of the manifest.
     */
    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient, converterFactory: Converter.Factory): Retrofit {
        // Reads the value through App.instance rather than an injected context; Retrofit throws
        // while building when the value is not a valid HTTP URL.
        return Retrofit.Builder()
            .baseUrl(getApplicationMetaValue(App.instance, "BASE_URL", ""))
            .client(client)
            .addConverterFactory(converterFactory)
            .build()
    }

    /**
     * Each API provider turns its interface into a proxy of the one singleton Retrofit, so the
     * APIs share its client and converter.
     */
    @Provides
    @Singleton
    fun provideAiApi(retrofit: Retrofit): AiApi = retrofit.create(AiApi::class.java)

    @Provides
    @Singleton
    fun provideCommonApi(retrofit: Retrofit): CommonApi = retrofit.create(CommonApi::class.java)

    @Provides
    @Singleton
    fun provideHomeApi(retrofit: Retrofit): HomeApi = retrofit.create(HomeApi::class.java)

    @Provides
    @Singleton
    fun provideScienceApi(retrofit: Retrofit): ScienceApi = retrofit.create(ScienceApi::class.java)

    @Provides
    @Singleton
    fun provideToolsApi(retrofit: Retrofit): ToolsApi = retrofit.create(ToolsApi::class.java)

    @Provides
    @Singleton
    fun provideUserApi(retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)

    @Provides
    @Singleton
    fun provideVipApi(retrofit: Retrofit): VipApi = retrofit.create(VipApi::class.java)
}
