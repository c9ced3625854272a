/*
 * Runs an FFmpeg command on a worker thread and reports its log lines, statistics and result to a
 * callback on the main thread. executeAndWait starts an ExecuteCommandThread, and both threads
 * meet at a two-party barrier before the worker calls execute. The caller therefore returns once
 * the worker has started, not when FFmpeg finishes. execute registers log and statistics listeners
 * on the static Config and then runs FFmpeg.execute synchronously. It maps the return code to
 * onSuccess, cancel or onError.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.fenmetor.livia.utils.CommandStatistics
import java.util.concurrent.CyclicBarrier

class FFmpegExecutor {

    private fun execute(query: Array<String>, fFmpegCallBack: FFmpegCallback) {

        // The handler wraps the main looper, so every callback below runs on the main thread even
        // though execute runs on the worker.
        val mainHandler = Handler(Looper.getMainLooper())
        Config.enableLogCallback { message ->
            val log = CommandStatistics(message.executionId, message.level, message.text)
            mainHandler.post { fFmpegCallBack.onLog(log) }
        }

        // Each statistics object is copied into an FFmpegStatistics before posting, so the
        // callback gets this module's own type.
        Config.enableStatisticsCallback { statistics ->
            val statisticsLog = statistics.let {
                FFmpegStatistics(
                    it.executionId,
                    it.videoFrameNumber,
                    it.videoFps,
                    it.videoQuality,
                    it.size,
                    it.time,
                    it.bitrate,
                    it.speed
                )
            }
            mainHandler.post { fFmpegCallBack.onStatistics(statisticsLog) }
        }

        // This call blocks the worker until the command ends, so the return code is known before
        // any result callback is posted.
        val rc = FFmpeg.execute(query)

        when (rc) {
            Config.RETURN_CODE_SUCCESS -> {
                mainHandler.post { fFmpegCallBack.onSuccess() }
            }
            Config.RETURN_CODE_CANCEL -> {
                mainHandler.post {
                    fFmpegCallBack.cancel()
                }
            }
            else -> {
                mainHandler.post {
                    fFmpegCallBack.onError()
                    Config.printLastCommandOutput(4)
                }
            }
        }
    }

    fun executeAndWait(query: Array<String>, fFmpegCallBack: FFmpegCallback) {
        val barrier = CyclicBarrier(2)
        ExecuteCommandThread(barrier, this, query, fFmpegCallBack).start()
        // This returns as soon as the worker also reaches its await, so the FFmpeg run keeps going
        // after the caller continues.
        barrier.await()
    }

    class ExecuteCommandThread : Thread {

        private var query: Array<String>
        private var barrier: CyclicBarrier
        private var fFmpegCallBack: FFmpegCallback
        private var executor: FFmpegExecutor

        constructor(
            barrier: CyclicBarrier,
            executor: FFmpegExecutor,
            query: Array<String>,
            fFmpegCallBack: FFmpegCallback
        ) {
            this.barrier = barrier
            this.executor = executor
            this.query = query
            this.fFmpegCallBack = fFmpegCallBack
        }

        override fun run() {
            // Waits for the caller's await, so the command starts only after both parties have
            // arrived.
            barrier.await()
            executor.execute(query, fFmpegCallBack)
        }
    }
}
