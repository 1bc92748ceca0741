/*
 * Binds each repository interface to its implementation for Hilt's singleton component, so other
 * classes can ask for an interface and receive an implementation that wraps the matching API. Hilt
 * supplies each API argument from elsewhere in the graph, and every provider passes it straight
 * into the implementation's constructor.
 */
package com.pelnonix.somking.di

import com.pelnonix.somking.api.AiApi
import com.pelnonix.somking.api.CommonApi
import com.pelnonix.somking.api.HomeApi
import com.pelnonix.somking.api.ScienceApi
import com.pelnonix.somking.api.ToolsApi
import com.pelnonix.somking.api.UserApi
import com.pelnonix.somking.api.VipApi
import com.pelnonix.somking.repository.AiRepository
import com.pelnonix.somking.repository.AiRepositoryImpl
import com.pelnonix.somking.repository.CommonRepository
import com.pelnonix.somking.repository.CommonRepositoryImpl
import com.pelnonix.somking.repository.HomeRepository
import com.pelnonix.somking.repository.HomeRepositoryImpl
import com.pelnonix.somking.repository.ScienceRepository
import com.pelnonix.somking.repository.ScienceRepositoryImpl
import com.pelnonix.somking.repository.ToolsRepository
import com.pelnonix.somking.repository.ToolsRepositoryImpl
import com.pelnonix.somking.repository.UserRepository
import com.pelnonix.somking.repository.UserRepositoryImpl
import com.pelnonix.somking.repository.VipRepository
import com.pelnonix.somking.repository.VipRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so these bindings are visible application-wide. The providers
 * carry no scope annotation, so Hilt builds a fresh repository each time one is injected.
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Provides
    fun providesCommonRepository(commonApi: CommonApi): CommonRepository {
        return CommonRepositoryImpl(commonApi)
    }

    @Provides
    fun providesUserRepository(userApi: UserApi): UserRepository {
        return UserRepositoryImpl(userApi)
    }

    @Provides
    fun providesHomeRepository(homeApi: HomeApi): HomeRepository {
        return HomeRepositoryImpl(homeApi)
    }

    @Provides
    fun providesToolsRepository(toolsApi: ToolsApi): ToolsRepository {
        return ToolsRepositoryImpl(toolsApi)
    }

    @Provides
    fun providesScienceRepository(scienceApi: ScienceApi): ScienceRepository {
        return ScienceRepositoryImpl(scienceApi)
    }

    @Provides
    fun providesVipRepository(vipApi: VipApi): VipRepository {
        return VipRepositoryImpl(vipApi)
    }

    @Provides
    fun providesAiRepository(aiApi: AiApi): AiRepository {
        return AiRepositoryImpl(aiApi)
    }
}
