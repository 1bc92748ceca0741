/*
 * View helpers: visibility toggles, a rounded-corner clip, keyword highlighting in a TextView, and
 * short animations. The animations are either loaded from anim resources or run through the view's
 * property animator.
 */
package com.pelnonix.somking.core.extensions

import android.graphics.Outline
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.pelnonix.somking.R
import java.util.regex.Pattern

fun View.setOnSingleClickListener(listener: (v: View?) -> Unit) {
    setOnClickListener(OnSingleClickListener(listener))
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.hide() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/*view设置圆角*/
fun View.clipOutlineCornerRadius(radius: Float = 10F) {
    // The outline reads the view's size each time it is requested, so the corners follow resizes;
    // clipToOutline must be set for the shape to clip drawing.
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            if (view != null && outline != null) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
    }
    clipToOutline = true
}


fun TextView.highlightKeywords(text: String, keywords: Array<Pair<String, Int>>) {
    // The Int paired with each keyword is used as a text appearance style resource, not a color
    // value; every match gets its own span on one shared copy of the text.
    val spannable = SpannableString(text)
    keywords.forEach { (keyword, color) ->
        // Quoted, so a keyword such as "1.5%" matches only itself.
        val p = Pattern.compile(Pattern.quote(keyword))
        val matcher = p.matcher(text)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            spannable.setSpan(
                TextAppearanceSpan(context, color),
                start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
    this.setText(spannable)
}

/*view 展示动画*/
fun View.toAnimForShow() {
    // Visibility switches to VISIBLE only after the 300 ms fade to full alpha ends.
    this.animate().alpha(1f).setDuration(300).withEndAction {
        this.show()
    }.start()
}

fun View.toAnimForBtn(){
    // The set shares its interpolator with the loaded animation, which runs through
    // startAnimation, so stopAnim can clear it.
    val set = AnimationSet(true)
    val scale = AnimationUtils.loadAnimation(this.context, R.anim.anim_btn_view)
    set.addAnimation(scale)
    this.startAnimation(set)
}

fun View.toAnimForWoodenFish(){

    val set = AnimationSet(true)
    val scale = AnimationUtils.loadAnimation(this.context, R.anim.anim_muyu_view)
    set.addAnimation(scale)
    this.startAnimation(set)
}

/*View 动画 吸气*/
fun View.toAnimForLungInhale(duration : Long = 5000L){
    // Grows the view to 1.5 times its size; the exhale call returns it to normal size over twice
    // the default time.
    this.animate().scaleX(1.5F).scaleY(1.5F).setDuration(duration).start()
}

/*View 动画 呼气*/
fun View.toAnimForLungExhale(duration : Long = 10000L){
    this.animate().scaleX(1F).scaleY(1F).setDuration(duration).start()
}

/*停止view动画*/
fun View.stopAnim(isHide: Boolean = false){
    // clearAnimation ends animations started with startAnimation; scaling and fading done through
    // animate() are not cancelled here.
    this.clearAnimation()
    if(isHide){
        this.hide()
    }
}
