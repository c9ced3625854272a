package com.fenmetor.livia.view.base

import com.fenmetor.livia.ui.base.BaseActivity2

/**
 * The blog fragments name their host BaseKotlinActivity; it is the same base activity as
 * BaseActivity2, which every blog screen extends.
 */
typealias BaseKotlinActivity = BaseActivity2
