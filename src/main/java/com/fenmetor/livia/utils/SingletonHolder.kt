package com.fenmetor.livia.utils

/**
 * Base for a companion object that keeps one instance per process, made on the first getInstance
 * call from the given argument. Later arguments are ignored.
 */
open class SingletonHolder<out T, in A>(private val creator: (A) -> T) {

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T =
        instance ?: synchronized(this) {
            instance ?: creator(arg).also { instance = it }
        }
}
