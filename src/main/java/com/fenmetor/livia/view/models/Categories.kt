package com.fenmetor.livia.view.models

/**
 * Category2 is the blog category model (its toString still reads "Categories("); the callers
 * that name it Categories or Category get the same class.
 */
typealias Categories = Category2

typealias Category = Category2
