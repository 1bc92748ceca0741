/*
 * Glide loaders tied to the view: loadRoundAvatar circle-crops the image and shows
 * ic_avatar_unlogin while loading or on failure, and loadImage loads the URL unchanged.
 */
package com.pelnonix.somking.core.extensions

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.pelnonix.somking.R

/*加载圆形头像，没有或加载失败时显示默认头像*/
fun ImageView.loadRoundAvatar(url: String?) {
    Glide.with(this)
        .load(url)
        .circleCrop()
        .placeholder(R.drawable.ic_avatar_unlogin)
        .error(R.drawable.ic_avatar_unlogin)
        .into(this)
}

/*加载网络图片*/
fun ImageView.loadImage(url: String?) {
    Glide.with(this)
        .load(url)
        .into(this)
}
