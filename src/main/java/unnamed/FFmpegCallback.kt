/*
 * Receives one FFmpeg run's result, log lines and statistics; only onSuccess has no default body.
 */
package unnamed

import com.fenmetor.livia.utils.CommandStatistics

interface FFmpegCallback {

    fun onSuccess()
    fun onError() {}
    fun cancel() {}
    fun onLog(commandStatistics: CommandStatistics) {}
    fun onStatistics(statistics: FFmpegStatistics) {}
}
