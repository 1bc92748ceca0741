/*
 * Binds one AgentBean to an agent row and forwards taps on its action view to the adapter's
 * Callback.
 */
package com.pelnonix.somking.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.somking.core.extensions.loadRoundAvatar
import com.pelnonix.somking.data.AgentBean
import com.pelnonix.somking.databinding.ViewAgentItemBinding

class AgentViewHolder(private val binding: ViewAgentItemBinding, private val callback: AgentAdapter.Callback) :
    RecyclerView.ViewHolder(binding.root) {

    constructor(
        context: Context,
        parent: ViewGroup,
        callback: AgentAdapter.Callback
    ) : this(
        ViewAgentItemBinding.inflate(LayoutInflater.from(context), parent, false),
        callback
    )

    fun bindData(item: AgentBean) {
        binding.run {
            // Only the row at adapter position 0 shows the title label, so the label appears once,
            // above the first agent.
            titleLabel.visibility =
                if (bindingAdapterPosition == 0) View.VISIBLE
                else View.GONE
            avatar.loadRoundAvatar(item.avatar)
            name.text = item.name
            info.text = item.comment
            nameTip.text = item.tag
            // The logo shows only when idVerified is exactly "1"; any other value, null included,
            // hides it.
            certificationLogo.visibility =
                if (item.idVerified == "1") View.VISIBLE
                else View.GONE
            // The listener is replaced on every bind, so a recycled row reports its current item.
            action.setOnClickListener {
                callback.onClickAsk(item)
            }
        }
    }
}
