/*
 * Declares suspending calls for listing AI entries and for sending a question to one entry by id.
 */
package com.pelnonix.somking.repository

import com.pelnonix.somking.data.AiBean
import com.pelnonix.somking.data.AiData
import com.pelnonix.somking.data.BaseResponse

interface AiRepository {
    suspend fun getAiList(): BaseResponse<AiData>
    suspend fun sendAi(id: String, question: String): BaseResponse<AiBean>
}
