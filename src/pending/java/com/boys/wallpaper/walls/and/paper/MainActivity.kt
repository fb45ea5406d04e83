package com.boys.wallpaper.walls.and.paper

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.BaseComponentActivity
import app.di.MainViewModel
import app.di.ThemeUpdateCoroutine
import app.di.ViewModelSource
import app.ui.home.ComposeContentLambda
import app.ui.navigation.SharedViewModel
import kotlinx.coroutines.launch

class MainActivity : BaseComponentActivity() {

    val viewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        { ViewModelSource(this, 1)() as ViewModelStore },
        { ViewModelSource(this, 0)() as ViewModelProvider.Factory },
        { ViewModelSource(this, 2)() as CreationExtras }
    )

    /** The activity's shared view model, handed to the navigation graph. */
    val navControllerState = ViewModelLazy(
        SharedViewModel::class,
        { ViewModelSource(this, 4)() as ViewModelStore },
        { ViewModelSource(this, 3)() as ViewModelProvider.Factory },
        { ViewModelSource(this, 5)() as CreationExtras }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        lifecycleScope.launch { ThemeUpdateCoroutine(viewModel).run() }
        setContent { ComposeContentLambda(this, 2)() }
    }
}
