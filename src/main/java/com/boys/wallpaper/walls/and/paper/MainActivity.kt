package com.boys.wallpaper.walls.and.paper

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.BaseComponentActivity
import app.di.MainViewModel
import app.di.ThemeUpdateCoroutine
import app.di.ViewModelSource
import app.ui.component.invoke
import app.ui.home.ComposeContentLambda
import app.splash.SplashDone
import app.splash.SplashViewModel
import shared.SharedViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MainActivity : BaseComponentActivity() {

    /**
     * Each producer is cast to the type its ViewModelLazy parameter takes: store, factory, then
     * extras.
     */
    val viewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        { ViewModelSource(this, 1)() as ViewModelStore },
        { ViewModelSource(this, 0)() as ViewModelProvider.Factory },
        { ViewModelSource(this, 2)() as CreationExtras }
    )

    val splashViewModel: SplashViewModel by ViewModelLazy(
        SplashViewModel::class,
        { ViewModelSource(this, 4)() as ViewModelStore },
        { ViewModelSource(this, 3)() as ViewModelProvider.Factory },
        { ViewModelSource(this, 5)() as CreationExtras }
    )

    /** The activity's shared view model, handed to the navigation graph. */
    val sharedViewModel = ViewModelLazy(
        SharedViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /** The splash screen stays until the splash view model says it is done. */
    var splashDone = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen must come before super.onCreate. The splash stays while splashDone
        // is false, so it stays up until SplashDone arrives.
        installSplashScreen().setKeepOnScreenCondition { !splashDone }
        super.onCreate(savedInstanceState)
        // The view models are built here, before the coroutines below: one built inside a coroutine
        // starts collecting its actions only once that coroutine suspends, and the splash's first
        // action would be lost.
        val splash = splashViewModel
        val main = viewModel
        // first suspends until SplashDone arrives and then stops collecting. lifecycleScope runs
        // on the main thread, where the keep condition is read.
        lifecycleScope.launch { splash.effects.first { it == SplashDone }; splashDone = true }
        enableEdgeToEdge()
        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch { ThemeUpdateCoroutine(main).run() }
        setContent { ComposeContentLambda(this, 2)() }
    }
}
