package unnamed

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import com.fenmetor.livia.App
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Caches the start of each video whose URL is in the "VIDEO_LIST" extra into App.simpleCache, so
 * the blog players begin from the cache. Start commands run one after another on one thread, and
 * the service stops itself after the last one.
 */
class VideoPreLoadingService : Service() {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val urls = intent?.getStringArrayListExtra(VIDEO_LIST)?.toList() ?: emptyList()
        executor.execute {
            urls.forEach { preload(it) }
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    /** A video that cannot be fetched now is left to the player to load from the network. */
    private fun preload(url: String) {
        val cache = App.simpleCache ?: return
        val upstream = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        val dataSource = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstream)
            .createDataSource()
        val dataSpec = DataSpec.Builder().setUri(Uri.parse(url)).setLength(PRELOAD_BYTES).build()
        try {
            CacheWriter(dataSource, dataSpec, null, null).cache()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        executor.shutdownNow()
        super.onDestroy()
    }

    companion object {
        const val VIDEO_LIST = "VIDEO_LIST"
        private const val PRELOAD_BYTES = 2L * 1024 * 1024
    }
}
