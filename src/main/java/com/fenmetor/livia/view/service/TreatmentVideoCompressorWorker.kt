package com.fenmetor.livia.view.service

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.fenmetor.livia.view.repositories.TreatmentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class TreatmentVideoCompressorWorker(context: Context, workerParams: WorkerParameters):
Worker(context, workerParams) {
override fun doWork(): Result {
	val categoryId = inputData.getInt("categoryId",0)
	val filePath = inputData.getString("filePath")
	val des = inputData.getString("des")
	Log.d("ramwa","starting handletr")
	// filePath and des must be in inputData. If either is missing, the work fails
	// without starting the upload.
	if (filePath == null || des == null) {
		return Result.failure()
	}
	// The upload is started on the main thread and goes on after this returns; a failure to
	// start it asks for a retry.
	return try {
		runBlocking(Dispatchers.Main) {
			TreatmentRepository.startVideoUpload(categoryId, filePath, des)
		}
		Log.d("ramwa","workcompleted")
		Result.success()
	} catch (e: Exception) {
		Log.e("ramwa","upload failed", e)
		Result.retry()
	}
}
}
