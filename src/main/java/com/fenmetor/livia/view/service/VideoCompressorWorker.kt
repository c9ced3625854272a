package com.fenmetor.livia.view.service

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.fenmetor.livia.view.repositories.VideoQuestionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class VideoCompressorWorker(context: Context, workerParams: WorkerParameters):
	Worker(context, workerParams) {
	override fun doWork(): Result {
		Log.d("TAG", "backgroundServiceStart")
		// categoryId falls back to 0 and checked to false when they are absent from inputData.
		val categoryId = inputData.getInt("categoryId",0)
		val filePath = inputData.getString("filePath")
		val des = inputData.getString("des")
		val checked = inputData.getBoolean("checked", false)
		Log.d("inputData", categoryId.toString())
		Log.d("inputData", checked.toString())
		Log.d("inputData", des.toString())
		Log.d("inputData", filePath.toString())

		// A missing filePath or des fails the work. The upload is started on the main thread and
		// goes on after this returns; a failure to start it asks WorkManager to retry.
		if (filePath == null || des == null) {
			return Result.failure()
		}
		return try {
			runBlocking(Dispatchers.Main) {
				VideoQuestionRepository.uploadVideo(categoryId, filePath, des, checked)
			}
			Result.success()
		} catch (e: Exception) {
			Log.e("TAG", "uploadVideo failed", e)
			Result.retry()
		}
	}
}
