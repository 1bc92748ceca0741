/*
 * Renders one chat row in one of two styles, chosen by item.isAi. An answer row gets a grey
 * background and the built-in avatar, and shows a loading indicator while its content is still
 * empty. A user row gets a white background and the avatar loaded from the string passed in by the
 * adapter.
 */
package com.pelnonix.somking.ui.ai.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pelnonix.somking.R
import com.pelnonix.somking.core.extensions.loadRoundAvatar
import com.pelnonix.somking.data.AiListBean
import com.pelnonix.somking.databinding.ViewAiAnswerItemBinding

class AiViewHolder(private val binding: ViewAiAnswerItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates without attaching to the parent, since RecyclerView adds the row view itself.
     */
    constructor(context: Context, parent: ViewGroup) : this(
        ViewAiAnswerItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    )

    fun bindData(item: AiListBean, avatar: String?) {
        val context = binding.root.context
        // Both branches set the background, all three views' visibility and the text, because a
        // recycled holder may last have shown the other style and would keep its state otherwise.
        if (item.isAi) {
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_F5F5F5
                )
            )
            binding.itemAvatar.setImageResource(R.drawable.ic_avatar_ai)
            binding.ivAvatar.visibility = View.GONE
            binding.itemAvatar.visibility = View.VISIBLE
            binding.itemContent.text = item.content
            // Show the loading indicator while the answer has no content yet
            binding.aiLoading.visibility = if (item.content.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            // The avatar string comes unchanged from the adapter's constructor and is the same for
            // every user row.
            binding.ivAvatar.loadRoundAvatar(avatar)
            binding.aiLoading.visibility = View.GONE
            binding.itemAvatar.visibility = View.GONE
            binding.ivAvatar.visibility = View.VISIBLE
            binding.itemContent.text = item.content
        }
    }
}
