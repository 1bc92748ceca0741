/*
 * Implements AiRepository by forwarding each call unchanged to AiApi and returning its
 * BaseResponse. There is no caching, mapping or error handling here, so exceptions propagate to
 * the caller.
 */
package com.pelnonix.somking.repository

import com.pelnonix.somking.api.AiApi
import com.pelnonix.somking.data.AiBean
import com.pelnonix.somking.data.AiData
import com.pelnonix.somking.data.BaseResponse
import javax.inject.Inject

class AiRepositoryImpl @Inject constructor(private val aiApi: AiApi) : AiRepository {

    override suspend fun getAiList(): BaseResponse<AiData> {
        return aiApi.getAiList()
    }

    override suspend fun sendAi(id: String, question: String): BaseResponse<AiBean> {
        return aiApi.sendAi(id, question)
    }
}
