/*
 * Binds one ranking row to a RankingBean. Places "1", "2" and "3" get a medal image and a matching
 * tinted name background. Every other place shows its number as text on a white background. The
 * secondary constructor inflates the row layout without attaching it to the parent, so an adapter
 * can build a holder from just a context and parent.
 */
package com.pelnonix.somking.ui.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.somking.R
import com.pelnonix.somking.data.RankingBean
import com.pelnonix.somking.databinding.ViewRankingItemBinding

class RankingViewHolder(private val binding: ViewRankingItemBinding) : RecyclerView.ViewHolder(binding.root) {
    constructor(context: Context, parent: ViewGroup) : this(
        binding = ViewRankingItemBinding.inflate(LayoutInflater.from(context), parent, false)
    )

    fun bindData(item: RankingBean) {
        // The match is on the string in no, so only the exact strings "1", "2" and "3" get medals;
        // any other string, such as "4" or "01", falls to the else branch.
        when (item.no) {
            "1" -> {
                // Each branch sets both views' visibility because holders are recycled; without
                // this, a row that once showed a medal would keep it after being rebound to place
                // 4.
                binding.rankingLogo.visibility = View.VISIBLE
                binding.rankingNumber.visibility = View.GONE
                binding.rankingName.setBackgroundResource(R.drawable.shape_item_bg_ranking_first)
                binding.rankingLogo.setImageResource(R.drawable.ic_ranking_first)
            }
            "2" -> {
                binding.rankingLogo.visibility = View.VISIBLE
                binding.rankingNumber.visibility = View.GONE
                binding.rankingName.setBackgroundResource(R.drawable.shape_item_bg_ranking_second)
                binding.rankingLogo.setImageResource(R.drawable.ic_ranking_second)
            }
            "3" -> {
                binding.rankingLogo.visibility = View.VISIBLE
                binding.rankingNumber.visibility = View.GONE
                binding.rankingName.setBackgroundResource(R.drawable.shape_item_bg_ranking_third)
                binding.rankingLogo.setImageResource(R.drawable.ic_ranking_third)
            }
            else -> {
                binding.rankingLogo.visibility = View.GONE
                binding.rankingNumber.visibility = View.VISIBLE
                binding.rankingName.setBackgroundResource(R.drawable.shape_item_bg_white)
                // The number text is only written here; in the medal branches the number view is
                // gone, so leftover text stays hidden.
                binding.rankingNumber.text = item.no
            }
        }
        binding.rankingName.text = item.province
        // The total is placed before a fixed suffix, so a total of 120 reads as "120人正在戒烟".
        binding.rankingNote.text = "${item.total}人正在戒烟"
    }
}
