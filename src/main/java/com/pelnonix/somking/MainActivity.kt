package com.pelnonix.somking

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The only activity; activity_main holds the NavHostFragment for nav_graph, and every screen is a
 * fragment in it.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every screen comes from the NavHostFragment in this layout, so the activity sets nothing
        // else up.
        setContentView(R.layout.activity_main)
    }
}
