/*
 * The id and question that are sent as the JSON body of an AI chat request.
 */
package com.pelnonix.somking.ui.ai

data class AiRequest(
    val id:String,
    val question:String,
)
