package com.melmezo.sm.base

import androidx.appcompat.app.AppCompatActivity

/** Base of the older widgets' configure screens (app_widget/activity). */
open class BaseActivity : AppCompatActivity()
