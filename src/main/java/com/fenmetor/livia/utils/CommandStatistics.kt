package com.fenmetor.livia.utils

/**
 * One FFmpeg log line: the run it belongs to, its android.util.Log priority and its text.
 */
class CommandStatistics(val executionId: Long, val level: Int, val text: String) {

    override fun toString(): String =
        "CommandStatistics{executionId=$executionId, level=$level, text=$text}"
}
