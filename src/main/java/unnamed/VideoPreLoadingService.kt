/*
 * Each start reads the URL list from the intent extra. On a new background thread it writes the
 * first PRELOAD_BYTES of each URL into App.simpleCache through an HTTP source backed by that
 * cache. URLs are handled one after another, and a failure on one is logged before the loop moves
 * on.
 */
package unnamed

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import com.fenmetor.livia.App
import com.fenmetor.livia.utils.DebugLog
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter

/**
 * Pre-caches the start of each blog video in "VIDEO_LIST" into App.simpleCache, so that playback
 * starts at once; stops itself when the list is done.
 */
class VideoPreLoadingService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val urls = intent?.getStringArrayListExtra("VIDEO_LIST").orEmpty()
        Thread {
            val dataSource = CacheDataSource.Factory()
                .setCache(App.simpleCache)
                .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
                .createDataSource()
            for (url in urls) {
                try {
                    CacheWriter(dataSource, DataSpec(Uri.parse(url), 0, PRELOAD_BYTES), null, null).cache()
                } catch (e: Exception) {
                    DebugLog.logError(TAG, "preload failed: $url: $e")
                }
            }
            // stopSelf(startId) stops the service only if this was its latest start, so a later
            // start with its own list keeps it running.
            stopSelf(startId)
        }.start()
        return START_NOT_STICKY
    }

    companion object {
        private const val TAG = "VideoPreLoadingService"
        private const val PRELOAD_BYTES = 512 * 1024L
    }
}
