/*
 * Holds one progress snapshot that execute copies field by field from mobile-ffmpeg statistics.
 * Its private fields can only be read through toString.
 */
package unnamed

class FFmpegStatistics {

    /**
     * The zero defaults are always replaced, because the only constructor assigns every field.
     */
    private var executionId: Long = 0
    private var videoFrameNumber: Int = 0
    private var videoFps: Float = 0f
    private var videoQuality: Float = 0f
    private var size: Long = 0
    private var time: Int = 0
    private var bitrate: Double = 0.0
    private var speed: Double = 0.0

    constructor(executionId: Long, videoFrameNumber: Int, videoFps: Float, videoQuality: Float, size: Long, time: Int, bitrate: Double, speed: Double) {
        this.executionId = executionId
        this.videoFrameNumber = videoFrameNumber
        this.videoFps = videoFps
        this.videoQuality = videoQuality
        this.size = size
        this.time = time
        this.bitrate = bitrate
        this.speed = speed
    }

    /**
     * A run with id 1 at speed 1.0 renders like "Statistics{executionId=1, ..., speed=1.0}".
     */
    override fun toString(): String {
        return ("Statistics{" +
                "executionId=" + executionId +
                ", videoFrameNumber=" + videoFrameNumber +
                ", videoFps=" + videoFps +
                ", videoQuality=" + videoQuality +
                ", size=" + size +
                ", time=" + time +
                ", bitrate=" + bitrate +
                ", speed=" + speed + '}')
    }
}
